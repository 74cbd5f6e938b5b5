/*
 * Binds an Act_Request_Deposit entirely through Act_History_Reagent_ViewBinding and adds no views
 * of its own. The one-argument form searches the window's decor view.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import android.view.View;
import androidx.annotation.UiThread;

/**
 * Adds nothing to its parent. It exists so Act_Request_Deposit has a binding type of its own.
 */
public class Act_Request_Deposit_ViewBinding extends Act_History_Reagent_ViewBinding {
  @UiThread
  public Act_Request_Deposit_ViewBinding(Act_Request_Deposit target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Request_Deposit_ViewBinding(Act_Request_Deposit target, View source) {
    super(target, source);
  }
}
