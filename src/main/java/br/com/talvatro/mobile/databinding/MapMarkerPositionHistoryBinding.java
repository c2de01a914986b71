/*
 * Wraps an inflated map_marker_position_history tree, exposing its ConstraintLayout root, a card
 * view and an image view, both required. The inflate overloads delegate to bind, which looks the
 * two children up in order and either builds the instance through the private constructor or
 * throws naming the first missing one.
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

public final class MapMarkerPositionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemEventsTimelineAlertIndicator;

  @NonNull
  public final ImageView markerPositionHistoryPosition;

  private MapMarkerPositionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemEventsTimelineAlertIndicator,
      @NonNull ImageView markerPositionHistoryPosition) {
    this.rootView = rootView;
    this.itemEventsTimelineAlertIndicator = itemEventsTimelineAlertIndicator;
    this.markerPositionHistoryPosition = markerPositionHistoryPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerPositionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerPositionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attachment happens in the
    // addView below, which throws NullPointerException for attachToParent true with a null parent.
    View root = inflater.inflate(R.layout.map_marker_position_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerPositionHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is checked first: if both views are absent, the error names
      // itemEventsTimelineAlertIndicator and the image is never looked up.
      id = R.id.itemEventsTimelineAlertIndicator;
      CardView itemEventsTimelineAlertIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineAlertIndicator == null) {
        break missingId;
      }

      id = R.id.markerPositionHistoryPosition;
      ImageView markerPositionHistoryPosition = ViewBindings.findChildViewById(rootView, id);
      if (markerPositionHistoryPosition == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new MapMarkerPositionHistoryBinding((ConstraintLayout) rootView,
          itemEventsTimelineAlertIndicator, markerPositionHistoryPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
