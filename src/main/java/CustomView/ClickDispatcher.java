/*
 * Routes a view click to one of fourteen static handlers, chosen by an integer code that is fixed
 * at construction, so one listener class can serve buttons, adapter items, dialogs and a webinar
 * dialog. The target and argument are kept as plain Objects and are cast only inside onClick.
 * Whoever builds an instance must therefore choose the code, the target type and the argument type
 * together. A mismatch surfaces as a ClassCastException on the first click, not when the listener
 * is attached.
 */
package CustomView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.garvidor.barexamlibrary.data.model.local.file_download.FileDownload;
import com.garvidor.barexamlibrary.data.model.response.get_category_list.Category;
import com.garvidor.barexamlibrary.data.model.response.get_category_list.Quizze;
import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.Answer;
import com.garvidor.barexamlibrary.interfaces.OnClickListener;
import com.garvidor.barexamlibrary.ui.view.adapter.answer_list.AnswerAdapter;
import com.garvidor.barexamlibrary.ui.view.adapter.category_list.CategoryAdapter;
import com.garvidor.barexamlibrary.ui.view.adapter.download_file_list.DownloadFileAdapter;
import com.garvidor.barexamlibrary.ui.view.adapter.slider_list.AdapterImageSlider;
import com.garvidor.barexamlibrary.ui.view.adapter.test_list.TestAdapter;
import com.garvidor.barexamlibrary.utils.manager.DialogManager;

import ir.welnevo.dictionarymodule.data.model.search_list.SearchList;
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchEnAdapter;
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchFaAdapter;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Add_Hashtag;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.devices.DeviceAdapter;
import garvidor.companyapp.training.Component.Dialog_CustomWebinar;
import garvidor.companyapp.training.Component.Global;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The values 0 to 12 each pick a specific handler, and every
     * other value, negatives included, falls through to the webinar dialog handler.
     */
    public final int type;
    /**
     * Object whose handler is invoked. It is cast in onClick to the class that matches type, for
     * example BtnView for 0 or Dialog for 7.
     */
    public final Object target;
    /**
     * Extra value passed to the handler along with the target. Its required class also depends on
     * type, for example Context for 0, 1, 11 and the default branch, or String for 5.
     */
    public final Object argument;

    /**
     * Takes type last, after target and argument. Nothing is checked here, so an inconsistent
     * triple is accepted without complaint.
     */
    public ClickDispatcher(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Each branch passes the clicked view on as the third argument and returns at once, so
        // exactly one handler runs per click.
        switch (type) {
            case 0:
                BtnView.onButtonClick(((BtnView) target), ((Context) argument), view);
                return;
            case 1:
                BtnViewTypeFile.onButtonClick(((BtnViewTypeFile) target), ((Context) argument), view);
                return;
            case 2:
                AnswerAdapter.onAnswerClick(((AnswerAdapter) target), ((Answer) argument), view);
                return;
            case 3:
                CategoryAdapter.onCategoryClick(((CategoryAdapter) target), ((Category) argument), view);
                return;
            case 4:
                DownloadFileAdapter.onFileClick(((DownloadFileAdapter) target), ((FileDownload) argument), view);
                return;
            case 5:
                AdapterImageSlider.onImageClick(((AdapterImageSlider) target), ((String) argument), view);
                return;
            case 6:
                TestAdapter.onQuizClick(((TestAdapter) target), ((Quizze) argument), view);
                return;
            case 7:
                DialogManager.onDialogButtonClick(((Dialog) target), ((OnClickListener) argument), view);
                return;
            case 8:
                // Both search branches call static methods on the nested SearchViewHolder class
                // while passing the outer adapter as the target.
                SearchEnAdapter.SearchViewHolder.onImageClick(((SearchEnAdapter) target), ((SearchList) argument), view);
                return;
            case 9:
                SearchFaAdapter.SearchViewHolder.onItemImageClick(((SearchFaAdapter) target), ((SearchList) argument), view);
                return;
            case 10:
                Adapter_Add_Hashtag.onAddClicked(((Adapter_Add_Hashtag) target), ((Adapter_Add_Hashtag.ItemViewHolder) argument), view);
                return;
            case 11:
                Adapter_Btn_Main.onLoginClick(((Adapter_Btn_Main) target), ((Context) argument), view);
                return;
            case 12:
                DeviceAdapter.onDeleteClick(((DeviceAdapter) target), ((Ser_Devices) argument), view);
                return;
            // Reached for any type outside 0 to 12, so a mistyped code lands here instead of
            // failing. The target must then be a Dialog_CustomWebinar and the argument a Context.
            default:
                Global.onWebinarDialogClick(((Dialog_CustomWebinar) target), ((Context) argument), view);
        }
    }
}
