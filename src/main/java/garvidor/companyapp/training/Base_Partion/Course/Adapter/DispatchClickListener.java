/*
 * Captures an adapter, a position, a payload object and an action number when built, and on click
 * hands them with the clicked view to a static handler on one of five adapter classes. The payload
 * is a view holder for most actions, but a String for action 1 and a Country for action 5. Casts
 * happen only at click time, so a non-null adapter or payload of the wrong class for the chosen
 * action throws ClassCastException on click, not at construction. Any action outside 0 to 5 is
 * routed to Adapter_PushChildern.
 */
package garvidor.companyapp.training.Base_Partion.Course.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Country;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.custom_view.CountriesAdapter;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter.Adapter_PushChildern;

/**
 * Click listener shared by several adapters.
 * The {@code action} value selects which adapter handler is called on the click.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    public final Object adapter;
    public final int position;
    /**
     * Declared as Object so one listener class can carry a holder, a String or a Country.
     */
    public final Object holder;

    public DispatchClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Takes the payload as any Object, with it placed before position, which allows the String and
     * Country payloads that the other constructor's ViewHolder type would not accept.
     */
    public DispatchClickListener(RecyclerView.Adapter adapter, Object holder, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Each case passes its arguments in the order its target handler expects, which differs
        // between handlers.
        switch (action) {
            case 0:
                Adapter_List_File1.onDeleteClick((Adapter_List_File1) adapter, position, (Adapter_List_File1.ViewHolderDownloaded) holder, v);
                break;
            case 1:
                // Here the payload is cast to String and passed before position.
                Adapter_List_File_New.onOpenLinkClick((Adapter_List_File_New) adapter, (String) holder, position, v);
                break;
            case 2:
                Adapter_List_File_New.onLinkClick((Adapter_List_File_New) adapter, position, (Adapter_List_File_New.ViewHolderLink) holder, v);
                break;
            case 3:
                Adapter_List_File_New.onDownloadedClick((Adapter_List_File_New) adapter, position, (Adapter_List_File_New.ViewHolderDownloaded) holder, v);
                break;
            case 4:
                Adapter_Comment.likeClick((Adapter_Comment) adapter, position, (Adapter_Comment.ItemViewHolder) holder, v);
                break;
            case 5:
                CountriesAdapter.onCountryClick((CountriesAdapter) adapter, (Country) holder, position, v);
                break;
            // Every action other than 0 to 5, including negative values, lands here.
            default:
                Adapter_PushChildern.handleSwitchClick((Adapter_PushChildern) adapter, (Adapter_PushChildern.ItemViewHolder) holder, position, v);
                break;
        }
    }
}
