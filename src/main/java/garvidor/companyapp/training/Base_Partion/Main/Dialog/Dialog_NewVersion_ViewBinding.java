/*
 * Connects a Dialog_NewVersion to its layout: the constructor looks up each required view under a
 * root view, stores it in the dialog's fields, and attaches a click listener that calls the dialog
 * method of the same name. The binder keeps its own reference to every clickable view, so unbind
 * can detach the listeners after the dialog's fields are cleared. unbind releases everything and
 * may run only once per binder.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_NewVersion_ViewBinding implements Unbinder {
  private Dialog_NewVersion target;

  /**
   * These private copies exist because unbind nulls the dialog's fields before it removes the
   * listeners.
   */
  private View viewTvGetApp;

  private View viewTvGetAppExplorer;

  private View viewTvGetAppCafebazaar;

  private View viewTvNotdl;

  @UiThread
  public Dialog_NewVersion_ViewBinding(Dialog_NewVersion target) {
    // The dialog window's decor view is the search root, so every id must be present somewhere in
    // the dialog's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_NewVersion_ViewBinding(final Dialog_NewVersion target, View source) {
    this.target = target;

    View view;
    // findRequiredView* throws when the id is missing; the string names the field or method in
    // that error.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", RichText.class);
    view = Utils.findRequiredView(source, R.id.tvGetApp, "field 'tvGetApp' and method 'tvGetApp'");
    target.tvGetApp = view;
    viewTvGetApp = view;
    // Debounced, so a second tap that arrives while a click is still being handled is dropped
    // rather than calling tvGetApp twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetApp_explorer, "field 'tvGetApp_explorer' and method 'tvGetApp_explorer'");
    target.tvGetApp_explorer = view;
    viewTvGetAppExplorer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp_explorer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetApp_cafebazaar, "field 'tvGetApp_cafebazaar' and method 'tvGetApp_cafebazaar'");
    target.tvGetApp_cafebazaar = view;
    viewTvGetAppCafebazaar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp_cafebazaar();
      }
    });
    // tvNotdl is bound for its click only; the dialog has no field for it, so viewTvNotdl is its
    // only stored reference.
    view = Utils.findRequiredView(source, R.id.tvNotdl, "method 'tvNotdl'");
    viewTvNotdl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvNotdl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_NewVersion target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdate = null;
    target.tvGetApp = null;
    target.tvGetApp_explorer = null;
    target.tvGetApp_cafebazaar = null;

    // Removing the listeners drops the anonymous listeners' hold on the dialog through the
    // captured final target.
    viewTvGetApp.setOnClickListener(null);
    viewTvGetApp = null;
    viewTvGetAppExplorer.setOnClickListener(null);
    viewTvGetAppExplorer = null;
    viewTvGetAppCafebazaar.setOnClickListener(null);
    viewTvGetAppCafebazaar = null;
    viewTvNotdl.setOnClickListener(null);
    viewTvNotdl = null;
  }
}
