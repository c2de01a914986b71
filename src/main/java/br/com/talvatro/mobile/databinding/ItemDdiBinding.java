/*
 * Binds the item_ddi layout, a ConstraintLayout root holding two TextViews named for a country and
 * a number. Both inflate overloads end in bind, which checks the two ids in order and throws
 * naming the first one missing.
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

public final class ItemDdiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDDICountry;

  @NonNull
  public final TextView itemDDINumber;

  /**
   * Private; only bind creates instances, and only after both lookups succeed.
   */
  private ItemDdiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemDDICountry,
      @NonNull TextView itemDDINumber) {
    this.rootView = rootView;
    this.itemDDICountry = itemDDICountry;
    this.itemDDINumber = itemDDINumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDdiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDdiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so bind always gets the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_ddi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDdiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // If both text views are missing, only itemDDICountry is reported, since the break happens
      // before the number lookup runs.
      id = R.id.itemDDICountry;
      TextView itemDDICountry = ViewBindings.findChildViewById(rootView, id);
      if (itemDDICountry == null) {
        break missingId;
      }

      id = R.id.itemDDINumber;
      TextView itemDDINumber = ViewBindings.findChildViewById(rootView, id);
      if (itemDDINumber == null) {
        break missingId;
      }

      return new ItemDdiBinding((ConstraintLayout) rootView, itemDDICountry, itemDDINumber);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
