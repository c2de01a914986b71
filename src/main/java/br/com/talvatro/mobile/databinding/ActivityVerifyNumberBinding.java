/*
 * Wraps the activity_verify_number layout's views in typed fields: a button, two ImageViews, three
 * TextViews, an EditText, a progress bar, two nested ConstraintLayouts and the root. The inflate
 * overloads create the tree and pass it to bind. bind resolves ten children by ID in declaration
 * order and stops at the first one missing. verifyNumberView is not looked up; bind stores the
 * root itself in it, so that field and getRoot return the same object.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ActivityVerifyNumberBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot and also stored in verifyNumberView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button verifyNumberButtonNext;

  @NonNull
  public final ImageView verifyNumberDDIArrowDown;

  @NonNull
  public final TextView verifyNumberDDISelected;

  @NonNull
  public final TextView verifyNumberLabel;

  /**
   * This and verifyNumberLayoutNumber are children found by their own IDs, unlike
   * verifyNumberView, which is the root.
   */
  @NonNull
  public final ConstraintLayout verifyNumberLayoutDDI;

  @NonNull
  public final ConstraintLayout verifyNumberLayoutNumber;

  @NonNull
  public final ProgressBar verifyNumberLoading;

  @NonNull
  public final ImageView verifyNumberLogo;

  @NonNull
  public final TextView verifyNumberMessage;

  @NonNull
  public final EditText verifyNumberTyped;

  /**
   * Assigned the cast root in bind rather than found by ID, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout verifyNumberView;

  private ActivityVerifyNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button verifyNumberButtonNext, @NonNull ImageView verifyNumberDDIArrowDown,
      @NonNull TextView verifyNumberDDISelected, @NonNull TextView verifyNumberLabel,
      @NonNull ConstraintLayout verifyNumberLayoutDDI,
      @NonNull ConstraintLayout verifyNumberLayoutNumber, @NonNull ProgressBar verifyNumberLoading,
      @NonNull ImageView verifyNumberLogo, @NonNull TextView verifyNumberMessage,
      @NonNull EditText verifyNumberTyped, @NonNull ConstraintLayout verifyNumberView) {
    this.rootView = rootView;
    this.verifyNumberButtonNext = verifyNumberButtonNext;
    this.verifyNumberDDIArrowDown = verifyNumberDDIArrowDown;
    this.verifyNumberDDISelected = verifyNumberDDISelected;
    this.verifyNumberLabel = verifyNumberLabel;
    this.verifyNumberLayoutDDI = verifyNumberLayoutDDI;
    this.verifyNumberLayoutNumber = verifyNumberLayoutNumber;
    this.verifyNumberLoading = verifyNumberLoading;
    this.verifyNumberLogo = verifyNumberLogo;
    this.verifyNumberMessage = verifyNumberMessage;
    this.verifyNumberTyped = verifyNumberTyped;
    this.verifyNumberView = verifyNumberView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned on its own without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent, when given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_verify_number, parent, false);
    if (attachToParent) {
      // Manual attach. Passing true with a null parent throws a NullPointerException from this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, when a break leaves the block, it still names the view
    // that was missing.
    missingId: {
      id = R.id.verifyNumberButtonNext;
      Button verifyNumberButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberButtonNext == null) {
        break missingId;
      }

      id = R.id.verifyNumberDDIArrowDown;
      ImageView verifyNumberDDIArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberDDIArrowDown == null) {
        break missingId;
      }

      id = R.id.verifyNumberDDISelected;
      TextView verifyNumberDDISelected = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberDDISelected == null) {
        break missingId;
      }

      id = R.id.verifyNumberLabel;
      TextView verifyNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberLabel == null) {
        break missingId;
      }

      id = R.id.verifyNumberLayoutDDI;
      ConstraintLayout verifyNumberLayoutDDI = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberLayoutDDI == null) {
        break missingId;
      }

      id = R.id.verifyNumberLayoutNumber;
      ConstraintLayout verifyNumberLayoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberLayoutNumber == null) {
        break missingId;
      }

      id = R.id.verifyNumberLoading;
      ProgressBar verifyNumberLoading = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberLoading == null) {
        break missingId;
      }

      id = R.id.verifyNumberLogo;
      ImageView verifyNumberLogo = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberLogo == null) {
        break missingId;
      }

      id = R.id.verifyNumberMessage;
      TextView verifyNumberMessage = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberMessage == null) {
        break missingId;
      }

      id = R.id.verifyNumberTyped;
      EditText verifyNumberTyped = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberTyped == null) {
        break missingId;
      }

      // The cast comes after all ten lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view exception.
      ConstraintLayout verifyNumberView = (ConstraintLayout) rootView;

      // The root appears twice in this call, as rootView and as verifyNumberView.
      return new ActivityVerifyNumberBinding((ConstraintLayout) rootView, verifyNumberButtonNext,
          verifyNumberDDIArrowDown, verifyNumberDDISelected, verifyNumberLabel,
          verifyNumberLayoutDDI, verifyNumberLayoutNumber, verifyNumberLoading, verifyNumberLogo,
          verifyNumberMessage, verifyNumberTyped, verifyNumberView);
    }
    // Example: if verifyNumberLogo is missing, the first seven lookups succeed and the eighth
    // breaks out with id equal to R.id.verifyNumberLogo. Its resource name is then appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
