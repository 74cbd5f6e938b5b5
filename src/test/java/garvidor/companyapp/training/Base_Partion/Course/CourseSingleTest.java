/*
 * Follows a course from one of my trainings into the older tabbed course page, Act_Course_Single.
 * The test opens the training with the "my_training" source and taps the first course in the
 * training's fragment. It then waits for the description tab to set the toolbar title, switches to
 * the video tab, picks the course's one video and marks it as a favourite. The favourite is
 * confirmed through the "fav_file" default preference rather than through any view.
 */
package garvidor.companyapp.training.Base_Partion.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Rows;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;

/** The older course page, opened from a course of one of my trainings: its tabs, a file picked above them, its favourite. */
@RunWith(RobolectricTestRunner.class)
public class CourseSingleTest extends StandInServerBase {

    @Test
    public void aCourseOfMyTrainingOpensTheTabbedPageWhereAFileIsPickedAndFavoured() {
        signIn("09120000081", "Sara");
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).set_file_url(server.store.fileUrl());
        // as Adapter_My_Train opens a training of mine
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), Act_Training_Single.class)
                .putExtra("product_uuid", "train-3").putExtra("source", "my_training");
        // With the "my_training" source, the course tap must open Act_Course_Single, as asserted
        // below.
        Act_Training_Single training = Robolectric.buildActivity(Act_Training_Single.class, mine).setup().get();
        // The course list is a fragment placed in fl_container, and its RecyclerView fills only
        // after the training loads.
        Frg_Training courses = (Frg_Training) training.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        waitFor(() -> courses.rv_list_course.getAdapter().getItemCount() > 0);
        // The first course's title is kept to compare with the toolbar title of the page it opens.
        String title = ((Adapter_Courses) courses.rv_list_course.getAdapter()).getData().get(0).getTitle();
        Rows.click(((Adapter_Courses.ItemViewHolder) Rows.row(courses.rv_list_course, 0)).ll_click);

        Intent next = Shadows.shadowOf(training).getNextStartedActivity();
        assertEquals(Act_Course_Single.class.getName(), next.getComponent().getClassName());
        Act_Course_Single page = Robolectric.buildActivity(Act_Course_Single.class, next).setup().get();
        waitFor(() -> title.equals(String.valueOf(page.toolbar_layout.getTitle()))); // the description tab loaded the course
        // tvWait stays visible until a file is picked.
        assertEquals(View.VISIBLE, page.tvWait.getVisibility());

        page.tv_video.performClick();
        // Item 1 of the pager is the video tab, and its fragment is taken from the pager adapter
        // to reach its file list.
        Frg_Type_File videos = (Frg_Type_File) ((ViewPager_Forum) page.pager.getAdapter()).getItem(1);
        waitFor(() -> videos.rvListFiles.getAdapter().getItemCount() == 1); // the course's one video
        // A positive height shows that the file list was laid out with room, not collapsed under
        // the tabs.
        assertTrue(videos.rvListFiles.getHeight() > 0); // the tabs leave the pager the rest of the page
        Rows.click(Rows.row(videos.rvListFiles, 0).itemView);
        // Picking a file shows the video area and the not-downloaded notice, and hides the wait
        // text.
        assertEquals(View.VISIBLE, page.rlVideo.getVisibility());
        assertEquals(View.VISIBLE, page.ll_not_download.getVisibility());
        assertEquals(View.GONE, page.tvWait.getVisibility());

        // The favourite button is found inside rl_favfile and clicked directly.
        page.rl_favfile.findViewById(R.id.tv_favfile).performClick();
        // the server took it: the tab marks the favourites changed for the favourites screen
        waitFor(() -> PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("fav_file", false));
    }
}
