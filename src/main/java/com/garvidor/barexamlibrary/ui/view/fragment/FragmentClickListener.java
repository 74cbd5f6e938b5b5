/*
 * Routes a view click to one of thirteen static handlers on adapters, view holders or fullscreen
 * fragments, choosing by the fixed mode. The target is stored as Object and is cast to the type
 * that mode expects only when a click arrives. A constructor call with a mismatched target and
 * mode is therefore accepted without complaint and fails with ClassCastException at click time.
 * Callers must pair each mode with its matching target type.
 */
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.view.View;

import ir.welnevo.dictionarymodule.ui.view.fragment.FragmentFullscreenImage;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_SendType;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_FreeFile;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter.Adapter_DisscussTab;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_SearchTab;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Train_tab;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_ViewPagerUserFav;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Kept untyped so one listener class can serve every target; its real type is fixed by mode,
     * for example mode 2 needs an Adapter_SendType.ItemViewHolder.
     */
    public final Object target;
    public final int mode;

    public FragmentClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public void onClick(View view) {

        // Each case casts target right before the call. A null target passes the cast and reaches
        // the handler as null.
        switch (mode) {
            case 0:
                FragmentFullscreenSliderImage.dismissOnClick((FragmentFullscreenSliderImage) target, view);
                break;

            case 1:
                FragmentFullscreenImage.dismissOnClick((FragmentFullscreenImage) target, view);
                break;

            case 2:
                Adapter_SendType.checkOnClick((Adapter_SendType.ItemViewHolder) target, view);
                break;

            case 3:
                Adapter_Single_Channel.onItemClick((Adapter_Single_Channel) target, view);
                break;

            case 4:
                Adapter_ForumTab.ViewHolder.onItemClicked((Adapter_ForumTab.ViewHolder) target, view);
                break;

            case 5:
                AdapterPager_FreeFile.onItemClick((AdapterPager_FreeFile) target, view);
                break;

            case 6:
                Adapter_Free_Files.onItemClick((Adapter_Free_Files) target, view);
                break;

            case 7:
                Adapter_DisscussTab.ViewHolder.selectTab((Adapter_DisscussTab.ViewHolder) target, view);
                break;

            case 8:
                Adapter_Answer.onDismissClick((Adapter_Answer) target, view);
                break;

            case 9:
                Adapter_ProfileTab.ViewHolder.handleClick((Adapter_ProfileTab.ViewHolder) target, view);
                break;

            case 10:
                Adapter_SearchTab.ViewHolder.onTitleClick((Adapter_SearchTab.ViewHolder) target, view);
                break;

            case 11:
                Adapter_Train_tab.ViewHolder.onItemClicked((Adapter_Train_tab.ViewHolder) target, view);
                break;

            // Mode 12 and every value outside 0..11, negatives included, land here. An
            // out-of-range mode therefore casts target to Adapter_ViewPagerUserFav.ViewHolder
            // rather than doing nothing.
            default:
                Adapter_ViewPagerUserFav.ViewHolder.onTabClick((Adapter_ViewPagerUserFav.ViewHolder) target, view);
                break;
        }


    }


}
