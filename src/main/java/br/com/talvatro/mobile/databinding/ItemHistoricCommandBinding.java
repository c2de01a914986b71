/*
 * Binds the views of the item_historic_command layout to typed final fields, so a caller reaches
 * its text views and image without doing its own id lookups. Both inflate overloads end in bind.
 * bind searches the inflated root for each child id in turn and builds the binding only when all
 * of them are found; otherwise it throws, naming the missing id. Only the view references are
 * kept, and none of them changes after construction.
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

public final class ItemHistoricCommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHistoricCommandDate;

  @NonNull
  public final ImageView itemHistoricCommandImage;

  @NonNull
  public final TextView itemHistoricCommandResumeDate;

  @NonNull
  public final TextView itemHistoricCommandTitle;

  private ItemHistoricCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHistoricCommandDate, @NonNull ImageView itemHistoricCommandImage,
      @NonNull TextView itemHistoricCommandResumeDate, @NonNull TextView itemHistoricCommandTitle) {
    this.rootView = rootView;
    this.itemHistoricCommandDate = itemHistoricCommandDate;
    this.itemHistoricCommandImage = itemHistoricCommandImage;
    this.itemHistoricCommandResumeDate = itemHistoricCommandResumeDate;
    this.itemHistoricCommandTitle = itemHistoricCommandTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns this item's own root instead of
    // parent, while parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_historic_command, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricCommandBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so if both the image and the
    // title are absent, the message names only the image id.
    missingId: {
      id = R.id.itemHistoricCommandDate;
      TextView itemHistoricCommandDate = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoricCommandDate == null) {
        break missingId;
      }

      id = R.id.itemHistoricCommandImage;
      ImageView itemHistoricCommandImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoricCommandImage == null) {
        break missingId;
      }

      id = R.id.itemHistoricCommandResumeDate;
      TextView itemHistoricCommandResumeDate = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoricCommandResumeDate == null) {
        break missingId;
      }

      id = R.id.itemHistoricCommandTitle;
      TextView itemHistoricCommandTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoricCommandTitle == null) {
        break missingId;
      }

      return new ItemHistoricCommandBinding((ConstraintLayout) rootView, itemHistoricCommandDate,
          itemHistoricCommandImage, itemHistoricCommandResumeDate, itemHistoricCommandTitle);
    }
    // Reached only by a break, with id still holding the failed lookup's id, which getResourceName
    // renders as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
