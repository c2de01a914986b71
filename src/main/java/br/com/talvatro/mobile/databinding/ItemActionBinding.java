/*
 * Binds the item_action layout: a ConstraintLayout root with a description TextView and two
 * ImageViews, one named as the item image and one as a next marker. Callers inflate it with or
 * without a parent, or hand an existing view to bind; every path ends in bind, which checks the
 * three ids in order and fails on the first one missing. The resulting binding exposes the three
 * views as final fields plus the root through getRoot.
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

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subItemTrackedDescription;

  @NonNull
  public final ImageView subItemTrackedImage;

  @NonNull
  public final ImageView subItemTrackedImageNext;

  private ItemActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subItemTrackedDescription, @NonNull ImageView subItemTrackedImage,
      @NonNull ImageView subItemTrackedImageNext) {
    this.rootView = rootView;
    this.subItemTrackedDescription = subItemTrackedDescription;
    this.subItemTrackedImage = subItemTrackedImage;
    this.subItemTrackedImageNext = subItemTrackedImageNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is left detached and the inflater builds no parent layout params
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true, so the value handed to bind
    // is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // Example: if subItemTrackedImage is absent, id holds R.id.subItemTrackedImage when the
      // break runs, and the third lookup is never attempted.
      id = R.id.subItemTrackedDescription;
      TextView subItemTrackedDescription = ViewBindings.findChildViewById(rootView, id);
      if (subItemTrackedDescription == null) {
        break missingId;
      }

      id = R.id.subItemTrackedImage;
      ImageView subItemTrackedImage = ViewBindings.findChildViewById(rootView, id);
      if (subItemTrackedImage == null) {
        break missingId;
      }

      id = R.id.subItemTrackedImageNext;
      ImageView subItemTrackedImageNext = ViewBindings.findChildViewById(rootView, id);
      if (subItemTrackedImageNext == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded, so no field of the binding is null.
      return new ItemActionBinding((ConstraintLayout) rootView, subItemTrackedDescription,
          subItemTrackedImage, subItemTrackedImageNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
