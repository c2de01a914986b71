/*
 * Binds the item_permanence_point_timeline layout, a text view and a RecyclerView under a
 * ConstraintLayout root, and exposes them through final fields. inflate builds the tree and hands
 * its root to bind, which finds both children by id and throws, naming the first one missing, if
 * either is absent.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ItemPermanencePointTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPermanencePointTimelineDescription;

  /**
   * Only located here; the binding sets no adapter or layout manager on it, which callers must do
   * before it can show rows.
   */
  @NonNull
  public final RecyclerView itemPermanencePointTimelineRecyclerview;

  private ItemPermanencePointTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPermanencePointTimelineDescription,
      @NonNull RecyclerView itemPermanencePointTimelineRecyclerview) {
    this.rootView = rootView;
    this.itemPermanencePointTimelineDescription = itemPermanencePointTimelineDescription;
    this.itemPermanencePointTimelineRecyclerview = itemPermanencePointTimelineRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermanencePointTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermanencePointTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value as this layout's root, which is the view bind must
    // search.
    View root = inflater.inflate(R.layout.item_permanence_point_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermanencePointTimelineBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // With only two lookups, a missing description is reported even when the RecyclerView is also
    // absent, since its check runs first.
    missingId: {
      id = R.id.itemPermanencePointTimelineDescription;
      TextView itemPermanencePointTimelineDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemPermanencePointTimelineDescription == null) {
        break missingId;
      }

      id = R.id.itemPermanencePointTimelineRecyclerview;
      RecyclerView itemPermanencePointTimelineRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemPermanencePointTimelineRecyclerview == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new ItemPermanencePointTimelineBinding((ConstraintLayout) rootView,
          itemPermanencePointTimelineDescription, itemPermanencePointTimelineRecyclerview);
    }
    // Turns the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
