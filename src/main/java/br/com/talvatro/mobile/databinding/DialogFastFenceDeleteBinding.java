/*
 * Binds the dialog_fast_fence_delete layout, whose root is a CardView, to typed fields for its
 * eight child views: two card buttons, a generic view, two icons and three texts. inflate produces
 * the tree and hands its root to bind. bind looks up each child by ID in field order and throws on
 * the first absent one, naming it. The binding is built only when all eight are found, so every
 * field of a returned instance is set.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class DialogFastFenceDeleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * One of two CardView button fields, along with dialogFastFenceButtonKeepActivate; sharing a
   * type, they can be swapped in the constructor call without a compile error.
   */
  @NonNull
  public final CardView dialogFastFenceButtonDeactivate;

  /**
   * Declared as plain View, so the lookup accepts any view type with this ID, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View dialogFastFenceButtonEditFence;

  @NonNull
  public final CardView dialogFastFenceButtonKeepActivate;

  /**
   * dialogFastFenceIcon and dialogFastFenceIconEdit are both ImageView, so the compiler cannot
   * catch an argument mix-up between them.
   */
  @NonNull
  public final ImageView dialogFastFenceIcon;

  @NonNull
  public final ImageView dialogFastFenceIconEdit;

  @NonNull
  public final TextView dialogFastFenceLabelEdit;

  @NonNull
  public final TextView dialogFastFenceSubtitle;

  @NonNull
  public final TextView dialogFastFenceTitle;

  /**
   * Nine positional parameters, several of them the same type; the argument order in bind must
   * match this signature field for field.
   */
  private DialogFastFenceDeleteBinding(@NonNull CardView rootView,
      @NonNull CardView dialogFastFenceButtonDeactivate, @NonNull View dialogFastFenceButtonEditFence,
      @NonNull CardView dialogFastFenceButtonKeepActivate, @NonNull ImageView dialogFastFenceIcon,
      @NonNull ImageView dialogFastFenceIconEdit, @NonNull TextView dialogFastFenceLabelEdit,
      @NonNull TextView dialogFastFenceSubtitle, @NonNull TextView dialogFastFenceTitle) {
    this.rootView = rootView;
    this.dialogFastFenceButtonDeactivate = dialogFastFenceButtonDeactivate;
    this.dialogFastFenceButtonEditFence = dialogFastFenceButtonEditFence;
    this.dialogFastFenceButtonKeepActivate = dialogFastFenceButtonKeepActivate;
    this.dialogFastFenceIcon = dialogFastFenceIcon;
    this.dialogFastFenceIconEdit = dialogFastFenceIconEdit;
    this.dialogFastFenceLabelEdit = dialogFastFenceLabelEdit;
    this.dialogFastFenceSubtitle = dialogFastFenceSubtitle;
    this.dialogFastFenceTitle = dialogFastFenceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastFenceDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastFenceDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only sets layout params here; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fast_fence_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastFenceDeleteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Eight lookups run in sequence, and id holds whichever one returned null first. For example,
    // if the icon and the title are both absent, the first three views were found, id is
    // R.id.dialogFastFenceIcon, and only that name is reported.
    missingId: {
      id = R.id.dialogFastFenceButtonDeactivate;
      CardView dialogFastFenceButtonDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (dialogFastFenceButtonDeactivate == null) {
        break missingId;
      }

      id = R.id.dialogFastFenceButtonEditFence;
      // The generic View type means this check only confirms that a view with the ID exists, not
      // what kind of view it is.
      View dialogFastFenceButtonEditFence = ViewBindings.findChildViewById(rootView, id);
      if (dialogFastFenceButtonEditFence == null) {
        break missingId;
      }

      id = R.id.dialogFastFenceButtonKeepActivate;
      CardView dialogFastFenceButtonKeepActivate = ViewBindings.findChildViewById(rootView, id);
      if (dialogFastFenceButtonKeepActivate == null) {
        break missingId;
      }

      id = R.id.dialogFastFenceIcon;
      ImageView dialogFastFenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogFastFenceIcon == null) {
        break missingId;
      }

      id = R.id.dialogFastFenceIconEdit;
      ImageView dialogFastFenceIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogFastFenceIconEdit == null) {
        break missingId;
      }

      id = R.id.dialogFastFenceLabelEdit;
      TextView dialogFastFenceLabelEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogFastFenceLabelEdit == null) {
        break missingId;
      }

      id = R.id.dialogFastFenceSubtitle;
      TextView dialogFastFenceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogFastFenceSubtitle == null) {
        break missingId;
      }

      id = R.id.dialogFastFenceTitle;
      TextView dialogFastFenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogFastFenceTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind received a view that is not a CardView;
      // otherwise all eight found views are passed in declaration order.
      return new DialogFastFenceDeleteBinding((CardView) rootView, dialogFastFenceButtonDeactivate,
          dialogFastFenceButtonEditFence, dialogFastFenceButtonKeepActivate, dialogFastFenceIcon,
          dialogFastFenceIconEdit, dialogFastFenceLabelEdit, dialogFastFenceSubtitle,
          dialogFastFenceTitle);
    }
    // Turns the stored ID into its resource name so the message identifies the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
