/*
 * Wraps an inflated map_popup_layout tree, exposing its ConstraintLayout root and thirteen
 * required children as final fields: five card views, six text views, a LinearLayout and a
 * View-typed divider. Both inflate overloads end in bind, which looks up all thirteen in
 * declaration order. It stops at the first that is missing and throws with its resource name, and
 * otherwise hands them all to the private constructor. Callers keep the returned instance to reach
 * the views without further lookups; it carries no state besides these references.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class MapPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mapPopUpLayout;

  @NonNull
  public final TextView mapPopUpTrackedBoard;

  @NonNull
  public final TextView mapPopUpTrackedDescription;

  @NonNull
  public final View mapPopUpTrackedDivider;

  @NonNull
  public final CardView mapPopUpTrackedLayoutBlocked;

  @NonNull
  public final CardView mapPopUpTrackedLayoutIndicatorFence;

  @NonNull
  public final LinearLayout mapPopUpTrackedLayoutIndicators;

  @NonNull
  public final CardView mapPopUpTrackedLayoutSpeed;

  @NonNull
  public final CardView mapPopUpTrackedLayoutState;

  @NonNull
  public final TextView mapPopUpTrackedMoreDetail;

  @NonNull
  public final TextView mapPopUpTrackedTextSpeed;

  @NonNull
  public final TextView mapPopUpTrackedTextState;

  @NonNull
  public final TextView mapPopUpUpdateLabel;

  /**
   * Private, so that an instance exists only once bind has found all thirteen views; the arguments
   * arrive in the same order as the lookups.
   */
  private MapPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView mapPopUpLayout, @NonNull TextView mapPopUpTrackedBoard,
      @NonNull TextView mapPopUpTrackedDescription, @NonNull View mapPopUpTrackedDivider,
      @NonNull CardView mapPopUpTrackedLayoutBlocked,
      @NonNull CardView mapPopUpTrackedLayoutIndicatorFence,
      @NonNull LinearLayout mapPopUpTrackedLayoutIndicators,
      @NonNull CardView mapPopUpTrackedLayoutSpeed, @NonNull CardView mapPopUpTrackedLayoutState,
      @NonNull TextView mapPopUpTrackedMoreDetail, @NonNull TextView mapPopUpTrackedTextSpeed,
      @NonNull TextView mapPopUpTrackedTextState, @NonNull TextView mapPopUpUpdateLabel) {
    this.rootView = rootView;
    this.mapPopUpLayout = mapPopUpLayout;
    this.mapPopUpTrackedBoard = mapPopUpTrackedBoard;
    this.mapPopUpTrackedDescription = mapPopUpTrackedDescription;
    this.mapPopUpTrackedDivider = mapPopUpTrackedDivider;
    this.mapPopUpTrackedLayoutBlocked = mapPopUpTrackedLayoutBlocked;
    this.mapPopUpTrackedLayoutIndicatorFence = mapPopUpTrackedLayoutIndicatorFence;
    this.mapPopUpTrackedLayoutIndicators = mapPopUpTrackedLayoutIndicators;
    this.mapPopUpTrackedLayoutSpeed = mapPopUpTrackedLayoutSpeed;
    this.mapPopUpTrackedLayoutState = mapPopUpTrackedLayoutState;
    this.mapPopUpTrackedMoreDetail = mapPopUpTrackedMoreDetail;
    this.mapPopUpTrackedTextSpeed = mapPopUpTrackedTextSpeed;
    this.mapPopUpTrackedTextState = mapPopUpTrackedTextState;
    this.mapPopUpUpdateLabel = mapPopUpUpdateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout attributes are not turned into layout
    // parameters; use the three-argument form with a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is left to the addView below, which
    // throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.map_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPopupLayoutBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress, so leaving the labeled block through any break
    // carries the missing view's ID to the error code after it.
    int id;
    missingId: {
      id = R.id.mapPopUpLayout;
      // findChildViewById is generic: a view found under this ID that is not a CardView throws
      // ClassCastException here instead of counting as missing.
      CardView mapPopUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpLayout == null) {
        break missingId;
      }

      id = R.id.mapPopUpTrackedBoard;
      TextView mapPopUpTrackedBoard = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpTrackedBoard == null) {
        break missingId;
      }

      id = R.id.mapPopUpTrackedDescription;
      TextView mapPopUpTrackedDescription = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpTrackedDescription == null) {
        break missingId;
      }

      id = R.id.mapPopUpTrackedDivider;
      // Declared as View, so this lookup fails only when the ID is absent, whatever view class the
      // layout uses.
      View mapPopUpTrackedDivider = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpTrackedDivider == null) {
        break missingId;
      }

      id = R.id.mapPopUpTrackedLayoutBlocked;
      CardView mapPopUpTrackedLayoutBlocked = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpTrackedLayoutBlocked == null) {
        break missingId;
      }

      id = R.id.mapPopUpTrackedLayoutIndicatorFence;
      CardView mapPopUpTrackedLayoutIndicatorFence = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpTrackedLayoutIndicatorFence == null) {
        break missingId;
      }

      id = R.id.mapPopUpTrackedLayoutIndicators;
      // Of the thirteen, only this one is a LinearLayout; a different class under this ID throws
      // ClassCastException.
      LinearLayout mapPopUpTrackedLayoutIndicators = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpTrackedLayoutIndicators == null) {
        break missingId;
      }

      id = R.id.mapPopUpTrackedLayoutSpeed;
      CardView mapPopUpTrackedLayoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpTrackedLayoutSpeed == null) {
        break missingId;
      }

      id = R.id.mapPopUpTrackedLayoutState;
      CardView mapPopUpTrackedLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpTrackedLayoutState == null) {
        break missingId;
      }

      id = R.id.mapPopUpTrackedMoreDetail;
      TextView mapPopUpTrackedMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpTrackedMoreDetail == null) {
        break missingId;
      }

      id = R.id.mapPopUpTrackedTextSpeed;
      TextView mapPopUpTrackedTextSpeed = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpTrackedTextSpeed == null) {
        break missingId;
      }

      id = R.id.mapPopUpTrackedTextState;
      TextView mapPopUpTrackedTextState = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpTrackedTextState == null) {
        break missingId;
      }

      id = R.id.mapPopUpUpdateLabel;
      TextView mapPopUpUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpUpdateLabel == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MapPopupLayoutBinding((ConstraintLayout) rootView, mapPopUpLayout,
          mapPopUpTrackedBoard, mapPopUpTrackedDescription, mapPopUpTrackedDivider,
          mapPopUpTrackedLayoutBlocked, mapPopUpTrackedLayoutIndicatorFence,
          mapPopUpTrackedLayoutIndicators, mapPopUpTrackedLayoutSpeed, mapPopUpTrackedLayoutState,
          mapPopUpTrackedMoreDetail, mapPopUpTrackedTextSpeed, mapPopUpTrackedTextState,
          mapPopUpUpdateLabel);
    }
    // Example: if only mapPopUpTrackedLayoutSpeed is absent, the first seven lookups pass and id
    // is R.id.mapPopUpTrackedLayoutSpeed at the break. getResourceName turns it into a
    // package:type/entry name for the message, and the last five views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
