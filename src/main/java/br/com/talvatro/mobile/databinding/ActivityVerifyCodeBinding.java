/*
 * Holds typed references to the views of the activity_verify_code layout: five EditTexts, a
 * button, four TextViews, a progress bar, a toolbar and the ConstraintLayout root. The inflate
 * overloads build the tree and hand it to bind. bind searches for each child by ID in a fixed
 * order and constructs the binding only if every one is present. verifyCodeLayout is never
 * searched for: bind assigns it the root view itself, so it and getRoot refer to one object.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores this same object in verifyCodeLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button verifyCodeBtnVerify;

  /**
   * Each of the five EditTexts has its own ID, and all five must be present or bind throws instead
   * of returning a partial binding.
   */
  @NonNull
  public final EditText verifyCodeEdit1;

  @NonNull
  public final EditText verifyCodeEdit2;

  @NonNull
  public final EditText verifyCodeEdit3;

  @NonNull
  public final EditText verifyCodeEdit4;

  @NonNull
  public final EditText verifyCodeEdit5;

  @NonNull
  public final TextView verifyCodeForgetPhone;

  @NonNull
  public final TextView verifyCodeLabelForgetPhone;

  @NonNull
  public final TextView verifyCodeLabelInfo;

  @NonNull
  public final TextView verifyCodeLabelInvalidCode;

  /**
   * Not a child view: bind assigns the cast root here, so this field is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout verifyCodeLayout;

  @NonNull
  public final ProgressBar verifyCodeLoading;

  @NonNull
  public final Toolbar verifyCodeToolbar;

  private ActivityVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button verifyCodeBtnVerify, @NonNull EditText verifyCodeEdit1,
      @NonNull EditText verifyCodeEdit2, @NonNull EditText verifyCodeEdit3,
      @NonNull EditText verifyCodeEdit4, @NonNull EditText verifyCodeEdit5,
      @NonNull TextView verifyCodeForgetPhone, @NonNull TextView verifyCodeLabelForgetPhone,
      @NonNull TextView verifyCodeLabelInfo, @NonNull TextView verifyCodeLabelInvalidCode,
      @NonNull ConstraintLayout verifyCodeLayout, @NonNull ProgressBar verifyCodeLoading,
      @NonNull Toolbar verifyCodeToolbar) {
    this.rootView = rootView;
    this.verifyCodeBtnVerify = verifyCodeBtnVerify;
    this.verifyCodeEdit1 = verifyCodeEdit1;
    this.verifyCodeEdit2 = verifyCodeEdit2;
    this.verifyCodeEdit3 = verifyCodeEdit3;
    this.verifyCodeEdit4 = verifyCodeEdit4;
    this.verifyCodeEdit5 = verifyCodeEdit5;
    this.verifyCodeForgetPhone = verifyCodeForgetPhone;
    this.verifyCodeLabelForgetPhone = verifyCodeLabelForgetPhone;
    this.verifyCodeLabelInfo = verifyCodeLabelInfo;
    this.verifyCodeLabelInvalidCode = verifyCodeLabelInvalidCode;
    this.verifyCodeLayout = verifyCodeLayout;
    this.verifyCodeLoading = verifyCodeLoading;
    this.verifyCodeToolbar = verifyCodeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root then gets no layout parameters from a parent
   * and is not attached to anything.
   */
  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so the parent, if given, only supplies
    // layout parameters. Attaching through the inflater would make it return the parent instead of
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. A true flag with a null parent throws a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first null. id keeps that view's ID for the
    // message built after the block.
    missingId: {
      id = R.id.verifyCodeBtnVerify;
      Button verifyCodeBtnVerify = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeBtnVerify == null) {
        break missingId;
      }

      id = R.id.verifyCodeEdit1;
      EditText verifyCodeEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit1 == null) {
        break missingId;
      }

      id = R.id.verifyCodeEdit2;
      EditText verifyCodeEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit2 == null) {
        break missingId;
      }

      id = R.id.verifyCodeEdit3;
      EditText verifyCodeEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit3 == null) {
        break missingId;
      }

      id = R.id.verifyCodeEdit4;
      EditText verifyCodeEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit4 == null) {
        break missingId;
      }

      id = R.id.verifyCodeEdit5;
      EditText verifyCodeEdit5 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit5 == null) {
        break missingId;
      }

      id = R.id.verifyCodeForgetPhone;
      TextView verifyCodeForgetPhone = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeForgetPhone == null) {
        break missingId;
      }

      id = R.id.verifyCodeLabelForgetPhone;
      TextView verifyCodeLabelForgetPhone = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLabelForgetPhone == null) {
        break missingId;
      }

      id = R.id.verifyCodeLabelInfo;
      TextView verifyCodeLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLabelInfo == null) {
        break missingId;
      }

      id = R.id.verifyCodeLabelInvalidCode;
      TextView verifyCodeLabelInvalidCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLabelInvalidCode == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the progress bar and toolbar lookups run.
      ConstraintLayout verifyCodeLayout = (ConstraintLayout) rootView;
      id = R.id.verifyCodeLoading;
      ProgressBar verifyCodeLoading = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLoading == null) {
        break missingId;
      }

      id = R.id.verifyCodeToolbar;
      Toolbar verifyCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeToolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The root is passed twice, once as
      // rootView and once as verifyCodeLayout.
      return new ActivityVerifyCodeBinding((ConstraintLayout) rootView, verifyCodeBtnVerify,
          verifyCodeEdit1, verifyCodeEdit2, verifyCodeEdit3, verifyCodeEdit4, verifyCodeEdit5,
          verifyCodeForgetPhone, verifyCodeLabelForgetPhone, verifyCodeLabelInfo,
          verifyCodeLabelInvalidCode, verifyCodeLayout, verifyCodeLoading, verifyCodeToolbar);
    }
    // Example: if verifyCodeEdit3 is absent, the button, verifyCodeEdit1 and verifyCodeEdit2 are
    // found, and the fourth lookup returns null. id still holds R.id.verifyCodeEdit3, so the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
