/*
 * Binds the item_command_output layout, exposing an arrow ImageView and an output ImageView,
 * description, output and status TextViews, and the root ConstraintLayout itself under a second
 * name, itemCommandLayout. Both inflate overloads end in bind, which looks up five views by id in
 * order and throws naming the first one missing. Unlike the other fields, itemCommandLayout needs
 * no lookup and cannot be missing, so getRoot and itemCommandLayout return the same object.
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

public final class ItemCommandOutputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCommandArrow;

  @NonNull
  public final TextView itemCommandDescription;

  /**
   * Same object as rootView; any change made through this field is a change to the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout itemCommandLayout;

  @NonNull
  public final TextView itemCommandOutput;

  @NonNull
  public final ImageView itemCommandOutputImage;

  @NonNull
  public final TextView itemCommandStatus;

  private ItemCommandOutputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCommandArrow, @NonNull TextView itemCommandDescription,
      @NonNull ConstraintLayout itemCommandLayout, @NonNull TextView itemCommandOutput,
      @NonNull ImageView itemCommandOutputImage, @NonNull TextView itemCommandStatus) {
    this.rootView = rootView;
    this.itemCommandArrow = itemCommandArrow;
    this.itemCommandDescription = itemCommandDescription;
    this.itemCommandLayout = itemCommandLayout;
    this.itemCommandOutput = itemCommandOutput;
    this.itemCommandOutputImage = itemCommandOutputImage;
    this.itemCommandStatus = itemCommandStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, happens afterwards
    // so bind gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_command_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandOutputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.itemCommandArrow;
      ImageView itemCommandArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemCommandArrow == null) {
        break missingId;
      }

      id = R.id.itemCommandDescription;
      TextView itemCommandDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemCommandDescription == null) {
        break missingId;
      }

      // The root itself is used here with no id lookup, so id is not updated and this step can
      // never trigger the break; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout itemCommandLayout = (ConstraintLayout) rootView;

      // Example: if itemCommandOutput is missing, id moves from R.id.itemCommandDescription to
      // R.id.itemCommandOutput before the lookup, so the message names the output view.
      id = R.id.itemCommandOutput;
      TextView itemCommandOutput = ViewBindings.findChildViewById(rootView, id);
      if (itemCommandOutput == null) {
        break missingId;
      }

      id = R.id.itemCommandOutputImage;
      ImageView itemCommandOutputImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCommandOutputImage == null) {
        break missingId;
      }

      id = R.id.itemCommandStatus;
      TextView itemCommandStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemCommandStatus == null) {
        break missingId;
      }

      return new ItemCommandOutputBinding((ConstraintLayout) rootView, itemCommandArrow,
          itemCommandDescription, itemCommandLayout, itemCommandOutput, itemCommandOutputImage,
          itemCommandStatus);
    }
    // id holds the lookup that failed, since each lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
