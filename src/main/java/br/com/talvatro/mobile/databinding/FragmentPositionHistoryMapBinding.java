/*
 * Gives typed access to the fragment_position_history_map layout: a HERE SDK MapView, a
 * FrameLayout loading overlay and two CardView buttons under a ConstraintLayout root. Control
 * passes from either inflate overload into bind, which resolves the four ids in turn. It
 * constructs the binding only when all of them resolve; otherwise it throws with the missing id's
 * resource name.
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
public final class FragmentPositionHistoryMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mapFragmentPositionHistoryButtonCenterMap;

  @NonNull
  public final CardView mapFragmentPositionHistoryButtonLayers;

  @NonNull
  public final FrameLayout mapFragmentPositionHistoryLoading;

  /**
   * Only looked up and stored; this class makes no calls on the MapView.
   */
  @NonNull
  public final MapView mapFragmentPositionHistoryMap;

  /**
   * Private. bind is its only caller and passes only views it has checked against null.
   */
  private FragmentPositionHistoryMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView mapFragmentPositionHistoryButtonCenterMap,
      @NonNull CardView mapFragmentPositionHistoryButtonLayers,
      @NonNull FrameLayout mapFragmentPositionHistoryLoading,
      @NonNull MapView mapFragmentPositionHistoryMap) {
    this.rootView = rootView;
    this.mapFragmentPositionHistoryButtonCenterMap = mapFragmentPositionHistoryButtonCenterMap;
    this.mapFragmentPositionHistoryButtonLayers = mapFragmentPositionHistoryButtonLayers;
    this.mapFragmentPositionHistoryLoading = mapFragmentPositionHistoryLoading;
    this.mapFragmentPositionHistoryMap = mapFragmentPositionHistoryMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionHistoryMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root is neither attached
    // nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionHistoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_position_history_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionHistoryMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if mapFragmentPositionHistoryLoading is missing, the two CardView lookups succeed
    // and the third returns null. Control then leaves the block with id set to
    // R.id.mapFragmentPositionHistoryLoading, and the MapView is never looked up.
    missingId: {
      id = R.id.mapFragmentPositionHistoryButtonCenterMap;
      CardView mapFragmentPositionHistoryButtonCenterMap = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentPositionHistoryButtonCenterMap == null) {
        break missingId;
      }

      id = R.id.mapFragmentPositionHistoryButtonLayers;
      CardView mapFragmentPositionHistoryButtonLayers = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentPositionHistoryButtonLayers == null) {
        break missingId;
      }

      id = R.id.mapFragmentPositionHistoryLoading;
      FrameLayout mapFragmentPositionHistoryLoading = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentPositionHistoryLoading == null) {
        break missingId;
      }

      id = R.id.mapFragmentPositionHistoryMap;
      MapView mapFragmentPositionHistoryMap = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentPositionHistoryMap == null) {
        break missingId;
      }

      return new FragmentPositionHistoryMapBinding((ConstraintLayout) rootView,
          mapFragmentPositionHistoryButtonCenterMap, mapFragmentPositionHistoryButtonLayers,
          mapFragmentPositionHistoryLoading, mapFragmentPositionHistoryMap);
    }
    // The message joins a fixed prefix with the resource name, so it identifies the missing view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
