/*
 * Wraps the views of the item_maintenance layout in a binding whose public final fields reach six
 * text views and two divider views directly. inflate creates the tree from the layout and hands it
 * to bind; bind may also be called on an existing tree. bind looks up each child id below the root
 * in a fixed order. It builds the binding only when all eight are present and otherwise throws
 * with the name of the first id it could not find. Fields are set once in the private constructor
 * and never reassigned.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ItemMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMaintenanceClientDescription;

  @NonNull
  public final TextView itemMaintenanceCurrentValue;

  /**
   * Declared as plain View, so any view class with this id in the layout satisfies the lookup, and
   * callers get only View methods.
   */
  @NonNull
  public final View itemMaintenanceDivider;

  @NonNull
  public final View itemMaintenanceDividerValue;

  @NonNull
  public final TextView itemMaintenanceScheduledValue;

  @NonNull
  public final TextView itemMaintenanceStatusLabel;

  @NonNull
  public final TextView itemMaintenanceTitle;

  @NonNull
  public final TextView itemMaintenanceVehicleDescription;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ItemMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemMaintenanceClientDescription,
      @NonNull TextView itemMaintenanceCurrentValue, @NonNull View itemMaintenanceDivider,
      @NonNull View itemMaintenanceDividerValue, @NonNull TextView itemMaintenanceScheduledValue,
      @NonNull TextView itemMaintenanceStatusLabel, @NonNull TextView itemMaintenanceTitle,
      @NonNull TextView itemMaintenanceVehicleDescription) {
    this.rootView = rootView;
    this.itemMaintenanceClientDescription = itemMaintenanceClientDescription;
    this.itemMaintenanceCurrentValue = itemMaintenanceCurrentValue;
    this.itemMaintenanceDivider = itemMaintenanceDivider;
    this.itemMaintenanceDividerValue = itemMaintenanceDividerValue;
    this.itemMaintenanceScheduledValue = itemMaintenanceScheduledValue;
    this.itemMaintenanceStatusLabel = itemMaintenanceStatusLabel;
    this.itemMaintenanceTitle = itemMaintenanceTitle;
    this.itemMaintenanceVehicleDescription = itemMaintenanceVehicleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned value is this item's root, which bind needs;
    // inflating attached would return parent instead.
    View root = inflater.inflate(R.layout.item_maintenance, parent, false);
    // Requires parent to be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The order of the eight checks decides the report: if the current value and the title are
    // both missing, the message names the current value's id, since its check comes first.
    missingId: {
      id = R.id.itemMaintenanceClientDescription;
      TextView itemMaintenanceClientDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemMaintenanceClientDescription == null) {
        break missingId;
      }

      id = R.id.itemMaintenanceCurrentValue;
      TextView itemMaintenanceCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMaintenanceCurrentValue == null) {
        break missingId;
      }

      id = R.id.itemMaintenanceDivider;
      View itemMaintenanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemMaintenanceDivider == null) {
        break missingId;
      }

      id = R.id.itemMaintenanceDividerValue;
      View itemMaintenanceDividerValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMaintenanceDividerValue == null) {
        break missingId;
      }

      id = R.id.itemMaintenanceScheduledValue;
      TextView itemMaintenanceScheduledValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMaintenanceScheduledValue == null) {
        break missingId;
      }

      id = R.id.itemMaintenanceStatusLabel;
      TextView itemMaintenanceStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMaintenanceStatusLabel == null) {
        break missingId;
      }

      id = R.id.itemMaintenanceTitle;
      TextView itemMaintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMaintenanceTitle == null) {
        break missingId;
      }

      id = R.id.itemMaintenanceVehicleDescription;
      TextView itemMaintenanceVehicleDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemMaintenanceVehicleDescription == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new ItemMaintenanceBinding((ConstraintLayout) rootView,
          itemMaintenanceClientDescription, itemMaintenanceCurrentValue, itemMaintenanceDivider,
          itemMaintenanceDividerValue, itemMaintenanceScheduledValue, itemMaintenanceStatusLabel,
          itemMaintenanceTitle, itemMaintenanceVehicleDescription);
    }
    // id still holds the last id tried, which is the one that failed, and getResourceName turns it
    // into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
