/*
 * Binds an inflated item_fast_acess layout, whose ConstraintLayout root is also exposed as one of
 * the named views, together with four children looked up by id. The inflate overloads inflate the
 * layout, optionally add it to a parent, and call bind. bind fills the fields, taking the layout
 * view from the root itself, and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemFastAcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemFastAccessArrow;

  @NonNull
  public final ImageView itemFastAccessImage;

  @NonNull
  public final TextView itemFastAccessLabel;

  /**
   * Refers to the same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout itemFastAccessLayout;

  @NonNull
  public final CardView itemFastAccessLayoutImage;

  private ItemFastAcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemFastAccessArrow, @NonNull ImageView itemFastAccessImage,
      @NonNull TextView itemFastAccessLabel, @NonNull ConstraintLayout itemFastAccessLayout,
      @NonNull CardView itemFastAccessLayoutImage) {
    this.rootView = rootView;
    this.itemFastAccessArrow = itemFastAccessArrow;
    this.itemFastAccessImage = itemFastAccessImage;
    this.itemFastAccessLabel = itemFastAccessLabel;
    this.itemFastAccessLayout = itemFastAccessLayout;
    this.itemFastAccessLayoutImage = itemFastAccessLayoutImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastAcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastAcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done separately, so bind
    // receives the item root.
    View root = inflater.inflate(R.layout.item_fast_acess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastAcessBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_fast_access_arrow;
      ImageView itemFastAccessArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemFastAccessArrow == null) {
        break missingId;
      }

      id = R.id.item_fast_access_image;
      ImageView itemFastAccessImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFastAccessImage == null) {
        break missingId;
      }

      id = R.id.item_fast_access_label;
      TextView itemFastAccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemFastAccessLabel == null) {
        break missingId;
      }

      // Taken from the root directly instead of by lookup, and id is left unchanged here. This
      // step cannot produce a missing-view error; a root that is not a ConstraintLayout fails with
      // ClassCastException instead.
      ConstraintLayout itemFastAccessLayout = (ConstraintLayout) rootView;

      id = R.id.item_fast_access_layout_image;
      CardView itemFastAccessLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFastAccessLayoutImage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemFastAccessLayout.
      return new ItemFastAcessBinding((ConstraintLayout) rootView, itemFastAccessArrow,
          itemFastAccessImage, itemFastAccessLabel, itemFastAccessLayout, itemFastAccessLayoutImage);
    }
    // id names the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
