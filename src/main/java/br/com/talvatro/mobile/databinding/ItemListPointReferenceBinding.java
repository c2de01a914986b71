/*
 * Gives typed access to the five views of the item_list_point_reference layout, four text views
 * and a card, all found by id under a ConstraintLayout root. Callers either call inflate, which
 * builds the view tree and passes it to bind, or call bind on a tree they already have. bind
 * either returns a binding with every field filled or throws, so no field of a returned binding is
 * null.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ItemListPointReferenceBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; it is the same view bind searched, so adding it
   * to a container brings all the bound children with it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPointReferenceAddress;

  @NonNull
  public final TextView itemPointReferenceDescription;

  @NonNull
  public final TextView itemPointReferenceLabelType;

  @NonNull
  public final CardView itemPointReferenceLayoutIc;

  @NonNull
  public final TextView itemPointReferenceType;

  private ItemListPointReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPointReferenceAddress,
      @NonNull TextView itemPointReferenceDescription,
      @NonNull TextView itemPointReferenceLabelType, @NonNull CardView itemPointReferenceLayoutIc,
      @NonNull TextView itemPointReferenceType) {
    this.rootView = rootView;
    this.itemPointReferenceAddress = itemPointReferenceAddress;
    this.itemPointReferenceDescription = itemPointReferenceDescription;
    this.itemPointReferenceLabelType = itemPointReferenceLabelType;
    this.itemPointReferenceLayoutIc = itemPointReferenceLayoutIc;
    this.itemPointReferenceType = itemPointReferenceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPointReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into LayoutParams, so the
    // containing view falls back to its default LayoutParams when the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPointReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_point_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPointReferenceBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Five lookups run in order, and the first null ends the block; if the card and the type text
    // are both absent, only the card's id reaches the message.
    missingId: {
      id = R.id.itemPointReferenceAddress;
      TextView itemPointReferenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemPointReferenceAddress == null) {
        break missingId;
      }

      id = R.id.itemPointReferenceDescription;
      TextView itemPointReferenceDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemPointReferenceDescription == null) {
        break missingId;
      }

      id = R.id.itemPointReferenceLabelType;
      TextView itemPointReferenceLabelType = ViewBindings.findChildViewById(rootView, id);
      if (itemPointReferenceLabelType == null) {
        break missingId;
      }

      id = R.id.itemPointReferenceLayoutIc;
      CardView itemPointReferenceLayoutIc = ViewBindings.findChildViewById(rootView, id);
      if (itemPointReferenceLayoutIc == null) {
        break missingId;
      }

      id = R.id.itemPointReferenceType;
      TextView itemPointReferenceType = ViewBindings.findChildViewById(rootView, id);
      if (itemPointReferenceType == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; a different root
      // would throw ClassCastException here even with all children present.
      return new ItemListPointReferenceBinding((ConstraintLayout) rootView,
          itemPointReferenceAddress, itemPointReferenceDescription, itemPointReferenceLabelType,
          itemPointReferenceLayoutIc, itemPointReferenceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message carries the resource name, so a crash
    // log shows which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
