/*
 * Wraps an inflated map_popup_history_position tree, exposing its ConstraintLayout root and seven
 * required children: a card, five text views and a View-typed divider. Both inflate overloads end
 * in bind, which looks the seven up in declaration order. It either passes them all to the private
 * constructor or throws naming the first absent one, and the fields are set once and never
 * reassigned.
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

public final class MapPopupHistoryPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mapPopUpLayout;

  @NonNull
  public final TextView mapPopUpPositionAddress;

  @NonNull
  public final TextView mapPopUpPositionCity;

  @NonNull
  public final View mapPopUpPositionDivider;

  @NonNull
  public final TextView mapPopUpPositionHour;

  @NonNull
  public final TextView mapPopUpPositionMoreDetail;

  @NonNull
  public final TextView mapPopUpPositionSpeed;

  /**
   * Private, so each instance comes from bind with every view already found.
   */
  private MapPopupHistoryPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView mapPopUpLayout, @NonNull TextView mapPopUpPositionAddress,
      @NonNull TextView mapPopUpPositionCity, @NonNull View mapPopUpPositionDivider,
      @NonNull TextView mapPopUpPositionHour, @NonNull TextView mapPopUpPositionMoreDetail,
      @NonNull TextView mapPopUpPositionSpeed) {
    this.rootView = rootView;
    this.mapPopUpLayout = mapPopUpLayout;
    this.mapPopUpPositionAddress = mapPopUpPositionAddress;
    this.mapPopUpPositionCity = mapPopUpPositionCity;
    this.mapPopUpPositionDivider = mapPopUpPositionDivider;
    this.mapPopUpPositionHour = mapPopUpPositionHour;
    this.mapPopUpPositionMoreDetail = mapPopUpPositionMoreDetail;
    this.mapPopUpPositionSpeed = mapPopUpPositionSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPopupHistoryPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPopupHistoryPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here defers attaching to the addView below, which throws NullPointerException
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.map_popup_history_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPopupHistoryPositionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's ID;
    // only the code after the block reads it.
    missingId: {
      id = R.id.mapPopUpLayout;
      CardView mapPopUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpLayout == null) {
        break missingId;
      }

      id = R.id.mapPopUpPositionAddress;
      TextView mapPopUpPositionAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpPositionAddress == null) {
        break missingId;
      }

      id = R.id.mapPopUpPositionCity;
      TextView mapPopUpPositionCity = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpPositionCity == null) {
        break missingId;
      }

      id = R.id.mapPopUpPositionDivider;
      // Typed as View, so any view class with this ID is accepted and only its absence fails.
      View mapPopUpPositionDivider = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpPositionDivider == null) {
        break missingId;
      }

      id = R.id.mapPopUpPositionHour;
      TextView mapPopUpPositionHour = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpPositionHour == null) {
        break missingId;
      }

      id = R.id.mapPopUpPositionMoreDetail;
      TextView mapPopUpPositionMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpPositionMoreDetail == null) {
        break missingId;
      }

      id = R.id.mapPopUpPositionSpeed;
      TextView mapPopUpPositionSpeed = ViewBindings.findChildViewById(rootView, id);
      if (mapPopUpPositionSpeed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MapPopupHistoryPositionBinding((ConstraintLayout) rootView, mapPopUpLayout,
          mapPopUpPositionAddress, mapPopUpPositionCity, mapPopUpPositionDivider, mapPopUpPositionHour,
          mapPopUpPositionMoreDetail, mapPopUpPositionSpeed);
    }
    // Example: with the city view absent, the address lookup passes, id is
    // R.id.mapPopUpPositionCity at the break, and the divider, hour, more detail and speed views
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
