/*
 * Binds views for Act_Support by delegating entirely to the paged-list base binding. The
 * one-argument constructor uses the activity window's decor view as the source.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support;

import android.view.View;
import androidx.annotation.UiThread;
import garvidor.companyapp.training.Srtuctures.Act_Paged_List_ViewBinding;

public class Act_Support_ViewBinding extends Act_Paged_List_ViewBinding {
  @UiThread
  public Act_Support_ViewBinding(Act_Support target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Support_ViewBinding(Act_Support target, View source) {
    super(target, source);
  }
}
