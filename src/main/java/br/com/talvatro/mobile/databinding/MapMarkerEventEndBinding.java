/*
 * Wraps the event end marker layout, whose binding exposes no child views and keeps only the
 * ConstraintLayout root. inflate builds the tree from R.layout.map_marker_event_end, attaches it
 * to the parent only when asked, and hands it to bind.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.talvatro.mobile.R;

public final class MapMarkerEventEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MapMarkerEventEndBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerEventEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerEventEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_marker_event_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerEventEndBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is anything other than a ConstraintLayout, this cast throws ClassCastException,
    // so the layout's top element must stay that type.
    return new MapMarkerEventEndBinding((ConstraintLayout) rootView);
  }
}
