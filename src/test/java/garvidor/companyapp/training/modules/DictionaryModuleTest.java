/*
 * Drives the dictionary module's DictionaryActivity under Robolectric against the server from
 * StandInServerBase. The dictionary is reached either by a push through Act_Getpush or by the home
 * page's dictionary button, using helpers imported from QuizModuleTest. openByPush, dashboard and
 * listOf locate the module's dashboard fragment and wait for its word list to reach a given size;
 * the tests then search, page, fail and retry, open a picture, play a word's voice, and switch to
 * and from the quiz module. Started activities do not run by themselves here, so each test takes
 * the started intent and builds the next activity itself.
 */
package garvidor.companyapp.training.modules;

import static garvidor.companyapp.training.modules.QuizModuleTest.click;
import static garvidor.companyapp.training.modules.QuizModuleTest.homePage;
import static garvidor.companyapp.training.modules.QuizModuleTest.screen;
import static garvidor.companyapp.training.modules.QuizModuleTest.tap;
import static garvidor.companyapp.training.modules.QuizModuleTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvidor.barexamlibrary.ui.view.activity.QuizActivity;
import com.garvidor.barexamlibrary.ui.view.fragment.CategoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.PushNotification.Act_Getpush;
import garvidor.companyapp.training.StandInServerBase;
import ir.welnevo.dictionarymodule.R;
import ir.welnevo.dictionarymodule.ui.view.activity.DictionaryActivity;
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchEnAdapter;
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchFaAdapter;
import ir.welnevo.dictionarymodule.utils.custom_view.RippleBackground;

/** The dictionary module: from the home page's button or a push, against the stand-in's word search. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryModuleTest extends StandInServerBase {

    /** The dictionary a push opens, with the dictionary url stored as the home page stores it. */
    static DictionaryActivity openByPush(String dictionaryUrl) {
        // Writes the url before the push activity is built, so it is already stored when the
        // dictionary starts.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setBaseUrlDictionary(dictionaryUrl);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), Act_Getpush.class)
                .putExtra("app_name", "demo_app").putExtra("action_type", "dictionary");
        Act_Getpush getpush = Robolectric.buildActivity(Act_Getpush.class, push).setup().get();
        // Act_Getpush only starts the next activity; its intent is taken from the shadow, checked
        // for its target and then run as the dictionary.
        Intent next = Shadows.shadowOf(getpush).getNextStartedActivity();
        assertEquals(DictionaryActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DictionaryActivity.class, next).setup().get();
    }

    /**
     * The dashboard is whatever fragment sits in the dictionary's container; callers read the
     * list, search box and state views from its view.
     */
    static Fragment dashboard(DictionaryActivity dictionary) {
        return dictionary.getSupportFragmentManager().findFragmentById(R.id.dic_fragment_container);
    }

    /**
     * Finds the list in the dashboard's view and waits until its adapter exists and holds exactly
     * count items, so callers can check a fully loaded page.
     */
    static RecyclerView listOf(DictionaryActivity dictionary, int count) {
        RecyclerView list = dashboard(dictionary).requireView().findViewById(R.id.dicList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void pushOpensTheDictionaryWithTheFirstPageOfWords() {
        // With no query, the first page holds 20 words and uses the Persian adapter.
        RecyclerView list = listOf(openByPush(server.url()), 20);
        assertTrue(list.getAdapter() instanceof SearchFaAdapter);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("کتاب", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.txtTitle));
    }

    @Test
    public void typingSearchesInEnglishOrPersianAfterAPauseAndScrollingLoadsMore() {
        DictionaryActivity dictionary = Robolectric.buildActivity(DictionaryActivity.class,
                tap(homePage("09120000021"), garvidor.companyapp.training.R.string.dictionary)).setup().get();
        View view = dashboard(dictionary).requireView();
        RecyclerView list = listOf(dictionary, 20);
        EditText search = view.findViewById(R.id.dicSearch);
        // Two quick edits: only "te" is expected to be searched after the pause, giving the
        // English adapter with two results, the second being test.
        search.setText("t");
        search.setText("te");
        waitFor(() -> list.getAdapter() instanceof SearchEnAdapter && list.getAdapter().getItemCount() == 2);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("test", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.txtTitle));
        // A Persian letter switches back to the Persian adapter, again with two results.
        search.setText("آ");
        waitFor(() -> list.getAdapter() instanceof SearchFaAdapter && list.getAdapter().getItemCount() == 2);
        // A query that matches nothing shows the empty view and leaves the adapter with no items.
        search.setText("zzz");
        waitFor(() -> view.findViewById(R.id.dicEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());

        // Clearing restores the 20-word first page; scrolling to its last row, 19, loads the next
        // page, which adds 2 to make 22.
        view.findViewById(R.id.dicClear).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 22);
    }

    @Test
    public void aFailedSearchShowsItsErrorAndRetries() {
        // Port 1 on the loopback address is expected to refuse the connection, so the first load
        // fails with the network error.
        DictionaryActivity dictionary = openByPush("http://127.0.0.1:1/");
        View view = dashboard(dictionary).requireView();
        waitFor(() -> view.findViewById(R.id.dicError).getVisibility() == View.VISIBLE);
        String message = dictionary.getString(R.string.dic_error_network);
        assertEquals(message, text(view, R.id.dicErrorText));
        // The same message appears in the error view and as a toast; resetting the toast record
        // ensures that the retry's failure is checked by a new toast.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        view.findViewById(R.id.dicRetry).performClick();
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aWordsPictureOpensFullScreenAndItsVoicePlaysWithTheRipple() {
        // Gives every media source a 5000 ms duration with no preparation delay, so the shadow
        // player can play and then finish.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        DictionaryActivity dictionary = openByPush(server.url());
        Fragment dashboard = dashboard(dictionary);
        RecyclerView list = listOf(dictionary, 20);
        click(list, 0, R.id.image);
        // The picture opens as a child fragment of the dashboard, tagged dic_fullscreen_image; the
        // wait covers both its addition and its view, and closing it must remove the tag.
        waitFor(() -> dashboard.getChildFragmentManager().findFragmentByTag("dic_fullscreen_image") != null
                && dashboard.getChildFragmentManager().findFragmentByTag("dic_fullscreen_image").getView() != null);
        dashboard.getChildFragmentManager().findFragmentByTag("dic_fullscreen_image").requireView()
                .findViewById(R.id.imageViewClose).performClick();
        waitFor(() -> dashboard.getChildFragmentManager().findFragmentByTag("dic_fullscreen_image") == null);

        // Tapping the voice starts the ripple at once; the player fetched from Koin must then
        // play, and once the 5 s clip has run out the ripple stops and the player is idle.
        click(list, 0, R.id.imgBtnVoice);
        RippleBackground ripple = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rippleBackground);
        assertTrue(ripple.isRippleAnimationRunning());
        MediaPlayer player = KoinJavaComponent.get(MediaPlayer.class);
        waitFor(player::isPlaying);
        waitFor(() -> !ripple.isRippleAnimationRunning());
        assertFalse(player.isPlaying());
    }

    @Test
    public void theQuizAfterTheDictionaryAndTwiceRunsInOneKoinContext() {
        // One home page opens the dictionary, then the quiz twice, then the dictionary again; each
        // module must still load its list after the other was created and destroyed in the same
        // process.
        Act_Main main = homePage("09120000022");
        ActivityController<DictionaryActivity> dictionary = Robolectric.buildActivity(DictionaryActivity.class,
                tap(main, garvidor.companyapp.training.R.string.dictionary)).setup();
        listOf(dictionary.get(), 20);
        // Runs the full pause, stop and destroy so the dictionary's teardown finishes before the
        // quiz starts.
        dictionary.pause().stop().destroy();
        for (int i = 0; i < 2; i++) {
            ActivityController<QuizActivity> quiz = Robolectric.buildActivity(QuizActivity.class,
                    tap(main, garvidor.companyapp.training.R.string.quiz)).setup();
            RecyclerView quizzes = screen(quiz.get(), CategoryFragment.class).requireView()
                    .findViewById(com.garvidor.barexamlibrary.R.id.rcTest);
            waitFor(() -> quizzes.getAdapter().getItemCount() == 2);
            quiz.pause().stop().destroy();
        }
        listOf(Robolectric.buildActivity(DictionaryActivity.class,
                tap(main, garvidor.companyapp.training.R.string.dictionary)).setup().get(), 20);
    }
}
