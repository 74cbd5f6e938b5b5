/*
 * Binds nothing of its own: every view and click of Act_Learning_App comes from
 * Act_Paged_List_ViewBinding. The one-argument constructor searches the window's decor view.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import android.view.View;
import androidx.annotation.UiThread;
import garvidor.companyapp.training.Srtuctures.Act_Paged_List_ViewBinding;

public class Act_Learning_App_ViewBinding extends Act_Paged_List_ViewBinding {
  @UiThread
  public Act_Learning_App_ViewBinding(Act_Learning_App target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Learning_App_ViewBinding(Act_Learning_App target, View source) {
    super(target, source);
  }
}
