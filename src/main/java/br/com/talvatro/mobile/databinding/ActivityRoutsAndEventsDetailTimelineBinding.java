/*
 * Gives typed access to the views of the activity_routs_and_events_detail_timeline layout: a
 * toolbar, a RecyclerView for the timeline, a map view and the map control cards and icons. Both
 * inflate methods end in bind, which finds all eight required children before calling the private
 * constructor. If any child is absent, bind throws and reports that child's id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

import com.here.sdk.mapview.MapView;

public final class ActivityRoutsAndEventsDetailTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView routsEventsBoundMap;

  /**
   * A RecyclerView shows nothing until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView routsEventsDetailGroupsTimeline;

  /**
   * Bound to the layout root itself, not to a child, and therefore identical to the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout routsEventsDetailLayoutRoot;

  /**
   * A MapView from the com.here.sdk.mapview package. The binding only finds it; any map setup is
   * left to the caller.
   */
  @NonNull
  public final MapView routsEventsDetailMap;

  /**
   * The app's own Toolbar component from its ui.component package, not the platform or AndroidX
   * toolbar.
   */
  @NonNull
  public final Toolbar routsEventsDetailToolbar;

  @NonNull
  public final View routsEventsDividerMap;

  @NonNull
  public final ImageView routsEventsIcBoundMap;

  @NonNull
  public final ImageView routsEventsIcLayerSelect;

  @NonNull
  public final CardView routsEventsLayerSelect;

  /**
   * Reachable only from bind, which guarantees every argument is non-null. The root appears both
   * as rootView and as routsEventsDetailLayoutRoot.
   */
  private ActivityRoutsAndEventsDetailTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView routsEventsBoundMap,
      @NonNull RecyclerView routsEventsDetailGroupsTimeline,
      @NonNull ConstraintLayout routsEventsDetailLayoutRoot, @NonNull MapView routsEventsDetailMap,
      @NonNull Toolbar routsEventsDetailToolbar, @NonNull View routsEventsDividerMap,
      @NonNull ImageView routsEventsIcBoundMap, @NonNull ImageView routsEventsIcLayerSelect,
      @NonNull CardView routsEventsLayerSelect) {
    this.rootView = rootView;
    this.routsEventsBoundMap = routsEventsBoundMap;
    this.routsEventsDetailGroupsTimeline = routsEventsDetailGroupsTimeline;
    this.routsEventsDetailLayoutRoot = routsEventsDetailLayoutRoot;
    this.routsEventsDetailMap = routsEventsDetailMap;
    this.routsEventsDetailToolbar = routsEventsDetailToolbar;
    this.routsEventsDividerMap = routsEventsDividerMap;
    this.routsEventsIcBoundMap = routsEventsIcBoundMap;
    this.routsEventsIcLayerSelect = routsEventsIcLayerSelect;
    this.routsEventsLayerSelect = routsEventsLayerSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutsAndEventsDetailTimelineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutsAndEventsDetailTimelineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching LayoutParams. Attaching is done below,
    // so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_routs_and_events_detail_timeline, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutsAndEventsDetailTimelineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // The id is updated before each lookup, so after a break it holds the first missing view. With
    // both the map and the toolbar absent, only routsEventsDetailMap is reported.
    missingId: {
      id = R.id.routsEventsBoundMap;
      CardView routsEventsBoundMap = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsBoundMap == null) {
        break missingId;
      }

      id = R.id.routsEventsDetailGroupsTimeline;
      RecyclerView routsEventsDetailGroupsTimeline = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsDetailGroupsTimeline == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this step cannot trigger the missing-view path. A root
      // of another class throws a ClassCastException.
      ConstraintLayout routsEventsDetailLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.routsEventsDetailMap;
      // The generic lookup casts to the declared type. A view with this id but a different class
      // throws a ClassCastException here.
      MapView routsEventsDetailMap = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsDetailMap == null) {
        break missingId;
      }

      id = R.id.routsEventsDetailToolbar;
      Toolbar routsEventsDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsDetailToolbar == null) {
        break missingId;
      }

      id = R.id.routsEventsDividerMap;
      View routsEventsDividerMap = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsDividerMap == null) {
        break missingId;
      }

      id = R.id.routsEventsIcBoundMap;
      ImageView routsEventsIcBoundMap = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsIcBoundMap == null) {
        break missingId;
      }

      id = R.id.routsEventsIcLayerSelect;
      ImageView routsEventsIcLayerSelect = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsIcLayerSelect == null) {
        break missingId;
      }

      id = R.id.routsEventsLayerSelect;
      CardView routsEventsLayerSelect = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsLayerSelect == null) {
        break missingId;
      }

      // Reached only after all eight child lookups have succeeded.
      return new ActivityRoutsAndEventsDetailTimelineBinding((ConstraintLayout) rootView,
          routsEventsBoundMap, routsEventsDetailGroupsTimeline, routsEventsDetailLayoutRoot,
          routsEventsDetailMap, routsEventsDetailToolbar, routsEventsDividerMap,
          routsEventsIcBoundMap, routsEventsIcLayerSelect, routsEventsLayerSelect);
    }
    // Converts the numeric id of the first missing view into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
