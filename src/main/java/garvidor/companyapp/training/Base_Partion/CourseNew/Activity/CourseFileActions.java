package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public final class CourseFileActions {
    public static void onFileSelected(
            Act_CourseSingleView act_courseSingleView,
            String string,
            Adapter_List_File_New.TYPE_FREE_FILE item,
            int position
    ) {
    }

    public static void onFavoriteFile(
            Act_CourseSingleView act_courseSingleView,
            Ser_Favorite_Store response,
            Adapter_List_File_New.TYPE_FREE_FILE item,
            int position
    ) {
    }

    public static void onFileDeleted(
            Act_CourseSingleView act_courseSingleView,
            Adapter_List_File_New.TYPE_FREE_FILE item,
            int position
    ) {
    }

    public static void onFavoriteStateChanged(
            Act_CourseSingleView act_courseSingleView,
            Ser_Favorite_Store response,
            String string,
            int position,
            Adapter_List_File_New.TYPE_FREE_FILE item,
            String string2
    ) {
    }

    public static void onFileDownloaded(
            Act_CourseSingleView act_courseSingleView,
            Adapter_List_File_New.TYPE_FREE_FILE item,
            int position
    ) {
    }
}
