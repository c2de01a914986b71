/*
 * Gives typed access to the fourteen views of the activity_fuel_consumption layout, whose root
 * must be a ConstraintLayout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up thirteen children by ID in a fixed order and stops at the first one missing,
 * throwing with its resource name. The remaining field, fuelConsumptionRoot, is not looked up by
 * ID at all but is the root view itself, so it and getRoot always return the same object.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivityFuelConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText fuelConsumptionEditKmPerLiter;

  @NonNull
  public final EditText fuelConsumptionEditValuePerLiter;

  @NonNull
  public final TextView fuelConsumptionLabelKmPerLiter;

  @NonNull
  public final TextView fuelConsumptionLabelPricePerLiter;

  @NonNull
  public final TextView fuelConsumptionLabelTypeFuel;

  /**
   * Typed as plain View, so bind accepts whatever widget carries this ID and callers only get View
   * methods through this field.
   */
  @NonNull
  public final View fuelConsumptionLayoutKmPerLiter;

  @NonNull
  public final View fuelConsumptionLayoutPricePerLiter;

  /**
   * A FrameLayout child found by ID, separate from the root.
   */
  @NonNull
  public final FrameLayout fuelConsumptionLoading;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching by ID.
   */
  @NonNull
  public final ConstraintLayout fuelConsumptionRoot;

  @NonNull
  public final CardView fuelConsumptionSave;

  @NonNull
  public final TextView fuelConsumptionSelectTypeFuel;

  @NonNull
  public final Toolbar fuelConsumptionToolbar;

  @NonNull
  public final TextView fuelConsumptionValueKmPerLiter;

  @NonNull
  public final TextView fuelConsumptionValueMonetary;

  /**
   * Private, so every instance comes from bind after all thirteen lookups succeed; the argument
   * order must match the call at the end of bind.
   */
  private ActivityFuelConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText fuelConsumptionEditKmPerLiter,
      @NonNull EditText fuelConsumptionEditValuePerLiter,
      @NonNull TextView fuelConsumptionLabelKmPerLiter,
      @NonNull TextView fuelConsumptionLabelPricePerLiter,
      @NonNull TextView fuelConsumptionLabelTypeFuel, @NonNull View fuelConsumptionLayoutKmPerLiter,
      @NonNull View fuelConsumptionLayoutPricePerLiter,
      @NonNull FrameLayout fuelConsumptionLoading, @NonNull ConstraintLayout fuelConsumptionRoot,
      @NonNull CardView fuelConsumptionSave, @NonNull TextView fuelConsumptionSelectTypeFuel,
      @NonNull Toolbar fuelConsumptionToolbar, @NonNull TextView fuelConsumptionValueKmPerLiter,
      @NonNull TextView fuelConsumptionValueMonetary) {
    this.rootView = rootView;
    this.fuelConsumptionEditKmPerLiter = fuelConsumptionEditKmPerLiter;
    this.fuelConsumptionEditValuePerLiter = fuelConsumptionEditValuePerLiter;
    this.fuelConsumptionLabelKmPerLiter = fuelConsumptionLabelKmPerLiter;
    this.fuelConsumptionLabelPricePerLiter = fuelConsumptionLabelPricePerLiter;
    this.fuelConsumptionLabelTypeFuel = fuelConsumptionLabelTypeFuel;
    this.fuelConsumptionLayoutKmPerLiter = fuelConsumptionLayoutKmPerLiter;
    this.fuelConsumptionLayoutPricePerLiter = fuelConsumptionLayoutPricePerLiter;
    this.fuelConsumptionLoading = fuelConsumptionLoading;
    this.fuelConsumptionRoot = fuelConsumptionRoot;
    this.fuelConsumptionSave = fuelConsumptionSave;
    this.fuelConsumptionSelectTypeFuel = fuelConsumptionSelectTypeFuel;
    this.fuelConsumptionToolbar = fuelConsumptionToolbar;
    this.fuelConsumptionValueKmPerLiter = fuelConsumptionValueKmPerLiter;
    this.fuelConsumptionValueMonetary = fuelConsumptionValueMonetary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than parent; the parent, if given, still supplies layout params. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_fuel_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelConsumptionBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it names the view that was missing. With two views
    // absent, for example fuelConsumptionSave and fuelConsumptionToolbar, only fuelConsumptionSave
    // is reported because its lookup runs first.
    int id;
    missingId: {
      id = R.id.fuelConsumptionEditKmPerLiter;
      EditText fuelConsumptionEditKmPerLiter = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumptionEditKmPerLiter == null) {
        break missingId;
      }

      id = R.id.fuelConsumptionEditValuePerLiter;
      EditText fuelConsumptionEditValuePerLiter = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumptionEditValuePerLiter == null) {
        break missingId;
      }

      id = R.id.fuelConsumptionLabelKmPerLiter;
      TextView fuelConsumptionLabelKmPerLiter = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumptionLabelKmPerLiter == null) {
        break missingId;
      }

      id = R.id.fuelConsumptionLabelPricePerLiter;
      TextView fuelConsumptionLabelPricePerLiter = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumptionLabelPricePerLiter == null) {
        break missingId;
      }

      id = R.id.fuelConsumptionLabelTypeFuel;
      TextView fuelConsumptionLabelTypeFuel = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumptionLabelTypeFuel == null) {
        break missingId;
      }

      id = R.id.fuelConsumptionLayoutKmPerLiter;
      View fuelConsumptionLayoutKmPerLiter = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumptionLayoutKmPerLiter == null) {
        break missingId;
      }

      id = R.id.fuelConsumptionLayoutPricePerLiter;
      View fuelConsumptionLayoutPricePerLiter = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumptionLayoutPricePerLiter == null) {
        break missingId;
      }

      id = R.id.fuelConsumptionLoading;
      FrameLayout fuelConsumptionLoading = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumptionLoading == null) {
        break missingId;
      }

      // The cast runs only after the first eight lookups pass, so a missing view among those is
      // reported by the NullPointerException below, while a wrong root type fails here with
      // ClassCastException.
      ConstraintLayout fuelConsumptionRoot = (ConstraintLayout) rootView;

      id = R.id.fuelConsumptionSave;
      CardView fuelConsumptionSave = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumptionSave == null) {
        break missingId;
      }

      id = R.id.fuelConsumptionSelectTypeFuel;
      TextView fuelConsumptionSelectTypeFuel = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumptionSelectTypeFuel == null) {
        break missingId;
      }

      id = R.id.fuelConsumptionToolbar;
      Toolbar fuelConsumptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumptionToolbar == null) {
        break missingId;
      }

      id = R.id.fuelConsumptionValueKmPerLiter;
      TextView fuelConsumptionValueKmPerLiter = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumptionValueKmPerLiter == null) {
        break missingId;
      }

      id = R.id.fuelConsumptionValueMonetary;
      TextView fuelConsumptionValueMonetary = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumptionValueMonetary == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; this cast cannot fail, because
      // fuelConsumptionRoot has already cast the same object.
      return new ActivityFuelConsumptionBinding((ConstraintLayout) rootView,
          fuelConsumptionEditKmPerLiter, fuelConsumptionEditValuePerLiter,
          fuelConsumptionLabelKmPerLiter, fuelConsumptionLabelPricePerLiter,
          fuelConsumptionLabelTypeFuel, fuelConsumptionLayoutKmPerLiter,
          fuelConsumptionLayoutPricePerLiter, fuelConsumptionLoading, fuelConsumptionRoot,
          fuelConsumptionSave, fuelConsumptionSelectTypeFuel, fuelConsumptionToolbar,
          fuelConsumptionValueKmPerLiter, fuelConsumptionValueMonetary);
    }
    // Reached only through a break; getResourceName converts the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
