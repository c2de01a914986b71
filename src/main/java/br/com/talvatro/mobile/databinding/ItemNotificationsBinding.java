/*
 * Exposes the item_notifications layout's views as typed final fields: three text views, an icon
 * image and the card holding it, under a ConstraintLayout root. inflate builds the layout and
 * passes the root to bind. bind finds each child by id and either returns a complete binding or
 * throws with the first missing id. The binding keeps only these references and no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNotificationDescription;

  @NonNull
  public final ImageView itemNotificationIconType;

  /**
   * Looked up by its own id, separately from the image, so either one being absent is reported on
   * its own.
   */
  @NonNull
  public final CardView itemNotificationLayoutIconType;

  @NonNull
  public final TextView itemNotificationPastTime;

  @NonNull
  public final TextView itemNotificationTitle;

  private ItemNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNotificationDescription,
      @NonNull ImageView itemNotificationIconType,
      @NonNull CardView itemNotificationLayoutIconType,
      @NonNull TextView itemNotificationPastTime, @NonNull TextView itemNotificationTitle) {
    this.rootView = rootView;
    this.itemNotificationDescription = itemNotificationDescription;
    this.itemNotificationIconType = itemNotificationIconType;
    this.itemNotificationLayoutIconType = itemNotificationLayoutIconType;
    this.itemNotificationPastTime = itemNotificationPastTime;
    this.itemNotificationTitle = itemNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root keeps no layout_ attributes as LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item's root, so bind
    // searches the right tree even when attaching.
    View root = inflater.inflate(R.layout.item_notifications, parent, false);
    // addView is called on parent directly, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Five checks run in order, each leaving on null: with the description present but the icon
    // and the title absent, the icon's id is the one reported.
    missingId: {
      id = R.id.itemNotificationDescription;
      TextView itemNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationDescription == null) {
        break missingId;
      }

      id = R.id.itemNotificationIconType;
      ImageView itemNotificationIconType = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationIconType == null) {
        break missingId;
      }

      id = R.id.itemNotificationLayoutIconType;
      CardView itemNotificationLayoutIconType = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationLayoutIconType == null) {
        break missingId;
      }

      id = R.id.itemNotificationPastTime;
      TextView itemNotificationPastTime = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationPastTime == null) {
        break missingId;
      }

      id = R.id.itemNotificationTitle;
      TextView itemNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast instead of
      // producing the missing-view error.
      return new ItemNotificationsBinding((ConstraintLayout) rootView, itemNotificationDescription,
          itemNotificationIconType, itemNotificationLayoutIconType, itemNotificationPastTime,
          itemNotificationTitle);
    }
    // Only a break reaches here, and id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
