/*
 * Drives the quiz module's QuizActivity under Robolectric, opened from the home page's button,
 * from a link or from a push, against the server from StandInServerBase. The tests cover browsing
 * categories to a quiz's details, buying with a discount code, the online payment and the wallet,
 * taking an exam through to its result, the exam's time running out, and a refused session. The
 * package-private static helpers are also imported by DictionaryModuleTest: homePage and tap reach
 * a module from the home page, and click, screen, waitShown and text wait for views before
 * touching them. Started activities do not run by themselves under Robolectric, so each test reads
 * the next intent from a shadow and builds that activity itself.
 */
package garvidor.companyapp.training.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvidor.barexamlibrary.R;
import com.garvidor.barexamlibrary.ui.view.activity.QuizActivity;
import com.garvidor.barexamlibrary.ui.view.fragment.CategoryFragment;
import com.garvidor.barexamlibrary.ui.view.fragment.ExamFragment;
import com.garvidor.barexamlibrary.ui.view.fragment.FragmentFullscreenSliderImage;
import com.garvidor.barexamlibrary.ui.view.fragment.QuizDetailsFragment;
import com.garvidor.barexamlibrary.ui.view.fragment.ResultQuizFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.PushNotification.Act_Getpush;
import garvidor.companyapp.training.StandInServerBase;
import garvidor.companyapp.training.Base_Partion.Main.Activity.LinkIntentProvider;
import server.Store;

/** The quiz module: from the home page's button, a link or a push, against the stand-in's quiz routes. */
@RunWith(RobolectricTestRunner.class)
public class QuizModuleTest extends StandInServerBase {

    /** Signs a user in and opens the home page, which stores the modules' urls. */
    static Act_Main homePage(String phone) {
        signIn(phone, "کاربر");
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        // Waits until the home page has stored a non-empty api url and set its button adapter, so
        // modules can read their url and tap() can find the buttons.
        waitFor(() -> !new ClsSharedPreference(main).getApiUrl().isEmpty() && main.rv_btn.getAdapter() != null);
        return main;
    }

    /** Taps the home page's button with the title; the intent it starts. */
    static Intent tap(Act_Main main, int title) {
        // Walks the adapter's data until a title equals the string resource; a title that is not
        // present runs past the end of the list and throws.
        Adapter_Btn_Main adapter = (Adapter_Btn_Main) main.rv_btn.getAdapter();
        int position = 0;
        while (!adapter.getData().get(position).title.equals(main.getString(title))) position++;
        // Scrolls to the row first, so that a view holder exists for click() to wait on.
        main.rv_btn.scrollToPosition(position);
        click(main.rv_btn, position, garvidor.companyapp.training.R.id.llOnClick);
        // getNextStartedActivity consumes the intent, so a later call sees only activities started
        // after this one.
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    /** Clicks the view with the id (0: the item itself) in the list's item at the position, once shown. */
    static void click(RecyclerView list, int position, int id) {
        // Only bound rows have a holder, so this waits for the row instead of failing on a row
        // that is not yet laid out.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    /** The screen (or dialog) of the module's navigation host once it is a T with its view. */
    static <T extends Fragment> T screen(FragmentActivity activity, Class<T> type) {
        // Uses a one-element array so the lambda can store its match; if several children qualify,
        // the last one wins.
        Object[] found = new Object[1];
        waitFor(() -> {
            // Searches the children of the nav host fragment, which hold the current destination
            // and any dialog shown from it.
            for (Fragment shown : activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_fragment)
                    .getChildFragmentManager().getFragments()) {
                if (type.isInstance(shown) && shown.getView() != null) found[0] = shown;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    static void waitShown(View root, int id) {
        waitFor(() -> root.findViewById(id).getVisibility() == View.VISIBLE);
    }

    static String text(View root, int id) {
        // Casts to TextView, so the id must name a text view.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeButtonOpensTheCategoriesAndTheirQuizzes() {
        Intent intent = tap(homePage("09120000011"), garvidor.companyapp.training.R.string.quiz);
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
        View view = screen(quiz, CategoryFragment.class).requireView();
        RecyclerView categories = view.findViewById(R.id.rcCategory);
        RecyclerView quizzes = view.findViewById(R.id.rcTest);
        // The first load shows two categories and two quizzes; choosing the second category
        // reloads the quizzes, which is checked through the first row's title.
        waitFor(() -> quizzes.getAdapter().getItemCount() == 2);
        assertEquals(2, categories.getAdapter().getItemCount());
        click(categories, 1, R.id.lnCategory);
        waitFor(() -> quizzes.findViewHolderForAdapterPosition(0) != null);
        assertEquals("آزمون صلاحیت دادگاه ها", text(quizzes.findViewHolderForAdapterPosition(0).itemView, R.id.txtTitle));
        // Id 0 clicks the whole row, which opens the quiz's details screen.
        click(quizzes, 0, 0);
        View details = screen(quiz, QuizDetailsFragment.class).requireView();
        waitShown(details, R.id.scContent);
        assertEquals("آزمون صلاحیت دادگاه ها", text(details, R.id.txtTitle));
    }

    /** A link's quiz (the module's urls stored as the home page stores them) up to its details. */
    static ActivityController<QuizActivity> openByLink(String type, String quizId) {
        // Writes the api url, then lets LinkIntentProvider start the quiz intent from a blank host
        // activity; the intent is read from the host's shadow.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setApiUrl(server.url());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new LinkIntentProvider(host, new ClsSharedPreference(host)).link_intent(type, quizId, false);
        return Robolectric.buildActivity(QuizActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup();
    }

    static void waitToast(String text) {
        // Checks only the latest toast, so a wait succeeds as soon as the newest toast has this
        // text.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void linkOpensAPaidQuizWhichACodeDiscountsAndTheWalletPaysOnlineStaysUnpaid() {
        Store.User user = signIn("09120000012", "خریدار");
        // Quiz 12 costs 50,000; the user's wallet is not set before the first wallet attempt, and
        // the low-wallet toast is formatted with 0.
        ActivityController<QuizActivity> controller = openByLink("quiz_single", "12");
        QuizActivity quiz = controller.get();
        View details = screen(quiz, QuizDetailsFragment.class).requireView();
        waitShown(details, R.id.scContent);
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnBuy).getVisibility());
        assertEquals("50,000 تومان", text(details, R.id.txtPrice));
        // Starting an unpaid quiz gives the buy-first toast and opens the payment sheet, read as
        // the latest dialog.
        details.findViewById(R.id.btnStartExam).performClick();
        waitToast(quiz.getString(R.string.quiz_buy_first));
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText code = sheet.findViewById(R.id.edtDiscount);
        // The code is tried three times: empty is refused, NOPE is rejected, and quiz10 is
        // accepted, which takes 50,000 down to 45,000.
        sheet.findViewById(R.id.btnApplyDiscount).performClick();
        waitToast(quiz.getString(R.string.quiz_discount_empty));
        code.setText("NOPE");
        sheet.findViewById(R.id.btnApplyDiscount).performClick();
        waitToast("کد تخفیف نامعتبر است");
        code.setText("quiz10");
        sheet.findViewById(R.id.btnApplyDiscount).performClick();
        waitToast("کد تخفیف اعمال شد");
        // The total is read from the sheet's content view, since the sheet is a dialog rather than
        // a fragment.
        assertEquals("مبلغ قابل پرداخت: 45,000 تومان", text(sheet.findViewById(android.R.id.content), R.id.txtPaymentTotal));
        sheet.findViewById(R.id.btnPayWallet).performClick();
        waitToast(quiz.getString(R.string.quiz_wallet_low, 0));

        // Online payment starts a VIEW intent to the server's quiz/gateway; running the activity
        // back through restart to resume without paying must leave Buy visible.
        sheet.findViewById(R.id.btnPayOnline).performClick();
        waitFor(() -> Shadows.shadowOf(quiz).peekNextStartedActivity() != null);
        Intent gateway = Shadows.shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString().startsWith(server.url() + "quiz/gateway"));
        controller.pause().stop().restart().start().resume();
        waitShown(details, R.id.scContent);
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnBuy).getVisibility());

        // With 100,000 in the wallet, the discounted 45,000 is paid, Buy disappears and 55,000 is
        // left, so the discount still applies on the reopened sheet.
        user.wallet = 100_000;
        details.findViewById(R.id.btnBuy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPayWallet).performClick();
        waitToast(quiz.getString(R.string.quiz_wallet_done));
        waitFor(() -> details.findViewById(R.id.btnBuy).getVisibility() == View.GONE);
        assertEquals(55_000, user.wallet);
    }

    @Test
    public void pushOpensAQuizToTakeWithItsSoundImageAndResult() {
        signIn("09120000013", "داوطلب");
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setApiUrl(server.url());
        // Gives every sound a 3000 ms duration so the second question's sound can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The push carries the quiz id 11 in its link extra, and the api url is stored directly
        // just above.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), Act_Getpush.class)
                .putExtra("app_name", "demo_app").putExtra("action_type", "quizSingle").putExtra("link", "11");
        Act_Getpush getpush = Robolectric.buildActivity(Act_Getpush.class, push).setup().get();
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class,
                Shadows.shadowOf(getpush).getNextStartedActivity()).setup().get();
        View details = screen(quiz, QuizDetailsFragment.class).requireView();
        waitShown(details, R.id.scContent);
        details.findViewById(R.id.btnStartExam).performClick();

        ExamFragment examFragment = screen(quiz, ExamFragment.class);
        View exam = examFragment.requireView();
        waitShown(exam, R.id.scContent);
        // Quiz 11 opens with a 10:00 timer on the first of three questions.
        assertEquals("10:00", text(exam, R.id.txtTimer));
        assertEquals("سوال 1 از 3", text(exam, R.id.txtPosition));
        // Picks the second answer of question 1, then moves on; playing question 2's sound must
        // start the player and move the elapsed time off 00:00.
        click(exam.findViewById(R.id.rcAnswers), 1, R.id.lnAnswer);
        exam.findViewById(R.id.btnNext).performClick();
        waitFor(() -> text(exam, R.id.txtPosition).equals("سوال 2 از 3"));
        exam.findViewById(R.id.btnPlaySound).performClick();
        waitFor(() -> examFragment.getMediaPlayer().isPlaying() && !text(exam, R.id.txtStartTimeSound).equals("00:00"));
        exam.findViewById(R.id.btnNext).performClick();
        waitFor(() -> text(exam, R.id.txtPosition).equals("سوال 3 از 3"));
        // Leaving question 2 stops its sound.
        assertTrue(!examFragment.getMediaPlayer().isPlaying());
        // The question's image opens a full-screen fragment in the same nav host; closing it must
        // bring ExamFragment back.
        exam.findViewById(R.id.imgQuestion).performClick();
        FragmentFullscreenSliderImage image = screen(quiz, FragmentFullscreenSliderImage.class);
        image.requireView().findViewById(R.id.imageViewClose).performClick();
        screen(quiz, ExamFragment.class);
        // Going back to question 1 must show the chosen answer still checked.
        exam.findViewById(R.id.btnPrevious).performClick();
        waitFor(() -> text(exam, R.id.txtPosition).equals("سوال 2 از 3"));
        exam.findViewById(R.id.btnPrevious).performClick();
        waitFor(() -> text(exam, R.id.txtPosition).equals("سوال 1 از 3"));
        RecyclerView answers = exam.findViewById(R.id.rcAnswers);
        waitFor(() -> answers.findViewHolderForAdapterPosition(1) != null);
        assertTrue(((RadioButton) answers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rbAnswer)).isChecked());

        // Finishing asks for confirmation; the result of 1 correct and 2 unanswered means the one
        // answer given was right.
        exam.findViewById(R.id.btnFinish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogYes).performClick();
        View result = screen(quiz, ResultQuizFragment.class).requireView();
        waitShown(result, R.id.lnResult);
        assertEquals("پاسخ درست: 1", text(result, R.id.txtCorrect));
        assertEquals("بی‌پاسخ: 2", text(result, R.id.txtUnanswered));
    }

    @Test
    public void theExamEndsAtItsTimeWithTheResult() {
        signIn("09120000014", "داوطلب");
        QuizActivity quiz = openByLink("quiz_single", "11").get();
        View details = screen(quiz, QuizDetailsFragment.class).requireView();
        waitShown(details, R.id.scContent);
        details.findViewById(R.id.btnStartExam).performClick();
        waitShown(screen(quiz, ExamFragment.class).requireView(), R.id.scContent);
        // Advances the main looper by ten minutes, the timer's full length, so the exam ends by
        // itself with the time-over toast and an empty result view.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        waitToast(quiz.getString(R.string.quiz_time_over));
        waitShown(screen(quiz, ResultQuizFragment.class).requireView(), R.id.txtEmpty);
    }

    @Test
    public void aSessionTheServerDoesNotKnowShowsItsErrorAndRetries() {
        // Changes the server's token for the user after sign-in, so the stored session is refused
        // and the list shows the error text unauthorized.
        signIn("09120000015", "کاربر").apiToken = "expired";
        View categories = screen(openByLink("quiz_list", "").get(), CategoryFragment.class).requireView();
        waitShown(categories, R.id.lnError);
        assertEquals("unauthorized", text(categories, R.id.txtError));
        // Retry shows the loader at once, and the repeated refusal shows the error again.
        categories.findViewById(R.id.btnRetry).performClick();
        assertEquals(View.VISIBLE, categories.findViewById(R.id.prgLoading).getVisibility());
        waitShown(categories, R.id.lnError);
    }
}
