/*
 * Gives typed access to the views of the fragment_map layout: a ConstraintLayout root with three
 * CardView buttons, a FrameLayout loading overlay and a HERE SDK MapView. inflate builds the view
 * tree and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * either returns a binding whose fields all point at found views or throws on the first required
 * id it cannot find.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

import com.here.sdk.mapview.MapView;

@SuppressWarnings("unused")
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mapFragmentButtonBound;

  @NonNull
  public final CardView mapFragmentButtonLayer;

  @NonNull
  public final CardView mapFragmentButtonUpdate;

  @NonNull
  public final FrameLayout mapFragmentLoading;

  @NonNull
  public final MapView mapFragmentMap;

  /**
   * Private, so instances come only from bind, after each view has been checked against null.
   */
  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView mapFragmentButtonBound, @NonNull CardView mapFragmentButtonLayer,
      @NonNull CardView mapFragmentButtonUpdate, @NonNull FrameLayout mapFragmentLoading,
      @NonNull MapView mapFragmentMap) {
    this.rootView = rootView;
    this.mapFragmentButtonBound = mapFragmentButtonBound;
    this.mapFragmentButtonLayer = mapFragmentButtonLayer;
    this.mapFragmentButtonUpdate = mapFragmentButtonUpdate;
    this.mapFragmentLoading = mapFragmentLoading;
    this.mapFragmentMap = mapFragmentMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the new root instead of
    // parent. parent still supplies the layout params for the root, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so after a break it names the view that was not found. Lookups
    // stop at the first missing view, so later ones are neither checked nor reported.
    missingId: {
      id = R.id.mapFragmentButtonBound;
      CardView mapFragmentButtonBound = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentButtonBound == null) {
        break missingId;
      }

      id = R.id.mapFragmentButtonLayer;
      CardView mapFragmentButtonLayer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentButtonLayer == null) {
        break missingId;
      }

      id = R.id.mapFragmentButtonUpdate;
      CardView mapFragmentButtonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentButtonUpdate == null) {
        break missingId;
      }

      id = R.id.mapFragmentLoading;
      FrameLayout mapFragmentLoading = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentLoading == null) {
        break missingId;
      }

      id = R.id.mapFragmentMap;
      MapView mapFragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentMap == null) {
        break missingId;
      }

      return new FragmentMapBinding((ConstraintLayout) rootView, mapFragmentButtonBound,
          mapFragmentButtonLayer, mapFragmentButtonUpdate, mapFragmentLoading, mapFragmentMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
