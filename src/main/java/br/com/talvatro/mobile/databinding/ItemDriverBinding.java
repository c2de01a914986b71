/*
 * Binds the item_driver layout, a ConstraintLayout root holding one required text view that
 * callers reach as a field once bind has confirmed it exists. inflate builds the view tree and
 * passes its root to bind, which throws a NullPointerException naming the id if the text view is
 * absent.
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

public final class ItemDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSelectName;

  private ItemDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSelectName) {
    this.rootView = rootView;
    this.itemSelectName = itemSelectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done afterwards with addView, so bind receives the
    // inflated root; a null parent works only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.itemSelectName;
      TextView itemSelectName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; with a single child there is no
      // lookup order to keep in step with the constructor.
      return new ItemDriverBinding((ConstraintLayout) rootView, itemSelectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
