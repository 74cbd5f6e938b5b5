/*
 * Binds the views of Act_Category_Single through Act_Paged_List_ViewBinding; the one-argument
 * constructor searches from the window's decor view.
 */
package garvidor.companyapp.training.Base_Partion.Category_SIngle;

import android.view.View;
import androidx.annotation.UiThread;
import garvidor.companyapp.training.Srtuctures.Act_Paged_List_ViewBinding;

public class Act_Category_Single_ViewBinding extends Act_Paged_List_ViewBinding {
  @UiThread
  public Act_Category_Single_ViewBinding(Act_Category_Single target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Category_Single_ViewBinding(Act_Category_Single target, View source) {
    super(target, source);
  }
}
