/*
 * Binds the views of Act_ChannelComment through Act_Paged_List_ViewBinding; the one-argument
 * constructor searches from the window's decor view.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment;

import android.view.View;
import androidx.annotation.UiThread;
import garvidor.companyapp.training.Srtuctures.Act_Paged_List_ViewBinding;

public class Act_ChannelComment_ViewBinding extends Act_Paged_List_ViewBinding {
  @UiThread
  public Act_ChannelComment_ViewBinding(Act_ChannelComment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ChannelComment_ViewBinding(Act_ChannelComment target, View source) {
    super(target, source);
  }
}
