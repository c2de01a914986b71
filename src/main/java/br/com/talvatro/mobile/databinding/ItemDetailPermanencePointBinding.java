/*
 * Wraps one inflated item_detail_permanence_point layout as a ConstraintLayout root plus ten typed
 * child views, so callers reach each view through a field instead of looking it up by id. Both
 * inflate overloads end in bind, which resolves every child id in a fixed order and only then
 * calls the private constructor. The first id that resolves to nothing aborts the call with a
 * NullPointerException naming that id. Because bind is the only path to the constructor, every
 * field of an existing instance is non-null and never changes.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ItemDetailPermanencePointBinding implements ViewBinding {
  /**
   * The top view of the layout, cast from the View handed to bind; it stays private and is reached
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDetailPermanenceAddress;

  @NonNull
  public final TextView itemDetailPermanenceDateEnd;

  @NonNull
  public final TextView itemDetailPermanenceDateStart;

  @NonNull
  public final TextView itemDetailPermanenceDescription;

  /**
   * Typed as plain View, so bind only requires that some view with this id exists, whatever its
   * class.
   */
  @NonNull
  public final View itemDetailPermanenceDivider;

  @NonNull
  public final ImageView itemDetailPermanenceIcon;

  @NonNull
  public final ImageView itemDetailPermanenceIconNext;

  @NonNull
  public final TextView itemDetailPermanenceTimeEnd;

  @NonNull
  public final TextView itemDetailPermanenceTimeStart;

  @NonNull
  public final TextView itemDetailPermanenceTotal;

  /**
   * Private so that bind, which has already checked each view for null, is the only way to build
   * an instance.
   */
  private ItemDetailPermanencePointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDetailPermanenceAddress, @NonNull TextView itemDetailPermanenceDateEnd,
      @NonNull TextView itemDetailPermanenceDateStart,
      @NonNull TextView itemDetailPermanenceDescription, @NonNull View itemDetailPermanenceDivider,
      @NonNull ImageView itemDetailPermanenceIcon, @NonNull ImageView itemDetailPermanenceIconNext,
      @NonNull TextView itemDetailPermanenceTimeEnd,
      @NonNull TextView itemDetailPermanenceTimeStart,
      @NonNull TextView itemDetailPermanenceTotal) {
    this.rootView = rootView;
    this.itemDetailPermanenceAddress = itemDetailPermanenceAddress;
    this.itemDetailPermanenceDateEnd = itemDetailPermanenceDateEnd;
    this.itemDetailPermanenceDateStart = itemDetailPermanenceDateStart;
    this.itemDetailPermanenceDescription = itemDetailPermanenceDescription;
    this.itemDetailPermanenceDivider = itemDetailPermanenceDivider;
    this.itemDetailPermanenceIcon = itemDetailPermanenceIcon;
    this.itemDetailPermanenceIconNext = itemDetailPermanenceIconNext;
    this.itemDetailPermanenceTimeEnd = itemDetailPermanenceTimeEnd;
    this.itemDetailPermanenceTimeStart = itemDetailPermanenceTimeStart;
    this.itemDetailPermanenceTotal = itemDetailPermanenceTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPermanencePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPermanencePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false even when a parent is given: the parent still supplies
    // layout params, and attaching by hand below keeps root as the inflated layout rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_detail_permanence_point, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPermanencePointBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a null result leaves id holding exactly that
      // view's id. If itemDetailPermanenceDescription is absent, the first three lookups succeed,
      // id is R.id.itemDetailPermanenceDescription at the break, and the last six are never looked
      // up.
      id = R.id.itemDetailPermanenceAddress;
      TextView itemDetailPermanenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceAddress == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceDateEnd;
      TextView itemDetailPermanenceDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceDateEnd == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceDateStart;
      TextView itemDetailPermanenceDateStart = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceDateStart == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceDescription;
      TextView itemDetailPermanenceDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceDescription == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceDivider;
      View itemDetailPermanenceDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceDivider == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceIcon;
      // findChildViewById is generic, so assigning to an ImageView local casts the found view; a
      // view of another class throws ClassCastException here instead of reaching the missing-view
      // error.
      ImageView itemDetailPermanenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceIcon == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceIconNext;
      ImageView itemDetailPermanenceIconNext = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceIconNext == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceTimeEnd;
      TextView itemDetailPermanenceTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceTimeEnd == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceTimeStart;
      TextView itemDetailPermanenceTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceTimeStart == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceTotal;
      TextView itemDetailPermanenceTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceTotal == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; passing bind a view with
      // another root class throws ClassCastException.
      return new ItemDetailPermanencePointBinding((ConstraintLayout) rootView,
          itemDetailPermanenceAddress, itemDetailPermanenceDateEnd, itemDetailPermanenceDateStart,
          itemDetailPermanenceDescription, itemDetailPermanenceDivider, itemDetailPermanenceIcon,
          itemDetailPermanenceIconNext, itemDetailPermanenceTimeEnd, itemDetailPermanenceTimeStart,
          itemDetailPermanenceTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
