/*
 * Drives catalogue screens against the server: a category's training list, a training page whose
 * buy button opens the pay dialog with uuid and price, and the teachers list leading to one
 * teacher's trainings. It also checks that a session the server ended sends My Trainings to Splash
 * and logs out. It records a PDF read offline through ProviderSetPercent, lets the course page
 * send it, then checks the local record is marked sent and the server reports the file complete.
 */
package garvidor.companyapp.training.Base_Partion.Training;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ProviderSetPercent;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Dialog_Peyment;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;

/** Catalogue and trainings: a category's trainings; a training page and its buy button; teachers; a 401 that logs out; study progress stored offline and sent by ProviderSetPercent. */
@RunWith(RobolectricTestRunner.class)
public class TrainingCatalogueTest extends StandInServerBase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aCategoryPageListsItsTrainings() {
        Intent intent = new Intent(app, Act_Category_Single.class).putExtra("product_uuid", "cat-1");
        Act_Category_Single page = Robolectric.buildActivity(Act_Category_Single.class, intent).setup().get();
        waitFor(() -> page.rvList.getAdapter() != null && page.rvList.getAdapter().getItemCount() == 1);
        // The adapter is cast to read its data; the only training in cat-1 is train-1.
        assertEquals("train-1", ((Adapter_TrainsProduct_All) page.rvList.getAdapter()).getData().get(0).getUuid());
        assertEquals("زبان های خارجی", page.tv_title.getText().toString());
    }

    @Test
    public void aTrainingPageShowsItsCoursesAndBuyOpensThePayMethods() {
        signIn("09120000082", "Reza");
        Intent intent = new Intent(app, Act_Training_Single.class).putExtra("product_uuid", "train-1");
        Act_Training_Single page = Robolectric.buildActivity(Act_Training_Single.class, intent).setup().get();
        Frg_Training training = (Frg_Training) page.getSupportFragmentManager().getFragments().get(0);
        // train-1 has two courses; the title is checked after they load so it is not read too
        // early.
        waitFor(() -> training.rv_list_course.getAdapter() != null && training.rv_list_course.getAdapter().getItemCount() == 2);
        assertEquals("آموزش زبان انگلیسی", training.tv_title.getText().toString());

        training.tv_payment.performClick();
        Intent pay = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Dialog_Peyment.class.getName(), pay.getComponent().getClassName());
        assertEquals("train-1", pay.getStringExtra("uuid_value"));
        // The price travels as a string extra, "250000", not as a number.
        assertEquals("250000", pay.getStringExtra("price"));
    }

    @Test
    public void theTeachersListOpensATeachersPageWithTheirTrainings() {
        Act_MoreTeacher list = Robolectric.buildActivity(Act_MoreTeacher.class).setup().get();
        waitFor(() -> list.rvList.getAdapter() != null && list.rvList.getAdapter().getItemCount() == 3);
        // Measure and layout bind the rows; without them the holder at position 1 would not exist.
        list.rvList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.rvList.layout(0, 0, 1080, 4000);
        list.rvList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_root).performClick();
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        // The second teacher's row opens their page with "m_uuid" set to teacher-2.
        assertEquals("teacher-2", next.getStringExtra("m_uuid"));

        Act_Teachers_Single teacher = Robolectric.buildActivity(Act_Teachers_Single.class, next).setup().get();
        waitFor(() -> teacher.rv_list.getAdapter() != null && teacher.rv_list.getAdapter().getItemCount() == 1);
        assertEquals("علی رضایی", teacher.tv_name.getText().toString());
    }

    @Test
    public void myTrainingsWithASessionTheServerEndedLogsOutToSplash() {
        signIn("09120000083", "Nima");
        // Overwrites the token stored on the device after signing in, so the server refuses it.
        new ClsSharedPreference(app).set_api_token("ended-session");
        Act_MyTrains page = Robolectric.buildActivity(Act_MyTrains.class).setup().get();
        waitFor(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(Splash.class.getName(), Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // After the redirect, the login flag is cleared as well, not only the screen changed.
        waitFor(() -> !new ClsSharedPreference(app).isLoggedIn());
    }

    /**
     * Waits for the course's four files, so a caller can read rows or know the page has loaded.
     */
    private Act_Course_Single_New openCourse() {
        Intent intent = new Intent(app, Act_Course_Single_New.class).putExtra("product_uuid", "course-1-1");
        Act_Course_Single_New page = Robolectric.buildActivity(Act_Course_Single_New.class, intent).setup().get();
        waitFor(() -> page.rvList.getAdapter().getItemCount() == 4);
        return page;
    }

    @Test
    public void aPdfReadOfflineIsSentAsStudyProgressThenMarkedSent() {
        signIn("09120000081", "Mina");
        // The user's uuid keys the local view record, so it is read after signIn.
        String user = new ClsSharedPreference(app).get_uuid();
        new ProviderSetPercent(app).setWatchPdf(app, "file-1-1-3"); // the offline pdf reader's record
        openCourse(); // the course page sends what is stored, a second after it opens
        DbAdapter db = new DbAdapter(app);
        // The record's send flag is "1" once the course page has sent it; db is opened for the
        // query and closed after.
        waitFor(() -> "1".equals(db.open().SELECT_ViewFile(user, "file-1-1-3").getIsSend()));
        db.close();
        Act_Course_Single_New again = openCourse();
        // Opened again, the course shows 100 percent on its third file row, the file recorded as
        // read.
        assertEquals(100, ((Adapter_List_File_New) again.rvList.getAdapter()).getData().get(2).getPercent());
    }
}
