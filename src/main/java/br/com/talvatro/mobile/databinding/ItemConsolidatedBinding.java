/*
 * Binds the item_consolidated layout: five TextViews named for description, current value, past
 * period, past value and difference, plus a divider kept as a plain View, all under a
 * ConstraintLayout root. Inflation goes through either inflate overload into bind, or a caller
 * binds an already inflated view directly. bind resolves the six ids in a fixed order and either
 * returns a binding holding all of them or throws a NullPointerException naming the first id it
 * could not find.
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

public final class ItemConsolidatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemConsolidatedDescription;

  @NonNull
  public final TextView itemConsolidatedDifference;

  /**
   * Typed as View, so the lookup accepts whatever view class the layout uses for the divider, and
   * callers get only the base View API.
   */
  @NonNull
  public final View itemConsolidatedDivider;

  @NonNull
  public final TextView itemConsolidatedPastPeriod;

  @NonNull
  public final TextView itemConsolidatedPastValue;

  @NonNull
  public final TextView itemConsolidatedValue;

  private ItemConsolidatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemConsolidatedDescription, @NonNull TextView itemConsolidatedDifference,
      @NonNull View itemConsolidatedDivider, @NonNull TextView itemConsolidatedPastPeriod,
      @NonNull TextView itemConsolidatedPastValue, @NonNull TextView itemConsolidatedValue) {
    this.rootView = rootView;
    this.itemConsolidatedDescription = itemConsolidatedDescription;
    this.itemConsolidatedDifference = itemConsolidatedDifference;
    this.itemConsolidatedDivider = itemConsolidatedDivider;
    this.itemConsolidatedPastPeriod = itemConsolidatedPastPeriod;
    this.itemConsolidatedPastValue = itemConsolidatedPastValue;
    this.itemConsolidatedValue = itemConsolidatedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsolidatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsolidatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; adding the view to it happens
    // below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.item_consolidated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsolidatedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The six checks run in this order, so if the divider and the value are both missing, the
      // message names itemConsolidatedDivider because it is checked third and the value last.
      id = R.id.itemConsolidatedDescription;
      TextView itemConsolidatedDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemConsolidatedDescription == null) {
        break missingId;
      }

      id = R.id.itemConsolidatedDifference;
      TextView itemConsolidatedDifference = ViewBindings.findChildViewById(rootView, id);
      if (itemConsolidatedDifference == null) {
        break missingId;
      }

      id = R.id.itemConsolidatedDivider;
      View itemConsolidatedDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemConsolidatedDivider == null) {
        break missingId;
      }

      id = R.id.itemConsolidatedPastPeriod;
      TextView itemConsolidatedPastPeriod = ViewBindings.findChildViewById(rootView, id);
      if (itemConsolidatedPastPeriod == null) {
        break missingId;
      }

      id = R.id.itemConsolidatedPastValue;
      TextView itemConsolidatedPastValue = ViewBindings.findChildViewById(rootView, id);
      if (itemConsolidatedPastValue == null) {
        break missingId;
      }

      id = R.id.itemConsolidatedValue;
      TextView itemConsolidatedValue = ViewBindings.findChildViewById(rootView, id);
      if (itemConsolidatedValue == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, which matches the @NonNull mark on
      // every field.
      return new ItemConsolidatedBinding((ConstraintLayout) rootView, itemConsolidatedDescription,
          itemConsolidatedDifference, itemConsolidatedDivider, itemConsolidatedPastPeriod,
          itemConsolidatedPastValue, itemConsolidatedValue);
    }
    // Runs only after a break; getResourceName turns the failing id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
