/*
 * Binds the five named child views of R.layout.activity_select_code_or_password to final fields.
 * inflate builds the tree and passes its root to bind. bind looks each child up by id in field
 * order, then either constructs the binding or throws an exception naming the first missing id.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivitySelectCodeOrPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both ...Buttom fields are typed TextView and are two distinct views, told apart only by their
   * ids.
   */
  @NonNull
  public final TextView selectCodeOrPasswordButtom;

  @NonNull
  public final TextView selectCodeOrPasswordButtomSMS;

  @NonNull
  public final AppCompatImageView selectCodeOrPasswordImage;

  @NonNull
  public final ConstraintLayout selectCodeOrPasswordLoading;

  @NonNull
  public final Toolbar selectCodeOrPasswordToolbar;

  /**
   * Stores arguments unchanged; the two TextView parameters come first, so swapping them in bind's
   * call would compile and mix up the fields.
   */
  private ActivitySelectCodeOrPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectCodeOrPasswordButtom,
      @NonNull TextView selectCodeOrPasswordButtomSMS,
      @NonNull AppCompatImageView selectCodeOrPasswordImage,
      @NonNull ConstraintLayout selectCodeOrPasswordLoading,
      @NonNull Toolbar selectCodeOrPasswordToolbar) {
    this.rootView = rootView;
    this.selectCodeOrPasswordButtom = selectCodeOrPasswordButtom;
    this.selectCodeOrPasswordButtomSMS = selectCodeOrPasswordButtomSMS;
    this.selectCodeOrPasswordImage = selectCodeOrPasswordImage;
    this.selectCodeOrPasswordLoading = selectCodeOrPasswordLoading;
    this.selectCodeOrPasswordToolbar = selectCodeOrPasswordToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCodeOrPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. With attachToParent true it must be
   * non-null because addView is called on it. The layout root is what gets bound and returned.
   */
  @NonNull
  public static ActivitySelectCodeOrPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_code_or_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCodeOrPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // For example, if selectCodeOrPasswordImage is absent, the two TextView lookups succeed, id
    // becomes R.id.selectCodeOrPasswordImage, and the third lookup's null causes the break.
    missingId: {
      id = R.id.selectCodeOrPasswordButtom;
      TextView selectCodeOrPasswordButtom = ViewBindings.findChildViewById(rootView, id);
      if (selectCodeOrPasswordButtom == null) {
        break missingId;
      }

      id = R.id.selectCodeOrPasswordButtomSMS;
      TextView selectCodeOrPasswordButtomSMS = ViewBindings.findChildViewById(rootView, id);
      if (selectCodeOrPasswordButtomSMS == null) {
        break missingId;
      }

      id = R.id.selectCodeOrPasswordImage;
      AppCompatImageView selectCodeOrPasswordImage = ViewBindings.findChildViewById(rootView, id);
      if (selectCodeOrPasswordImage == null) {
        break missingId;
      }

      id = R.id.selectCodeOrPasswordLoading;
      ConstraintLayout selectCodeOrPasswordLoading = ViewBindings.findChildViewById(rootView, id);
      if (selectCodeOrPasswordLoading == null) {
        break missingId;
      }

      id = R.id.selectCodeOrPasswordToolbar;
      Toolbar selectCodeOrPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectCodeOrPasswordToolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySelectCodeOrPasswordBinding((ConstraintLayout) rootView,
          selectCodeOrPasswordButtom, selectCodeOrPasswordButtomSMS, selectCodeOrPasswordImage,
          selectCodeOrPasswordLoading, selectCodeOrPasswordToolbar);
    }
    // The full resource name, of the form package:id/entry, makes the message readable where the
    // raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
