/*
 * Covers catalogue screens: all trainings by category with progress turned on, the progress
 * training page split into completed, in progress and all tabs, and one of its tabs after a
 * rebuild. It checks that study progress the server refuses stays unsent in the local database,
 * that special offers and learn-the-app videos open their targets, and that a chosen training plan
 * goes through the discount dialog to the gateway in the browser. Rows come from ListItems.row.
 */
package garvidor.companyapp.training.Base_Partion.Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ProviderSetPercent;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;
import server.Store;

import static garvidor.companyapp.training.ListItems.row;

/** Catalogue: all trainings by category, the training page with progress and its sync, special offers, learn-the-app videos, training plans. */
@RunWith(RobolectricTestRunner.class)
public class TrainingPlansAndOffersTest extends StandInServerBase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void allTrainingsShowsACategorysTrainingsAndOpensOne() {
        new ClsSharedPreference(app).set_Percent_Active(true); // as the home page's answer stores it
        // Opens on the first category, which holds train-1 alone.
        Act_List_All_Train list = Robolectric.buildActivity(Act_List_All_Train.class, new Intent(app, Act_List_All_Train.class)).setup().get();
        waitFor(() -> list.recyclerTrains.getAdapter() != null && list.recyclerTrains.getAdapter().getItemCount() == 1);
        assertEquals(3, list.recyclerCategories.getAdapter().getItemCount());
        // adapterTrains is a static on the activity, read directly from the class.
        assertEquals("train-1", Act_List_All_Train.adapterTrains.getData().get(0).getUuid());

        // Tapping the second category reloads the trainings list with that category's single
        // training, train-2.
        row(list.recyclerCategories, 1).findViewById(R.id.cv_parent_category_allTrains).performClick();
        waitFor(() -> Act_List_All_Train.adapterTrains.getData().size() == 1
                && "train-2".equals(Act_List_All_Train.adapterTrains.getData().get(0).getUuid()));
        row(list.recyclerTrains, 0).findViewById(R.id.cl_item).performClick();
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        // With progress on, the row opens the progress version of the training page.
        assertEquals(Act_Training_Single_Percent.class.getName(), next.getComponent().getClassName());
        assertEquals("train-2", next.getStringExtra("product_uuid"));
    }

    @Test
    public void theTrainingPageWithProgressSplitsItsCoursesIntoTabs() {
        signIn("09120000091", "Sima");
        Intent intent = new Intent(app, Act_Training_Single_Percent.class).putExtra("product_uuid", "train-1");
        ActivityController<Act_Training_Single_Percent> controller = Robolectric.buildActivity(Act_Training_Single_Percent.class, intent).setup();
        Frg_Training_Percent training = (Frg_Training_Percent) controller.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> training.viewPager.getAdapter() != null);
        assertEquals("آموزش زبان انگلیسی", training.tv_title.getText().toString());
        assertEquals(2, training.viewPager.getCurrentItem()); // of 3 tabs: completed, in progress, all
        Frg_Training_Type all = (Frg_Training_Type) ((ViewPager_Forum) training.viewPager.getAdapter()).getFragmentList().get(2).getFragment();
        waitFor(() -> all.rvList != null && all.rvList.getAdapter() != null);
        assertEquals(2, all.rvList.getAdapter().getItemCount());
        // getCoursesOfTab(0), the completed tab, is empty for a user who has finished nothing.
        assertEquals(0, training.getCoursesOfTab(0).size());

        // Recreate builds a new activity, so its fragment is fetched again below instead of using
        // the old reference.
        controller.recreate(); // the phone is turned
        Frg_Training_Percent turned = (Frg_Training_Percent) controller.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> turned.viewPager.getAdapter() != null);
        // instantiateItem returns the pager's own fragment at position 2, whose list must be
        // filled again after the rebuild.
        Frg_Training_Type shown = (Frg_Training_Type) turned.viewPager.getAdapter().instantiateItem(turned.viewPager, 2);
        assertEquals(2, shown.rvList.getAdapter().getItemCount());
    }

    @Test
    public void studyProgressTheServerRefusesStaysUnsent() throws InterruptedException {
        Store.User user = signIn("09120000092", "Kian");
        new ProviderSetPercent(app).setWatchPdf(app, "file-3-1-3"); // the offline pdf reader's record
        Intent intent = new Intent(app, Act_Course_Single_New.class).putExtra("product_uuid", "course-3-1");
        Act_Course_Single_New page = Robolectric.buildActivity(Act_Course_Single_New.class, intent).setup().get();
        // The main clock at opening; the page sends stored progress a second later.
        long opened = SystemClock.uptimeMillis();
        // Up to 500 passes of 20 ms real time, about ten seconds at most, run the main looper
        // until the four files load. The main clock does not move here, so the delayed send has
        // not run yet.
        for (int i = 0; i < 500 && page.rvList.getAdapter().getItemCount() < 4; i++) { // the clock stands: the send waits
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Clearing the server-side token makes the server refuse the send that follows.
        user.apiToken = null; // the session ends on the server before the page sends the progress, a second after it opened
        // The wait ends once the clock is past two seconds after opening, so the one-second send
        // has been tried.
        waitFor(() -> SystemClock.uptimeMillis() > opened + 2000);
        DbAdapter db = new DbAdapter(app);
        // The refused record keeps its send flag "0", so it stays to be sent later.
        assertEquals("0", db.open().SELECT_ViewFile(user.uuid, "file-3-1-3").getIsSend());
        db.close();
    }

    @Test
    public void specialOffersOpenWhatTheyPointAt() {
        Special_offerAct offers = Robolectric.buildActivity(Special_offerAct.class, new Intent(app, Special_offerAct.class)).setup().get();
        waitFor(() -> offers.rvList.getAdapter() != null && offers.rvList.getAdapter().getItemCount() == 2);
        // The first offer points at a shop product, and its row opens that product page.
        row(offers.rvList, 0).findViewById(R.id.cv_parent_offers).performClick();
        Intent next = Shadows.shadowOf(offers).getNextStartedActivity();
        assertEquals(Act_ShopProductSingle.class.getName(), next.getComponent().getClassName());
        assertEquals("shop-3", next.getStringExtra("product_uuid"));
    }

    @Test
    public void learnTheAppListsItsVideosAndPlaysOne() {
        Act_Learning_App learn = Robolectric.buildActivity(Act_Learning_App.class, new Intent(app, Act_Learning_App.class)).setup().get();
        waitFor(() -> learn.rvList.getAdapter().getItemCount() == 3);
        row(learn.rvList, 1).findViewById(R.id.ivPlay).performClick();
        Intent next = Shadows.shadowOf(learn).getNextStartedActivity();
        assertEquals(Act_VideoPlayer.class.getName(), next.getComponent().getClassName());
        // file_name carries a full address, so only its end is checked, for the second video.
        assertTrue(next.getStringExtra("file_name").endsWith("learn-2.mp4"));
    }

    @Test
    public void aChosenTrainingPlanIsPaidOnlineThroughTheGateway() {
        signIn("09120000093", "Dara");
        Act_Shared_Train plans = Robolectric.buildActivity(Act_Shared_Train.class, new Intent(app, Act_Shared_Train.class)).setup().get();
        waitFor(() -> plans.rvList.getAdapter().getItemCount() == 2);
        // Choosing the second plan's radio button before paying selects that plan.
        row(plans.rvList, 1).findViewById(R.id.radioItem).performClick();
        plans.findViewById(R.id.tv_pay_online).performClick();
        Intent pay = Shadows.shadowOf(plans).getNextStartedActivity();
        assertEquals(Dialog_Codeoff.class.getName(), pay.getComponent().getClassName());
        // The plan's id arrives as an int extra; the default 0 would show it was missing.
        assertEquals(2, pay.getIntExtra("subscription_id", 0));

        Dialog_Codeoff dialog = Robolectric.buildActivity(Dialog_Codeoff.class, pay).setup().get();
        // The discount dialog, after its server request, starts the gateway on its own, so the
        // test waits for that start.
        waitFor(() -> Shadows.shadowOf(dialog).peekNextStartedActivity() != null);
        Intent gateway = Shadows.shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // The gateway opens as a VIEW intent on the server's gateway address.
        assertTrue(gateway.getDataString().startsWith(server.url() + "gateway"));
    }
}
