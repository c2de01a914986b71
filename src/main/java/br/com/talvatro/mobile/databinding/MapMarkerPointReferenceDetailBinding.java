/*
 * Wraps an inflated map_marker_point_reference_detail tree, exposing its ConstraintLayout root and
 * one required image view. Both inflate overloads end in bind, the sole caller of the private
 * constructor, which checks that the image exists before building the instance.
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

public final class MapMarkerPointReferenceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mapMarkerLayoutPointReferenceImage;

  private MapMarkerPointReferenceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mapMarkerLayoutPointReferenceImage) {
    this.rootView = rootView;
    this.mapMarkerLayoutPointReferenceImage = mapMarkerLayoutPointReferenceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerPointReferenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerPointReferenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView explicitly below keeps attaching optional;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.map_marker_point_reference_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerPointReferenceDetailBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold R.id.mapMarkerLayoutPointReferenceImage when the
    // block is left, so that is the only name the error can report.
    missingId: {
      id = R.id.mapMarkerLayoutPointReferenceImage;
      ImageView mapMarkerLayoutPointReferenceImage = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutPointReferenceImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new MapMarkerPointReferenceDetailBinding((ConstraintLayout) rootView,
          mapMarkerLayoutPointReferenceImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
