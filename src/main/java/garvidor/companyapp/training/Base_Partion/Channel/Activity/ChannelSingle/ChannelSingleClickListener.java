/*
 * Routes a view click to one of two static handlers on Act_ChannelSingle, chosen by the id given
 * at construction.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import android.view.View;

public final class ChannelSingleClickListener implements View.OnClickListener {
  public final int id;

  public final Act_ChannelSingle owner;

  public ChannelSingleClickListener(Act_ChannelSingle owner, int id) {
    this.id = id;
    this.owner = owner;
  }

  @Override
  public final void onClick(View p0) {
    // id 0 calls onPrimaryClick; every other value, negatives included, calls onSecondaryClick,
    // each with owner and the clicked view.
    switch (id) {
      case 0: {
        Act_ChannelSingle.onPrimaryClick(owner, p0);
        break;
      }
      default: {
        Act_ChannelSingle.onSecondaryClick(owner, p0);
        break;
      }
    }
  }
}
