/*
 * Wraps the inflated position-history layout and exposes its nine required child views as final
 * fields, so callers reach them without their own lookups. Both inflate overloads inflate the
 * layout resource and pass the resulting root to bind. bind finds each child by id in a fixed
 * order and builds the instance through the private constructor. A returned binding therefore has
 * every field non-null; if any child is absent, bind throws before an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.talvatro.mobile.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityPositionHistoryBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView positionHistoryButtonBack;

  @NonNull
  public final ImageView positionHistoryButtonFilter;

  @NonNull
  public final ImageView positionHistoryIntervalDivider;

  @NonNull
  public final TextView positionHistoryIntervalEnd;

  @NonNull
  public final ConstraintLayout positionHistoryIntervalLayout;

  @NonNull
  public final TextView positionHistoryIntervalStart;

  @NonNull
  public final TabLayout positionHistoryTabLayout;

  @NonNull
  public final TextView positionHistoryTitle;

  @NonNull
  public final ViewPager2 positionHistoryViewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPositionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView positionHistoryButtonBack, @NonNull ImageView positionHistoryButtonFilter,
      @NonNull ImageView positionHistoryIntervalDivider, @NonNull TextView positionHistoryIntervalEnd,
      @NonNull ConstraintLayout positionHistoryIntervalLayout,
      @NonNull TextView positionHistoryIntervalStart, @NonNull TabLayout positionHistoryTabLayout,
      @NonNull TextView positionHistoryTitle, @NonNull ViewPager2 positionHistoryViewPager) {
    this.rootView = rootView;
    this.positionHistoryButtonBack = positionHistoryButtonBack;
    this.positionHistoryButtonFilter = positionHistoryButtonFilter;
    this.positionHistoryIntervalDivider = positionHistoryIntervalDivider;
    this.positionHistoryIntervalEnd = positionHistoryIntervalEnd;
    this.positionHistoryIntervalLayout = positionHistoryIntervalLayout;
    this.positionHistoryIntervalStart = positionHistoryIntervalStart;
    this.positionHistoryTabLayout = positionHistoryTabLayout;
    this.positionHistoryTitle = positionHistoryTitle;
    this.positionHistoryViewPager = positionHistoryViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params suited
    // to that parent without adding the root yet. With true the inflater would return the parent
    // rather than the layout root, so attaching is done separately and bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_position_history, parent, false);
    // Callers passing true must also supply a non-null parent, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionHistoryBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails and control breaks out of the
    // labeled block, id still holds the view that was missing.
    int id;
    missingId: {
      id = R.id.positionHistoryButtonBack;
      // findChildViewById returns null when nothing under rootView carries this id. The result is
      // cast to the field's type, so a view of another type under the id fails with
      // ClassCastException rather than being reported as missing.
      ImageView positionHistoryButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (positionHistoryButtonBack == null) {
        break missingId;
      }

      id = R.id.positionHistoryButtonFilter;
      ImageView positionHistoryButtonFilter = ViewBindings.findChildViewById(rootView, id);
      if (positionHistoryButtonFilter == null) {
        break missingId;
      }

      id = R.id.positionHistoryIntervalDivider;
      ImageView positionHistoryIntervalDivider = ViewBindings.findChildViewById(rootView, id);
      if (positionHistoryIntervalDivider == null) {
        break missingId;
      }

      id = R.id.positionHistoryIntervalEnd;
      TextView positionHistoryIntervalEnd = ViewBindings.findChildViewById(rootView, id);
      if (positionHistoryIntervalEnd == null) {
        break missingId;
      }

      id = R.id.positionHistoryIntervalLayout;
      ConstraintLayout positionHistoryIntervalLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionHistoryIntervalLayout == null) {
        break missingId;
      }

      id = R.id.positionHistoryIntervalStart;
      TextView positionHistoryIntervalStart = ViewBindings.findChildViewById(rootView, id);
      if (positionHistoryIntervalStart == null) {
        break missingId;
      }

      id = R.id.positionHistoryTabLayout;
      TabLayout positionHistoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionHistoryTabLayout == null) {
        break missingId;
      }

      id = R.id.positionHistoryTitle;
      TextView positionHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionHistoryTitle == null) {
        break missingId;
      }

      id = R.id.positionHistoryViewPager;
      ViewPager2 positionHistoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (positionHistoryViewPager == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout root itself to
      // be a ConstraintLayout.
      return new ActivityPositionHistoryBinding((ConstraintLayout) rootView,
          positionHistoryButtonBack, positionHistoryButtonFilter, positionHistoryIntervalDivider,
          positionHistoryIntervalEnd, positionHistoryIntervalLayout, positionHistoryIntervalStart,
          positionHistoryTabLayout, positionHistoryTitle, positionHistoryViewPager);
    }
    // Reached only through a break, and lookups stop at the first miss, so the message names only
    // the earliest missing id in field order. getResourceName returns the full package:type/entry
    // form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
