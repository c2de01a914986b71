/*
 * Gives typed access to the fence tracked marker's border card. The inflate overloads build
 * R.layout.map_marker_fence_tracked and pass the root to bind. bind finds the border card under
 * the root and wraps both in a holder with final fields.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class MapMarkerFenceTrackedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView markerFenceTrackedBorder;

  private MapMarkerFenceTrackedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView markerFenceTrackedBorder) {
    this.rootView = rootView;
    this.markerFenceTrackedBorder = markerFenceTrackedBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerFenceTrackedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerFenceTrackedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_marker_fence_tracked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerFenceTrackedBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the labeled block has one early exit: a missing
    // markerFenceTrackedBorder leaves id set to that child's id and falls through to the exception
    // below.
    missingId: {
      id = R.id.markerFenceTrackedBorder;
      CardView markerFenceTrackedBorder = ViewBindings.findChildViewById(rootView, id);
      if (markerFenceTrackedBorder == null) {
        break missingId;
      }

      return new MapMarkerFenceTrackedBinding((ConstraintLayout) rootView,
          markerFenceTrackedBorder);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, so the
    // message shows which child is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
