/*
 * Gives typed access to the views of the activity_routs_and_events_detail_timeline_second layout:
 * a toolbar, a timeline RecyclerView and the map control cards, icons and divider, with no map
 * view among the bound fields. Both inflate methods end in bind, which finds all seven required
 * children before constructing the object. If any of them is absent, bind throws and names it.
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

public final class ActivityRoutsAndEventsDetailTimelineSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView routsEventsBoundMap;

  /**
   * The timeline list; it stays empty until the caller attaches an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView routsEventsDetailGroupsTimeline;

  /**
   * Set from the root view itself, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout routsEventsDetailLayoutRoot;

  /**
   * The app's own Toolbar component, not a platform toolbar class.
   */
  @NonNull
  public final Toolbar routsEventsDetailToolbar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View routsEventsDividerMap;

  @NonNull
  public final ImageView routsEventsIcBoundMap;

  @NonNull
  public final ImageView routsEventsIcLayerSelect;

  @NonNull
  public final CardView routsEventsLayerSelect;

  /**
   * Private, so instances come only from bind. It does no null checks of its own, and the root is
   * passed twice, as rootView and as routsEventsDetailLayoutRoot.
   */
  private ActivityRoutsAndEventsDetailTimelineSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView routsEventsBoundMap,
      @NonNull RecyclerView routsEventsDetailGroupsTimeline,
      @NonNull ConstraintLayout routsEventsDetailLayoutRoot,
      @NonNull Toolbar routsEventsDetailToolbar, @NonNull View routsEventsDividerMap,
      @NonNull ImageView routsEventsIcBoundMap, @NonNull ImageView routsEventsIcLayerSelect,
      @NonNull CardView routsEventsLayerSelect) {
    this.rootView = rootView;
    this.routsEventsBoundMap = routsEventsBoundMap;
    this.routsEventsDetailGroupsTimeline = routsEventsDetailGroupsTimeline;
    this.routsEventsDetailLayoutRoot = routsEventsDetailLayoutRoot;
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
  public static ActivityRoutsAndEventsDetailTimelineSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes give no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutsAndEventsDetailTimelineSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent rather than the inflated root. So the
    // parent is used here only for LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_routs_and_events_detail_timeline_second, parent, false);
    // Calls addView on parent directly, so a true flag with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutsAndEventsDetailTimelineSecondBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // The id changes before each lookup, so after a break it identifies the first view that was
    // not found. Later views are not checked.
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

      // Casting the root does not involve findChildViewById, so it cannot break out of the block.
      // A root of another type fails with a ClassCastException.
      ConstraintLayout routsEventsDetailLayoutRoot = (ConstraintLayout) rootView;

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

      // Reached only after all seven child lookups have returned views.
      return new ActivityRoutsAndEventsDetailTimelineSecondBinding((ConstraintLayout) rootView,
          routsEventsBoundMap, routsEventsDetailGroupsTimeline, routsEventsDetailLayoutRoot,
          routsEventsDetailToolbar, routsEventsDividerMap, routsEventsIcBoundMap,
          routsEventsIcLayerSelect, routsEventsLayerSelect);
    }
    // The full resource name of the failed id goes into the exception text, so the log shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
