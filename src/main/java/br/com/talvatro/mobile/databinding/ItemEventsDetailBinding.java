/*
 * Wraps one inflated item_events_detail layout and keeps typed references to its ConstraintLayout
 * root and eleven child views found by id. Callers get an instance either from one of the two
 * inflate overloads, which both end in bind, or by passing an already inflated view straight to
 * bind. bind looks the children up in a fixed order and builds the object only when all of them
 * are found. The first id with no matching view aborts the whole bind with a NullPointerException
 * naming that id. All fields are final, so the references never change after construction.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ItemEventsDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which is how the ViewBinding interface
   * exposes the top of the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemRouteEventsDetailArrowLeft;

  @NonNull
  public final ImageView itemRouteEventsDetailArrowRight;

  @NonNull
  public final TextView itemRouteEventsDetailDateEnd;

  @NonNull
  public final TextView itemRouteEventsDetailDateStart;

  @NonNull
  public final TextView itemRouteEventsDetailHourEnd;

  @NonNull
  public final TextView itemRouteEventsDetailHourStart;

  @NonNull
  public final ImageView itemRouteEventsDetailIconEndRoute;

  @NonNull
  public final ImageView itemRouteEventsDetailIconStartRoute;

  @NonNull
  public final View itemRouteEventsDetailStartEndRoute;

  /**
   * Only the reference is held here; nothing in this class gives the nested list an adapter or a
   * layout manager.
   */
  @NonNull
  public final RecyclerView itemRouteEventsDetailTimeline;

  @NonNull
  public final View itemRouteEventsDividerListView;

  /**
   * Private, so bind is the sole way to obtain an instance, and every argument has therefore
   * already been found under the root before construction.
   */
  private ItemEventsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemRouteEventsDetailArrowLeft,
      @NonNull ImageView itemRouteEventsDetailArrowRight,
      @NonNull TextView itemRouteEventsDetailDateEnd,
      @NonNull TextView itemRouteEventsDetailDateStart,
      @NonNull TextView itemRouteEventsDetailHourEnd,
      @NonNull TextView itemRouteEventsDetailHourStart,
      @NonNull ImageView itemRouteEventsDetailIconEndRoute,
      @NonNull ImageView itemRouteEventsDetailIconStartRoute,
      @NonNull View itemRouteEventsDetailStartEndRoute,
      @NonNull RecyclerView itemRouteEventsDetailTimeline,
      @NonNull View itemRouteEventsDividerListView) {
    this.rootView = rootView;
    this.itemRouteEventsDetailArrowLeft = itemRouteEventsDetailArrowLeft;
    this.itemRouteEventsDetailArrowRight = itemRouteEventsDetailArrowRight;
    this.itemRouteEventsDetailDateEnd = itemRouteEventsDetailDateEnd;
    this.itemRouteEventsDetailDateStart = itemRouteEventsDetailDateStart;
    this.itemRouteEventsDetailHourEnd = itemRouteEventsDetailHourEnd;
    this.itemRouteEventsDetailHourStart = itemRouteEventsDetailHourStart;
    this.itemRouteEventsDetailIconEndRoute = itemRouteEventsDetailIconEndRoute;
    this.itemRouteEventsDetailIconStartRoute = itemRouteEventsDetailIconStartRoute;
    this.itemRouteEventsDetailStartEndRoute = itemRouteEventsDetailStartEndRoute;
    this.itemRouteEventsDetailTimeline = itemRouteEventsDetailTimeline;
    this.itemRouteEventsDividerListView = itemRouteEventsDividerListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the layout root's layout_ attributes into layout
   * params, and the returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemEventsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit parent
    // without adding the view. Adding it separately below means bind always receives the layout's
    // own root, because inflating with attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.item_events_detail, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw only with id still set to the view that was missing. For example, if DateStart is
    // absent, the three lookups before it succeed, the fourth returns null, and HourEnd and every
    // later id are never searched.
    missingId: {
      id = R.id.itemRouteEventsDetailArrowLeft;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries the id. A view of some other class under this id fails with ClassCastException at
      // this assignment instead.
      ImageView itemRouteEventsDetailArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteEventsDetailArrowLeft == null) {
        break missingId;
      }

      id = R.id.itemRouteEventsDetailArrowRight;
      ImageView itemRouteEventsDetailArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteEventsDetailArrowRight == null) {
        break missingId;
      }

      id = R.id.itemRouteEventsDetailDateEnd;
      TextView itemRouteEventsDetailDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteEventsDetailDateEnd == null) {
        break missingId;
      }

      id = R.id.itemRouteEventsDetailDateStart;
      TextView itemRouteEventsDetailDateStart = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteEventsDetailDateStart == null) {
        break missingId;
      }

      id = R.id.itemRouteEventsDetailHourEnd;
      TextView itemRouteEventsDetailHourEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteEventsDetailHourEnd == null) {
        break missingId;
      }

      id = R.id.itemRouteEventsDetailHourStart;
      TextView itemRouteEventsDetailHourStart = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteEventsDetailHourStart == null) {
        break missingId;
      }

      id = R.id.itemRouteEventsDetailIconEndRoute;
      ImageView itemRouteEventsDetailIconEndRoute = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteEventsDetailIconEndRoute == null) {
        break missingId;
      }

      id = R.id.itemRouteEventsDetailIconStartRoute;
      ImageView itemRouteEventsDetailIconStartRoute = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteEventsDetailIconStartRoute == null) {
        break missingId;
      }

      id = R.id.itemRouteEventsDetailStartEndRoute;
      View itemRouteEventsDetailStartEndRoute = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteEventsDetailStartEndRoute == null) {
        break missingId;
      }

      id = R.id.itemRouteEventsDetailTimeline;
      RecyclerView itemRouteEventsDetailTimeline = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteEventsDetailTimeline == null) {
        break missingId;
      }

      id = R.id.itemRouteEventsDividerListView;
      View itemRouteEventsDividerListView = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteEventsDividerListView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here rather than the
      // missing-view error.
      return new ItemEventsDetailBinding((ConstraintLayout) rootView,
          itemRouteEventsDetailArrowLeft, itemRouteEventsDetailArrowRight,
          itemRouteEventsDetailDateEnd, itemRouteEventsDetailDateStart,
          itemRouteEventsDetailHourEnd, itemRouteEventsDetailHourStart,
          itemRouteEventsDetailIconEndRoute, itemRouteEventsDetailIconStartRoute,
          itemRouteEventsDetailStartEndRoute, itemRouteEventsDetailTimeline,
          itemRouteEventsDividerListView);
    }
    // getResourceName yields the full package:type/entry name, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
