/*
 * Holds typed references to the views of the activity_map_alert layout. These include a MapView,
 * the selector-map panel, map control cards, a loading frame and a toolbar. Both inflate overloads
 * build the tree and hand its root to bind. bind resolves nine children by id in a fixed order and
 * takes the tenth, mapAlertRoot, from the root itself. It constructs the binding only when every
 * lookup succeeds and otherwise throws a NullPointerException naming the first missing id. The
 * root must be a ConstraintLayout.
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
public final class ActivityMapAlertBinding implements ViewBinding {
  /**
   * Backs getRoot. It refers to the same object as mapAlertRoot, because both come from casting
   * the bind argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view is final and checked for null in bind, so none is null once the binding
   * exists.
   */
  @NonNull
  public final CardView mapAlertCenterMap;

  @NonNull
  public final CardView mapAlertLayerMap;

  @NonNull
  public final SelectorMap mapAlertLayoutSelectorMap;

  @NonNull
  public final FrameLayout mapAlertLoading;

  @NonNull
  public final MapView mapAlertMap;

  /**
   * Set to the root view itself rather than a looked-up child, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout mapAlertRoot;

  @NonNull
  public final Toolbar mapAlertToolbar;

  /**
   * Declared as a plain View, so any view class carrying this id is accepted without a type cast
   * failure.
   */
  @NonNull
  public final View mapAlertViewSelectorMap;

  @NonNull
  public final ImageView mapIcLayerMap;

  @NonNull
  public final ImageView routsEventsIcBoundMap;

  /**
   * Private, so bind is the only path that creates an instance, and every reference is validated
   * first.
   */
  private ActivityMapAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView mapAlertCenterMap, @NonNull CardView mapAlertLayerMap,
      @NonNull SelectorMap mapAlertLayoutSelectorMap, @NonNull FrameLayout mapAlertLoading,
      @NonNull MapView mapAlertMap, @NonNull ConstraintLayout mapAlertRoot,
      @NonNull Toolbar mapAlertToolbar, @NonNull View mapAlertViewSelectorMap,
      @NonNull ImageView mapIcLayerMap, @NonNull ImageView routsEventsIcBoundMap) {
    this.rootView = rootView;
    this.mapAlertCenterMap = mapAlertCenterMap;
    this.mapAlertLayerMap = mapAlertLayerMap;
    this.mapAlertLayoutSelectorMap = mapAlertLayoutSelectorMap;
    this.mapAlertLoading = mapAlertLoading;
    this.mapAlertMap = mapAlertMap;
    this.mapAlertRoot = mapAlertRoot;
    this.mapAlertToolbar = mapAlertToolbar;
    this.mapAlertViewSelectorMap = mapAlertViewSelectorMap;
    this.mapIcLayerMap = mapIcLayerMap;
    this.routsEventsIcBoundMap = routsEventsIcBoundMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and attachment is done by addView. This keeps parent's layout
    // parameters applied in both cases, but parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow declaration order. If both mapAlertCenterMap and routsEventsIcBoundMap are
      // missing, the error names mapAlertCenterMap.
      id = R.id.mapAlertCenterMap;
      CardView mapAlertCenterMap = ViewBindings.findChildViewById(rootView, id);
      if (mapAlertCenterMap == null) {
        break missingId;
      }

      id = R.id.mapAlertLayerMap;
      CardView mapAlertLayerMap = ViewBindings.findChildViewById(rootView, id);
      if (mapAlertLayerMap == null) {
        break missingId;
      }

      id = R.id.mapAlertLayoutSelectorMap;
      SelectorMap mapAlertLayoutSelectorMap = ViewBindings.findChildViewById(rootView, id);
      if (mapAlertLayoutSelectorMap == null) {
        break missingId;
      }

      id = R.id.mapAlertLoading;
      FrameLayout mapAlertLoading = ViewBindings.findChildViewById(rootView, id);
      if (mapAlertLoading == null) {
        break missingId;
      }

      id = R.id.mapAlertMap;
      // The generic result of findChildViewById is cast to MapView on assignment, so a view of
      // another class with this id throws ClassCastException instead of breaking out.
      MapView mapAlertMap = ViewBindings.findChildViewById(rootView, id);
      if (mapAlertMap == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id would never be found.
      // The root is cast directly instead, and id is left unchanged because nothing can be missing
      // here.
      ConstraintLayout mapAlertRoot = (ConstraintLayout) rootView;

      id = R.id.mapAlertToolbar;
      Toolbar mapAlertToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapAlertToolbar == null) {
        break missingId;
      }

      id = R.id.mapAlertViewSelectorMap;
      View mapAlertViewSelectorMap = ViewBindings.findChildViewById(rootView, id);
      if (mapAlertViewSelectorMap == null) {
        break missingId;
      }

      id = R.id.mapIcLayerMap;
      ImageView mapIcLayerMap = ViewBindings.findChildViewById(rootView, id);
      if (mapIcLayerMap == null) {
        break missingId;
      }

      id = R.id.routsEventsIcBoundMap;
      ImageView routsEventsIcBoundMap = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsIcBoundMap == null) {
        break missingId;
      }

      return new ActivityMapAlertBinding((ConstraintLayout) rootView, mapAlertCenterMap,
          mapAlertLayerMap, mapAlertLayoutSelectorMap, mapAlertLoading, mapAlertMap, mapAlertRoot,
          mapAlertToolbar, mapAlertViewSelectorMap, mapIcLayerMap, routsEventsIcBoundMap);
    }
    // Reached only by a break, with id holding the resource whose lookup failed. getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
