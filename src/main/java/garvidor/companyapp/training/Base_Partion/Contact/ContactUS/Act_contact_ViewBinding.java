/*
 * Binds the views of Act_contact's layout to its fields with Butter Knife and routes clicks on
 * some of them to the activity's methods. The two-argument constructor looks up each id under the
 * source view, casts it to the field's type and stores it on the target. For every clickable view
 * it also keeps the view in a private field, so that unbind can later detach its listener. unbind
 * reverses all of this and may run only once per binding, since a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

/**
 * Holds the bound activity plus one reference per view that got a click listener, which unbind
 * needs in order to detach each listener.
 */
public class Act_contact_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value is how a later unbind call
   * detects that the bindings are already cleared.
   */
  private Act_contact target;

  /**
   * The click-view fields exist only so unbind can reach each view that received a listener,
   * including views that have no field on the target.
   */
  private View instaClickView;
  private View tweiterClickView;
  private View facebookClickView;
  private View telegramUsClickView;
  private View emailClickView;
  private View telegramClickView;
  private View callClickView;
  private View youtubeClickView;
  private View aparatClickView;
  private View whatsappClickView;
  private View siteClickView;
  /**
   * The views behind iv_back, tvAll_tryconnection and tvRetry have no field on Act_contact, so
   * these three fields are the only references to them here.
   */
  private View backClickView;
  private View tryConnectionClickView;
  private View retryClickView;

  @UiThread
  public Act_contact_ViewBinding(Act_contact target) {
    // Uses the window's decor view as the search root, so every id below must already be inside
    // the activity's content; binding before the layout is set makes the first required lookup
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_contact_ViewBinding(final Act_contact target, View source) {
    this.target = target;

    // One local is reused for each lookup whose result is needed both as a field value and as a
    // listener host.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
    // The description names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_insta, "field 'iv_insta' and method 'iv_insta'");
    target.iv_insta = Utils.castView(view, R.id.iv_insta, "field 'iv_insta'", ImageView.class);
    instaClickView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // double tap on one icon calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_insta();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tweiter, "field 'iv_tweiter' and method 'iv_tweiter'");
    target.iv_tweiter = Utils.castView(view, R.id.iv_tweiter, "field 'iv_tweiter'", ImageView.class);
    tweiterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_tweiter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facebook, "field 'iv_facebook' and method 'iv_facebook'");
    target.iv_facebook = Utils.castView(view, R.id.iv_facebook, "field 'iv_facebook'", ImageView.class);
    facebookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_facebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_telegram_us, "field 'iv_telegram_us' and method 'iv_telegram_us'");
    target.iv_telegram_us = Utils.castView(view, R.id.iv_telegram_us, "field 'iv_telegram_us'", ImageView.class);
    telegramUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_telegram_us();
      }
    });
    // These views get a field but no listener, so unbind only nulls them.
    target.rv_phone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'rv_phone'", RecyclerView.class);
    target.tv_telegram = Utils.findRequiredViewAsType(source, R.id.tv_telegram, "field 'tv_telegram'", RichText.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tv_mail'", RichText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_phoneNumbers = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumbers, "field 'tv_phoneNumbers'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_email, "field 'cl_email' and method 'cl_email'");
    target.cl_email = Utils.castView(view, R.id.cl_email, "field 'cl_email'", ConstraintLayout.class);
    emailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_email();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_telegram, "field 'cl_telegram' and method 'cl_telegram'");
    target.cl_telegram = Utils.castView(view, R.id.cl_telegram, "field 'cl_telegram'", ConstraintLayout.class);
    telegramClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_telegram();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_call, "field 'cl_call' and method 'cl_call'");
    target.cl_call = Utils.castView(view, R.id.cl_call, "field 'cl_call'", ConstraintLayout.class);
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_call();
      }
    });
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // v_telegram, v_email and view_phone are bound as plain View, so no type cast or type check is
    // applied.
    target.v_telegram = Utils.findRequiredView(source, R.id.v_telegram, "field 'v_telegram'");
    target.v_email = Utils.findRequiredView(source, R.id.v_email, "field 'v_email'");
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.view_phone = Utils.findRequiredView(source, R.id.view_phone, "field 'view_phone'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_youtube, "field 'iv_youtube' and method 'iv_youtube'");
    target.iv_youtube = Utils.castView(view, R.id.iv_youtube, "field 'iv_youtube'", ImageView.class);
    youtubeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_youtube();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_aparat, "field 'iv_aparat' and method 'iv_aparat'");
    target.iv_aparat = Utils.castView(view, R.id.iv_aparat, "field 'iv_aparat'", ImageView.class);
    aparatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_aparat();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_whatsapp, "field 'iv_whatsapp' and method 'iv_whatsapp'");
    target.iv_whatsapp = Utils.castView(view, R.id.iv_whatsapp, "field 'iv_whatsapp'", ImageView.class);
    whatsappClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_whatsapp();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_site, "field 'iv_site' and method 'iv_site'");
    target.iv_site = Utils.castView(view, R.id.iv_site, "field 'iv_site'", ImageView.class);
    siteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_site();
      }
    });
    // Bound only for its click; the description mentions just the method because the target has no
    // field for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // tvAll_tryconnection and tvRetry both call the same target method and pass the clicked view,
    // which lets the target tell the two sources apart.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tryConnectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    retryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_contact target = this.target;
    // A second unbind on the same binding fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so the binding holds no reference
    // to the activity afterward.
    this.target = null;

    // After this every bound field on the activity is null, so activity code that runs after
    // unbind must not use these fields.
    target.tv_about = null;
    target.iv_insta = null;
    target.iv_tweiter = null;
    target.iv_facebook = null;
    target.iv_telegram_us = null;
    target.rv_phone = null;
    target.tv_telegram = null;
    target.tv_mail = null;
    target.tv_title = null;
    target.tv_phoneNumbers = null;
    target.cl_email = null;
    target.cl_telegram = null;
    target.cl_call = null;
    target.cl_main = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.v_telegram = null;
    target.v_email = null;
    target.tv_version = null;
    target.view_phone = null;
    target.webView = null;
    target.llLoading = null;
    target.iv_youtube = null;
    target.iv_aparat = null;
    target.iv_whatsapp = null;
    target.iv_site = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity; each stored view is then dropped.
    instaClickView.setOnClickListener(null);
    instaClickView = null;
    tweiterClickView.setOnClickListener(null);
    tweiterClickView = null;
    facebookClickView.setOnClickListener(null);
    facebookClickView = null;
    telegramUsClickView.setOnClickListener(null);
    telegramUsClickView = null;
    emailClickView.setOnClickListener(null);
    emailClickView = null;
    telegramClickView.setOnClickListener(null);
    telegramClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
    youtubeClickView.setOnClickListener(null);
    youtubeClickView = null;
    aparatClickView.setOnClickListener(null);
    aparatClickView = null;
    whatsappClickView.setOnClickListener(null);
    whatsappClickView = null;
    siteClickView.setOnClickListener(null);
    siteClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    tryConnectionClickView.setOnClickListener(null);
    tryConnectionClickView = null;
    retryClickView.setOnClickListener(null);
    retryClickView = null;
  }
}
