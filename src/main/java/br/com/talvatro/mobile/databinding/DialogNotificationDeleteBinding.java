/*
 * Binds the dialog_notification_delete layout, whose root is a CardView, to six typed child
 * fields: four TextViews, an ImageView and a CardView. inflate inflates the layout and can attach
 * the root; bind then looks up each ID in turn and builds the instance only when all six are
 * found. The first missing ID ends binding with a NullPointerException that names it.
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

/**
 * bind is the only way to get an instance, because the constructor is private; the fields never
 * change after that.
 */
public final class DialogNotificationDeleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogDeleteNotificationCancel;

  @NonNull
  public final TextView dialogDeleteNotificationConfirmDelete;

  @NonNull
  public final ImageView dialogDeleteNotificationIcon;

  @NonNull
  public final CardView dialogDeleteNotificationLayoutIcon;

  @NonNull
  public final TextView dialogDeleteNotificationSubtitle;

  @NonNull
  public final TextView dialogDeleteNotificationTitle;

  private DialogNotificationDeleteBinding(@NonNull CardView rootView,
      @NonNull TextView dialogDeleteNotificationCancel,
      @NonNull TextView dialogDeleteNotificationConfirmDelete,
      @NonNull ImageView dialogDeleteNotificationIcon,
      @NonNull CardView dialogDeleteNotificationLayoutIcon,
      @NonNull TextView dialogDeleteNotificationSubtitle,
      @NonNull TextView dialogDeleteNotificationTitle) {
    this.rootView = rootView;
    this.dialogDeleteNotificationCancel = dialogDeleteNotificationCancel;
    this.dialogDeleteNotificationConfirmDelete = dialogDeleteNotificationConfirmDelete;
    this.dialogDeleteNotificationIcon = dialogDeleteNotificationIcon;
    this.dialogDeleteNotificationLayoutIcon = dialogDeleteNotificationLayoutIcon;
    this.dialogDeleteNotificationSubtitle = dialogDeleteNotificationSubtitle;
    this.dialogDeleteNotificationTitle = dialogDeleteNotificationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static DialogNotificationDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the returned view, while parent, when given, still sets the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_notification_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationDeleteBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id at the first failing lookup. The order of the lookups
    // therefore decides which ID is reported when several are missing.
    missingId: {
      id = R.id.dialogDeleteNotificationCancel;
      // A view of another type under this ID throws ClassCastException, not the missing-ID error.
      TextView dialogDeleteNotificationCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteNotificationCancel == null) {
        break missingId;
      }

      id = R.id.dialogDeleteNotificationConfirmDelete;
      TextView dialogDeleteNotificationConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteNotificationConfirmDelete == null) {
        break missingId;
      }

      id = R.id.dialogDeleteNotificationIcon;
      ImageView dialogDeleteNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteNotificationIcon == null) {
        break missingId;
      }

      id = R.id.dialogDeleteNotificationLayoutIcon;
      CardView dialogDeleteNotificationLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteNotificationLayoutIcon == null) {
        break missingId;
      }

      id = R.id.dialogDeleteNotificationSubtitle;
      TextView dialogDeleteNotificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteNotificationSubtitle == null) {
        break missingId;
      }

      id = R.id.dialogDeleteNotificationTitle;
      TextView dialogDeleteNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteNotificationTitle == null) {
        break missingId;
      }

      // The root is cast here only after all six lookups pass.
      return new DialogNotificationDeleteBinding((CardView) rootView, dialogDeleteNotificationCancel,
          dialogDeleteNotificationConfirmDelete, dialogDeleteNotificationIcon,
          dialogDeleteNotificationLayoutIcon, dialogDeleteNotificationSubtitle,
          dialogDeleteNotificationTitle);
    }
    // Example: a layout lacking dialogDeleteNotificationIcon passes the two TextView lookups,
    // breaks at the icon check and reports that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
