/*
 * Wraps the item_tracked_skeleton layout and exposes its fourteen child views as typed final
 * fields. It follows the same flow as ItemTrackedBinding: an inflate overload or a direct call
 * reaches bind, bind checks every ID in turn, and only a full set reaches the private constructor.
 * Many of its IDs, such as itemTrackedCardImage and itemTrackedUpdate, are the same R.id constants
 * ItemTrackedBinding uses. This set adds two drop-down views and has none of the fuel,
 * temperature, battery, voltz, driver or address views.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ItemTrackedSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View; only View members are reachable without a cast.
   */
  @NonNull
  public final View itemTrackedButtonDropDown;

  @NonNull
  public final CardView itemTrackedCardImage;

  @NonNull
  public final TextView itemTrackedDescription;

  @NonNull
  public final ImageView itemTrackedDropDown;

  @NonNull
  public final ImageView itemTrackedImage;

  @NonNull
  public final CardView itemTrackedLayoutBlocked;

  @NonNull
  public final View itemTrackedLayoutFence;

  @NonNull
  public final CardView itemTrackedLayoutIndicatorFence;

  /**
   * A LinearLayout here, while ItemTrackedBinding holds the same ID as a FlexboxLayout. Code that
   * handles both bindings must treat this field separately.
   */
  @NonNull
  public final LinearLayout itemTrackedLayoutIndicatorsOne;

  @NonNull
  public final CardView itemTrackedLayoutSpeed;

  @NonNull
  public final CardView itemTrackedLayoutState;

  @NonNull
  public final TextView itemTrackedTextSpeed;

  @NonNull
  public final TextView itemTrackedTextState;

  @NonNull
  public final TextView itemTrackedUpdate;

  /**
   * Only bind calls this, after all fourteen lookups succeed, so no field is null. The parameter
   * order must match bind's argument list.
   */
  private ItemTrackedSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemTrackedButtonDropDown, @NonNull CardView itemTrackedCardImage,
      @NonNull TextView itemTrackedDescription, @NonNull ImageView itemTrackedDropDown,
      @NonNull ImageView itemTrackedImage, @NonNull CardView itemTrackedLayoutBlocked,
      @NonNull View itemTrackedLayoutFence, @NonNull CardView itemTrackedLayoutIndicatorFence,
      @NonNull LinearLayout itemTrackedLayoutIndicatorsOne, @NonNull CardView itemTrackedLayoutSpeed,
      @NonNull CardView itemTrackedLayoutState, @NonNull TextView itemTrackedTextSpeed,
      @NonNull TextView itemTrackedTextState, @NonNull TextView itemTrackedUpdate) {
    this.rootView = rootView;
    this.itemTrackedButtonDropDown = itemTrackedButtonDropDown;
    this.itemTrackedCardImage = itemTrackedCardImage;
    this.itemTrackedDescription = itemTrackedDescription;
    this.itemTrackedDropDown = itemTrackedDropDown;
    this.itemTrackedImage = itemTrackedImage;
    this.itemTrackedLayoutBlocked = itemTrackedLayoutBlocked;
    this.itemTrackedLayoutFence = itemTrackedLayoutFence;
    this.itemTrackedLayoutIndicatorFence = itemTrackedLayoutIndicatorFence;
    this.itemTrackedLayoutIndicatorsOne = itemTrackedLayoutIndicatorsOne;
    this.itemTrackedLayoutSpeed = itemTrackedLayoutSpeed;
    this.itemTrackedLayoutState = itemTrackedLayoutState;
    this.itemTrackedTextSpeed = itemTrackedTextSpeed;
    this.itemTrackedTextState = itemTrackedTextState;
    this.itemTrackedUpdate = itemTrackedUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackedSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException. If a parent is given but not attached, the root still gets LayoutParams
   * suited to that parent.
   */
  @NonNull
  public static ItemTrackedSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so that inflate returns the new root rather than the parent, which is the view
    // bind must search.
    View root = inflater.inflate(R.layout.item_tracked_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView in field order and stops at the first missing ID. A view of
   * the wrong class fails its assignment with ClassCastException. A root that is not a
   * ConstraintLayout fails the cast in the return only after all lookups pass.
   */
  @NonNull
  public static ItemTrackedSkeletonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing one.
    int id;
    // A break skips the return below, so the code after the block runs only when some lookup came
    // back null.
    missingId: {
      id = R.id.itemTrackedButtonDropDown;
      View itemTrackedButtonDropDown = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedButtonDropDown == null) {
        break missingId;
      }

      id = R.id.itemTrackedCardImage;
      CardView itemTrackedCardImage = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedCardImage == null) {
        break missingId;
      }

      id = R.id.itemTrackedDescription;
      TextView itemTrackedDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedDescription == null) {
        break missingId;
      }

      id = R.id.itemTrackedDropDown;
      ImageView itemTrackedDropDown = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedDropDown == null) {
        break missingId;
      }

      id = R.id.itemTrackedImage;
      ImageView itemTrackedImage = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedImage == null) {
        break missingId;
      }

      id = R.id.itemTrackedLayoutBlocked;
      CardView itemTrackedLayoutBlocked = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedLayoutBlocked == null) {
        break missingId;
      }

      id = R.id.itemTrackedLayoutFence;
      View itemTrackedLayoutFence = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedLayoutFence == null) {
        break missingId;
      }

      id = R.id.itemTrackedLayoutIndicatorFence;
      CardView itemTrackedLayoutIndicatorFence = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedLayoutIndicatorFence == null) {
        break missingId;
      }

      id = R.id.itemTrackedLayoutIndicatorsOne;
      LinearLayout itemTrackedLayoutIndicatorsOne = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedLayoutIndicatorsOne == null) {
        break missingId;
      }

      id = R.id.itemTrackedLayoutSpeed;
      CardView itemTrackedLayoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedLayoutSpeed == null) {
        break missingId;
      }

      id = R.id.itemTrackedLayoutState;
      CardView itemTrackedLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedLayoutState == null) {
        break missingId;
      }

      id = R.id.itemTrackedTextSpeed;
      TextView itemTrackedTextSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedTextSpeed == null) {
        break missingId;
      }

      id = R.id.itemTrackedTextState;
      TextView itemTrackedTextState = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedTextState == null) {
        break missingId;
      }

      id = R.id.itemTrackedUpdate;
      TextView itemTrackedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedUpdate == null) {
        break missingId;
      }

      // All fourteen views are known to be non-null here; the cast narrows the root for getRoot.
      return new ItemTrackedSkeletonBinding((ConstraintLayout) rootView, itemTrackedButtonDropDown,
          itemTrackedCardImage, itemTrackedDescription, itemTrackedDropDown, itemTrackedImage,
          itemTrackedLayoutBlocked, itemTrackedLayoutFence, itemTrackedLayoutIndicatorFence,
          itemTrackedLayoutIndicatorsOne, itemTrackedLayoutSpeed, itemTrackedLayoutState,
          itemTrackedTextSpeed, itemTrackedTextState, itemTrackedUpdate);
    }
    // Turns the failed ID into its package:id/entry name; for example, a missing
    // itemTrackedDropDown gives a message ending ":id/itemTrackedDropDown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
