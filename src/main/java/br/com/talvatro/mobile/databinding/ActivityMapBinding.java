/*
 * Holds typed references to the views of the activity_map layout. These include a MapView, a
 * selector-map component, control cards with their icons, a hide overlay, a loading frame and a
 * toolbar. inflate builds the tree from the layout and passes its root to bind. bind looks up
 * eleven children in a fixed order and reuses the root as mapRoot. It returns a binding only when
 * every lookup is non-null and otherwise throws a NullPointerException naming the first missing
 * id. The root must be a ConstraintLayout, or the casts in bind fail.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.SelectorMap;
import br.com.talvatro.mobile.ui.component.Toolbar;

import com.here.sdk.mapview.MapView;

/**
 * A class that implements the {@link ViewBinding} interface holds a reference to the root
 * {@link ConstraintLayout} element and other references to children view.
 *
 * <p>Generated code class.
 * <p>DO NOT MODIFY.
 */
public final class ActivityMapBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as mapRoot, since both are casts of the view passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View mapActivityHideLayout;

  /**
   * All public views are final and set only after bind has confirmed each is non-null.
   */
  @NonNull
  public final FrameLayout mapActivityLoading;

  @NonNull
  public final SelectorMap mapActivitySelectorMaps;

  @NonNull
  public final CardView mapCenterMap;

  @NonNull
  public final ImageView mapIcLayerMap;

  @NonNull
  public final ImageView mapIcMapUpdate;

  @NonNull
  public final CardView mapLayerMap;

  @NonNull
  public final MapView mapMap;

  /**
   * Distinct from mapIcMapUpdate. This card and its icon are found separately, and either one
   * missing aborts the binding.
   */
  @NonNull
  public final CardView mapMapUpdate;

  /**
   * Not looked up by id but taken from the root, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout mapRoot;

  @NonNull
  public final Toolbar mapToolbar;

  @NonNull
  public final ImageView routsEventsIcBoundMap;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ActivityMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mapActivityHideLayout, @NonNull FrameLayout mapActivityLoading,
      @NonNull SelectorMap mapActivitySelectorMaps, @NonNull CardView mapCenterMap,
      @NonNull ImageView mapIcLayerMap, @NonNull ImageView mapIcMapUpdate,
      @NonNull CardView mapLayerMap, @NonNull MapView mapMap, @NonNull CardView mapMapUpdate,
      @NonNull ConstraintLayout mapRoot, @NonNull Toolbar mapToolbar,
      @NonNull ImageView routsEventsIcBoundMap) {
    this.rootView = rootView;
    this.mapActivityHideLayout = mapActivityHideLayout;
    this.mapActivityLoading = mapActivityLoading;
    this.mapActivitySelectorMaps = mapActivitySelectorMaps;
    this.mapCenterMap = mapCenterMap;
    this.mapIcLayerMap = mapIcLayerMap;
    this.mapIcMapUpdate = mapIcMapUpdate;
    this.mapLayerMap = mapLayerMap;
    this.mapMap = mapMap;
    this.mapMapUpdate = mapMapUpdate;
    this.mapRoot = mapRoot;
    this.mapToolbar = mapToolbar;
    this.routsEventsIcBoundMap = routsEventsIcBoundMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and addView attaches it only on request. parent
    // still supplies layout parameters when given, and it must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the error path knows which resource failed. Checks stop at
      // the first null.
      id = R.id.mapActivityHideLayout;
      View mapActivityHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapActivityHideLayout == null) {
        break missingId;
      }

      id = R.id.mapActivityLoading;
      FrameLayout mapActivityLoading = ViewBindings.findChildViewById(rootView, id);
      if (mapActivityLoading == null) {
        break missingId;
      }

      id = R.id.mapActivitySelectorMaps;
      SelectorMap mapActivitySelectorMaps = ViewBindings.findChildViewById(rootView, id);
      if (mapActivitySelectorMaps == null) {
        break missingId;
      }

      id = R.id.mapCenterMap;
      CardView mapCenterMap = ViewBindings.findChildViewById(rootView, id);
      if (mapCenterMap == null) {
        break missingId;
      }

      id = R.id.mapIcLayerMap;
      ImageView mapIcLayerMap = ViewBindings.findChildViewById(rootView, id);
      if (mapIcLayerMap == null) {
        break missingId;
      }

      id = R.id.mapIcMapUpdate;
      ImageView mapIcMapUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mapIcMapUpdate == null) {
        break missingId;
      }

      id = R.id.mapLayerMap;
      CardView mapLayerMap = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerMap == null) {
        break missingId;
      }

      id = R.id.mapMap;
      // findChildViewById's generic result is cast to MapView on assignment, so a mismatched class
      // under this id throws ClassCastException rather than breaking to the missing-view error.
      MapView mapMap = ViewBindings.findChildViewById(rootView, id);
      if (mapMap == null) {
        break missingId;
      }

      id = R.id.mapMapUpdate;
      CardView mapMapUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mapMapUpdate == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only its descendants and
      // would not return the root. No null check is needed, and id keeps its previous value.
      ConstraintLayout mapRoot = (ConstraintLayout) rootView;

      id = R.id.mapToolbar;
      Toolbar mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }

      id = R.id.routsEventsIcBoundMap;
      ImageView routsEventsIcBoundMap = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsIcBoundMap == null) {
        break missingId;
      }

      return new ActivityMapBinding((ConstraintLayout) rootView, mapActivityHideLayout,
          mapActivityLoading, mapActivitySelectorMaps, mapCenterMap, mapIcLayerMap, mapIcMapUpdate,
          mapLayerMap, mapMap, mapMapUpdate, mapRoot, mapToolbar, routsEventsIcBoundMap);
    }
    // For example, if only the toolbar is absent, the nine earlier lookups succeed and the break
    // leaves id at R.id.mapToolbar. getResourceName then turns that id into the package:type/entry
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
