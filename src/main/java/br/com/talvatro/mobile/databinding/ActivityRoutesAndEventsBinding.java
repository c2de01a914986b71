/*
 * Binds the routes-and-events screen: a tab layout with two tab items, a toolbar of the app's own
 * Toolbar type and a view pager, plus the root ConstraintLayout exposed a second time as a named
 * field. bind searches for five children by id in field order. When all five are found, it passes
 * them with the root to the private constructor. The first miss aborts with an exception naming
 * that id.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRoutesAndEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabItem routesEventsTabEvents;

  @NonNull
  public final TabLayout routesEventsTabLayout;

  @NonNull
  public final TabItem routesEventsTabRouts;

  /**
   * Same object as rootView, and so also the value that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout routsEventsLayout;

  @NonNull
  public final Toolbar routsEventsToolbar;

  @NonNull
  public final ViewPager routsEventsViewPager;

  private ActivityRoutesAndEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabItem routesEventsTabEvents, @NonNull TabLayout routesEventsTabLayout,
      @NonNull TabItem routesEventsTabRouts, @NonNull ConstraintLayout routsEventsLayout,
      @NonNull Toolbar routsEventsToolbar, @NonNull ViewPager routsEventsViewPager) {
    this.rootView = rootView;
    this.routesEventsTabEvents = routesEventsTabEvents;
    this.routesEventsTabLayout = routesEventsTabLayout;
    this.routesEventsTabRouts = routesEventsTabRouts;
    this.routsEventsLayout = routsEventsLayout;
    this.routsEventsToolbar = routsEventsToolbar;
    this.routsEventsViewPager = routsEventsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutesAndEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutesAndEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_routes_and_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutesAndEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.routesEventsTabEvents;
      TabItem routesEventsTabEvents = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsTabEvents == null) {
        break missingId;
      }

      id = R.id.routesEventsTabLayout;
      TabLayout routesEventsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsTabLayout == null) {
        break missingId;
      }

      id = R.id.routesEventsTabRouts;
      TabItem routesEventsTabRouts = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsTabRouts == null) {
        break missingId;
      }

      // findChildViewById looks only among the children of rootView, never at rootView itself, so
      // the field for the layout root is set by casting rootView directly. This cast runs before
      // the toolbar and pager lookups, so a root of another type throws ClassCastException even
      // when those views are also missing.
      ConstraintLayout routsEventsLayout = (ConstraintLayout) rootView;

      id = R.id.routsEventsToolbar;
      // The view under this id must be the app's own Toolbar class, or the assignment fails with
      // ClassCastException instead of the missing-view exception.
      Toolbar routsEventsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsToolbar == null) {
        break missingId;
      }

      id = R.id.routsEventsViewPager;
      ViewPager routsEventsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsViewPager == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as routsEventsLayout, so both fields
      // refer to the same view.
      return new ActivityRoutesAndEventsBinding((ConstraintLayout) rootView, routesEventsTabEvents,
          routesEventsTabLayout, routesEventsTabRouts, routsEventsLayout, routsEventsToolbar,
          routsEventsViewPager);
    }
    // On the break path id holds the last id assigned. The root cast assigns no id, so a failure
    // is always reported under one of the five searched ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
