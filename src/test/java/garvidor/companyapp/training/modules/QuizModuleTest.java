package garvidor.companyapp.training.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

    /** Signs a user in, opens the home page (which stores the modules' urls) and taps its button with the title. */
    static Intent tapHomeButton(String phone, int title) {
        signIn(phone, "کاربر");
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        waitFor(() -> !new ClsSharedPreference(main).getApiUrl().isEmpty() && main.rv_btn.getAdapter() != null);
        Adapter_Btn_Main adapter = (Adapter_Btn_Main) main.rv_btn.getAdapter();
        int position = 0;
        while (!adapter.getData().get(position).title.equals(main.getString(title))) position++;
        main.rv_btn.scrollToPosition(position);
        click(main.rv_btn, position, garvidor.companyapp.training.R.id.llOnClick);
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    /** Clicks the view with the id (0: the item itself) in the list's item at the position, once shown. */
    static void click(RecyclerView list, int position, int id) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    /** The screen of the module's navigation host once it is a T with its view. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T screen(FragmentActivity activity, Class<T> type) {
        waitFor(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_fragment);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(shown) && shown.getView() != null;
        });
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void waitShown(View root, int id) {
        waitFor(() -> root.findViewById(id).getVisibility() == View.VISIBLE);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeButtonOpensTheCategoriesAndTheirQuizzes() {
        Intent intent = tapHomeButton("09120000011", garvidor.companyapp.training.R.string.quiz);
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
        View view = screen(quiz, CategoryFragment.class).requireView();
        RecyclerView categories = view.findViewById(R.id.rcCategory);
        RecyclerView quizzes = view.findViewById(R.id.rcTest);
        waitFor(() -> quizzes.getAdapter().getItemCount() == 2);
        assertEquals(2, categories.getAdapter().getItemCount());
        click(categories, 1, R.id.lnCategory);
        waitFor(() -> quizzes.findViewHolderForAdapterPosition(0) != null);
        assertEquals("آزمون صلاحیت دادگاه ها", text(quizzes.findViewHolderForAdapterPosition(0).itemView, R.id.txtTitle));
        click(quizzes, 0, 0);
        View details = screen(quiz, QuizDetailsFragment.class).requireView();
        waitShown(details, R.id.scContent);
        assertEquals("آزمون صلاحیت دادگاه ها", text(details, R.id.txtTitle));
    }

    /** A link's quiz (the module's urls stored as the home page stores them) up to its details. */
    static ActivityController<QuizActivity> openByLink(String type, String quizId) {
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setApiUrl(server.url());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new LinkIntentProvider(host, new ClsSharedPreference(host)).link_intent(type, quizId, false);
        return Robolectric.buildActivity(QuizActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup();
    }

    static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void linkOpensAPaidQuizWhichACodeDiscountsAndTheWalletPaysOnlineStaysUnpaid() {
        Store.User user = signIn("09120000012", "خریدار");
        ActivityController<QuizActivity> controller = openByLink("quiz_single", "12");
        QuizActivity quiz = controller.get();
        View details = screen(quiz, QuizDetailsFragment.class).requireView();
        waitShown(details, R.id.btnBuy);
        assertEquals("50,000 تومان", text(details, R.id.txtPrice));
        details.findViewById(R.id.btnStartExam).performClick();
        waitToast(quiz.getString(R.string.quiz_buy_first));
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText code = sheet.findViewById(R.id.edtDiscount);
        sheet.findViewById(R.id.btnApplyDiscount).performClick();
        waitToast(quiz.getString(R.string.quiz_discount_empty));
        code.setText("NOPE");
        sheet.findViewById(R.id.btnApplyDiscount).performClick();
        waitToast("کد تخفیف نامعتبر است");
        code.setText("quiz10");
        sheet.findViewById(R.id.btnApplyDiscount).performClick();
        waitToast("کد تخفیف اعمال شد");
        assertEquals("مبلغ قابل پرداخت: 45,000 تومان", text(sheet.findViewById(android.R.id.content), R.id.txtPaymentTotal));
        sheet.findViewById(R.id.btnPayWallet).performClick();
        waitToast(quiz.getString(R.string.quiz_wallet_low, 0));

        sheet.findViewById(R.id.btnPayOnline).performClick();
        waitFor(() -> Shadows.shadowOf(quiz).peekNextStartedActivity() != null);
        Intent gateway = Shadows.shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString().startsWith(server.url() + "quiz/gateway"));
        controller.pause().stop().restart().start().resume();
        waitShown(details, R.id.scContent);
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnBuy).getVisibility());

        user.wallet = 100_000;
        details.findViewById(R.id.btnBuy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPayWallet).performClick();
        waitToast(quiz.getString(R.string.quiz_wallet_done));
        waitFor(() -> details.findViewById(R.id.btnBuy).getVisibility() == View.GONE);
        assertEquals(55_000, user.wallet);
    }
}
