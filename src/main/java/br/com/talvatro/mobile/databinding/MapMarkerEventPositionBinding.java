/*
 * Gives typed access to the event position marker's icon image and its indicator card. The inflate
 * overloads create the tree from R.layout.map_marker_event_position and delegate to bind. bind
 * finds both children under the root before building the holder, and returns a binding only when
 * both are present.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class MapMarkerEventPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView markerEventPositionIcon;

  @NonNull
  public final CardView markerEventPositionIndicator;

  private MapMarkerEventPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView markerEventPositionIcon,
      @NonNull CardView markerEventPositionIndicator) {
    this.rootView = rootView;
    this.markerEventPositionIcon = markerEventPositionIcon;
    this.markerEventPositionIndicator = markerEventPositionIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerEventPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerEventPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to compute layout params here. The flag below alone decides whether the
    // root is added to it.
    View root = inflater.inflate(R.layout.map_marker_event_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerEventPositionBinding bind(@NonNull View rootView) {
    int id;
    // If the icon is missing, the block exits right away and the exception names
    // markerEventPositionIcon, even when the indicator is missing too.
    missingId: {
      id = R.id.markerEventPositionIcon;
      ImageView markerEventPositionIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerEventPositionIcon == null) {
        break missingId;
      }

      id = R.id.markerEventPositionIndicator;
      CardView markerEventPositionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (markerEventPositionIndicator == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element has to be a
      // ConstraintLayout or a ClassCastException results.
      return new MapMarkerEventPositionBinding((ConstraintLayout) rootView, markerEventPositionIcon,
          markerEventPositionIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
