/*
 * Gives typed access to the map alert marker layout's three alert views: a plain fenced-alert view
 * and the point and state alert images. The inflate overloads build the tree from
 * R.layout.map_alert_marker and delegate to bind. bind resolves all three children before
 * constructing the holder, so a returned binding has every field set.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class MapAlertMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mapMarkerLayoutFencedAlert;

  @NonNull
  public final ImageView mapMarkerLayoutPointAlert;

  @NonNull
  public final ImageView mapMarkerLayoutStateAlert;

  private MapAlertMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mapMarkerLayoutFencedAlert, @NonNull ImageView mapMarkerLayoutPointAlert,
      @NonNull ImageView mapMarkerLayoutStateAlert) {
    this.rootView = rootView;
    this.mapMarkerLayoutFencedAlert = mapMarkerLayoutFencedAlert;
    this.mapMarkerLayoutPointAlert = mapMarkerLayoutPointAlert;
    this.mapMarkerLayoutStateAlert = mapMarkerLayoutStateAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapAlertMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAlertMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still sizes the root with the parent's layout params.
    // Attaching happens only through the check below.
    View root = inflater.inflate(R.layout.map_alert_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAlertMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing view. If both image views are
    // absent, the exception names only mapMarkerLayoutPointAlert.
    missingId: {
      id = R.id.mapMarkerLayoutFencedAlert;
      View mapMarkerLayoutFencedAlert = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutFencedAlert == null) {
        break missingId;
      }

      id = R.id.mapMarkerLayoutPointAlert;
      ImageView mapMarkerLayoutPointAlert = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutPointAlert == null) {
        break missingId;
      }

      id = R.id.mapMarkerLayoutStateAlert;
      ImageView mapMarkerLayoutStateAlert = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutStateAlert == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // raises ClassCastException here instead of the missing-id exception.
      return new MapAlertMarkerBinding((ConstraintLayout) rootView, mapMarkerLayoutFencedAlert,
          mapMarkerLayoutPointAlert, mapMarkerLayoutStateAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
