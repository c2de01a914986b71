/*
 * Binds the views of the item_permanence_point layout, twelve children found by id plus the
 * ConstraintLayout root itself, to public final fields. inflate creates the tree and passes its
 * root to bind; bind may also take a tree the caller already holds. bind checks the twelve
 * children in a fixed order and throws on the first one absent, so a returned binding has every
 * field set. The root is exposed twice, through getRoot and through itemLayoutTeste, and both
 * refer to one object, so changes made through either show in both.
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

public final class ItemPermanencePointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDetailEntradaDescription;

  @NonNull
  public final TextView itemDetailPermanenceAddress;

  @NonNull
  public final TextView itemDetailPermanenceDateEnd;

  @NonNull
  public final TextView itemDetailPermanenceDateStart;

  @NonNull
  public final TextView itemDetailPermanenceDescription;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout is accepted.
   */
  @NonNull
  public final View itemDetailPermanenceDivider;

  @NonNull
  public final ImageView itemDetailPermanenceIcon;

  @NonNull
  public final ImageView itemDetailPermanenceIconNext;

  @NonNull
  public final TextView itemDetailPermanenceTimeEnd;

  @NonNull
  public final TextView itemDetailPermanenceTimeStart;

  @NonNull
  public final TextView itemDetailPermanenceTotal;

  @NonNull
  public final TextView itemDetailSaidaDescription;

  /**
   * Never looked up: bind assigns the root view here, so this field and getRoot return the same
   * instance, and its id can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout itemLayoutTeste;

  /**
   * Takes thirteen view arguments after the root, supplied by bind in declaration order, so adding
   * a view means changing this signature and the call in bind together.
   */
  private ItemPermanencePointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDetailEntradaDescription,
      @NonNull TextView itemDetailPermanenceAddress,
      @NonNull TextView itemDetailPermanenceDateEnd,
      @NonNull TextView itemDetailPermanenceDateStart,
      @NonNull TextView itemDetailPermanenceDescription, @NonNull View itemDetailPermanenceDivider,
      @NonNull ImageView itemDetailPermanenceIcon, @NonNull ImageView itemDetailPermanenceIconNext,
      @NonNull TextView itemDetailPermanenceTimeEnd,
      @NonNull TextView itemDetailPermanenceTimeStart,
      @NonNull TextView itemDetailPermanenceTotal, @NonNull TextView itemDetailSaidaDescription,
      @NonNull ConstraintLayout itemLayoutTeste) {
    this.rootView = rootView;
    this.itemDetailEntradaDescription = itemDetailEntradaDescription;
    this.itemDetailPermanenceAddress = itemDetailPermanenceAddress;
    this.itemDetailPermanenceDateEnd = itemDetailPermanenceDateEnd;
    this.itemDetailPermanenceDateStart = itemDetailPermanenceDateStart;
    this.itemDetailPermanenceDescription = itemDetailPermanenceDescription;
    this.itemDetailPermanenceDivider = itemDetailPermanenceDivider;
    this.itemDetailPermanenceIcon = itemDetailPermanenceIcon;
    this.itemDetailPermanenceIconNext = itemDetailPermanenceIconNext;
    this.itemDetailPermanenceTimeEnd = itemDetailPermanenceTimeEnd;
    this.itemDetailPermanenceTimeStart = itemDetailPermanenceTimeStart;
    this.itemDetailPermanenceTotal = itemDetailPermanenceTotal;
    this.itemDetailSaidaDescription = itemDetailSaidaDescription;
    this.itemLayoutTeste = itemLayoutTeste;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermanencePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermanencePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as this item's own root; parent is used here only
    // to build its LayoutParams.
    View root = inflater.inflate(R.layout.item_permanence_point, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermanencePointBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Twelve child lookups run top to bottom and stop at the first null; if both the start time
    // and the total are absent, the start time's id is reported, as its check comes earlier.
    missingId: {
      id = R.id.itemDetailEntradaDescription;
      TextView itemDetailEntradaDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailEntradaDescription == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceAddress;
      TextView itemDetailPermanenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceAddress == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceDateEnd;
      TextView itemDetailPermanenceDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceDateEnd == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceDateStart;
      TextView itemDetailPermanenceDateStart = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceDateStart == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceDescription;
      TextView itemDetailPermanenceDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceDescription == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceDivider;
      View itemDetailPermanenceDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceDivider == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceIcon;
      ImageView itemDetailPermanenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceIcon == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceIconNext;
      ImageView itemDetailPermanenceIconNext = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceIconNext == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceTimeEnd;
      TextView itemDetailPermanenceTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceTimeEnd == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceTimeStart;
      TextView itemDetailPermanenceTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceTimeStart == null) {
        break missingId;
      }

      id = R.id.itemDetailPermanenceTotal;
      TextView itemDetailPermanenceTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPermanenceTotal == null) {
        break missingId;
      }

      // Last of the checks; once it passes, the block can only end in the return below.
      id = R.id.itemDetailSaidaDescription;
      TextView itemDetailSaidaDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailSaidaDescription == null) {
        break missingId;
      }

      // The root layout itself carries this id.
      ConstraintLayout itemLayoutTeste = (ConstraintLayout) rootView;

      // Repeats the cast already made for itemLayoutTeste, so a root that is not a
      // ConstraintLayout has already thrown ClassCastException before this line.
      return new ItemPermanencePointBinding((ConstraintLayout) rootView, itemDetailEntradaDescription,
          itemDetailPermanenceAddress, itemDetailPermanenceDateEnd, itemDetailPermanenceDateStart,
          itemDetailPermanenceDescription, itemDetailPermanenceDivider, itemDetailPermanenceIcon,
          itemDetailPermanenceIconNext, itemDetailPermanenceTimeEnd, itemDetailPermanenceTimeStart,
          itemDetailPermanenceTotal, itemDetailSaidaDescription, itemLayoutTeste);
    }
    // id holds the failed lookup's id; since itemLayoutTeste is never looked up, only the twelve
    // child ids can appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so the log names the
    // missing view rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
