/*
 * Gives typed, non-null access to the views of the activity_filter_date_position_history layout: a
 * nested scroll view, a button, many text views, two plain divider views, nested constraint
 * layouts and a toolbar. Both inflate overloads create the layout and hand its root to bind. bind
 * finds the twenty-one children by ID in a fixed order before calling the private constructor, so
 * an instance exists only if all of them are present. The root is stored twice, as rootView and
 * dateFilterLayout. The object holds nothing else and does no work on the views.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

/**
 * The private constructor makes bind, reached directly or through inflate, the only way to get an
 * instance.
 */
public final class ActivityFilterDatePositionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child NestedScrollView found by ID and distinct from the root; the root itself is exposed as
   * dateFilterLayout.
   */
  @NonNull
  public final NestedScrollView dateFilter;

  @NonNull
  public final Button dateFilterButtonApply;

  @NonNull
  public final TextView dateFilterButtonGroupPosition;

  @NonNull
  public final TextView dateFilterButtonGroupRoute;

  @NonNull
  public final TextView dateFilterButtonOrderAsc;

  @NonNull
  public final TextView dateFilterButtonOrderDesc;

  @NonNull
  public final TextView dateFilterCustomEnd;

  @NonNull
  public final TextView dateFilterCustomEndLabel;

  @NonNull
  public final TextView dateFilterCustomHourEnd;

  @NonNull
  public final TextView dateFilterCustomHourStart;

  @NonNull
  public final TextView dateFilterCustomStart;

  @NonNull
  public final TextView dateFilterCustomStartLabel;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View dateFilterDividerGroup;

  @NonNull
  public final View dateFilterDividerOrder;

  @NonNull
  public final TextView dateFilterGroupLabel;

  /**
   * A nested ConstraintLayout found by ID, unlike dateFilterLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout dateFilterGroupLayout;

  @NonNull
  public final TextView dateFilterIntervalSelect;

  @NonNull
  public final TextView dateFilterLabel;

  /**
   * Filled by bind with the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dateFilterLayout;

  @NonNull
  public final TextView dateFilterOrderLabel;

  @NonNull
  public final ConstraintLayout dateFilterOrderLayout;

  @NonNull
  public final Toolbar dateFilterToolbar;

  /**
   * Assigns each reference as given; bind has already checked every argument for null before
   * calling.
   */
  private ActivityFilterDatePositionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView dateFilter, @NonNull Button dateFilterButtonApply,
      @NonNull TextView dateFilterButtonGroupPosition,
      @NonNull TextView dateFilterButtonGroupRoute, @NonNull TextView dateFilterButtonOrderAsc,
      @NonNull TextView dateFilterButtonOrderDesc, @NonNull TextView dateFilterCustomEnd,
      @NonNull TextView dateFilterCustomEndLabel, @NonNull TextView dateFilterCustomHourEnd,
      @NonNull TextView dateFilterCustomHourStart, @NonNull TextView dateFilterCustomStart,
      @NonNull TextView dateFilterCustomStartLabel, @NonNull View dateFilterDividerGroup,
      @NonNull View dateFilterDividerOrder, @NonNull TextView dateFilterGroupLabel,
      @NonNull ConstraintLayout dateFilterGroupLayout,
      @NonNull TextView dateFilterIntervalSelect, @NonNull TextView dateFilterLabel,
      @NonNull ConstraintLayout dateFilterLayout, @NonNull TextView dateFilterOrderLabel,
      @NonNull ConstraintLayout dateFilterOrderLayout, @NonNull Toolbar dateFilterToolbar) {
    this.rootView = rootView;
    this.dateFilter = dateFilter;
    this.dateFilterButtonApply = dateFilterButtonApply;
    this.dateFilterButtonGroupPosition = dateFilterButtonGroupPosition;
    this.dateFilterButtonGroupRoute = dateFilterButtonGroupRoute;
    this.dateFilterButtonOrderAsc = dateFilterButtonOrderAsc;
    this.dateFilterButtonOrderDesc = dateFilterButtonOrderDesc;
    this.dateFilterCustomEnd = dateFilterCustomEnd;
    this.dateFilterCustomEndLabel = dateFilterCustomEndLabel;
    this.dateFilterCustomHourEnd = dateFilterCustomHourEnd;
    this.dateFilterCustomHourStart = dateFilterCustomHourStart;
    this.dateFilterCustomStart = dateFilterCustomStart;
    this.dateFilterCustomStartLabel = dateFilterCustomStartLabel;
    this.dateFilterDividerGroup = dateFilterDividerGroup;
    this.dateFilterDividerOrder = dateFilterDividerOrder;
    this.dateFilterGroupLabel = dateFilterGroupLabel;
    this.dateFilterGroupLayout = dateFilterGroupLayout;
    this.dateFilterIntervalSelect = dateFilterIntervalSelect;
    this.dateFilterLabel = dateFilterLabel;
    this.dateFilterLayout = dateFilterLayout;
    this.dateFilterOrderLabel = dateFilterOrderLabel;
    this.dateFilterOrderLayout = dateFilterOrderLayout;
    this.dateFilterToolbar = dateFilterToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are ignored and nothing is attached; the caller
   * must add getRoot to a hierarchy.
   */
  @NonNull
  public static ActivityFilterDatePositionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterDatePositionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the inflater returns this layout's root, which bind
    // needs, rather than parent. parent still supplies layout params, and attaching follows on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_filter_date_position_history, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root may already have been added to parent above.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a ConstraintLayout containing all
   * twenty-one IDs on views of the declared classes; otherwise it throws.
   */
  @NonNull
  public static ActivityFilterDatePositionHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in the listed order and stop at the first miss, so only the earliest absent ID
    // is reported. For example, if both dateFilterCustomHourEnd and dateFilterToolbar are missing,
    // the message names dateFilterCustomHourEnd.
    missingId: {
      id = R.id.dateFilter;
      NestedScrollView dateFilter = ViewBindings.findChildViewById(rootView, id);
      if (dateFilter == null) {
        break missingId;
      }

      id = R.id.dateFilterButtonApply;
      Button dateFilterButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButtonApply == null) {
        break missingId;
      }

      id = R.id.dateFilterButtonGroupPosition;
      TextView dateFilterButtonGroupPosition = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButtonGroupPosition == null) {
        break missingId;
      }

      id = R.id.dateFilterButtonGroupRoute;
      TextView dateFilterButtonGroupRoute = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButtonGroupRoute == null) {
        break missingId;
      }

      id = R.id.dateFilterButtonOrderAsc;
      TextView dateFilterButtonOrderAsc = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButtonOrderAsc == null) {
        break missingId;
      }

      id = R.id.dateFilterButtonOrderDesc;
      TextView dateFilterButtonOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButtonOrderDesc == null) {
        break missingId;
      }

      id = R.id.dateFilterCustomEnd;
      TextView dateFilterCustomEnd = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterCustomEnd == null) {
        break missingId;
      }

      id = R.id.dateFilterCustomEndLabel;
      TextView dateFilterCustomEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterCustomEndLabel == null) {
        break missingId;
      }

      id = R.id.dateFilterCustomHourEnd;
      TextView dateFilterCustomHourEnd = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterCustomHourEnd == null) {
        break missingId;
      }

      id = R.id.dateFilterCustomHourStart;
      TextView dateFilterCustomHourStart = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterCustomHourStart == null) {
        break missingId;
      }

      id = R.id.dateFilterCustomStart;
      TextView dateFilterCustomStart = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterCustomStart == null) {
        break missingId;
      }

      id = R.id.dateFilterCustomStartLabel;
      TextView dateFilterCustomStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterCustomStartLabel == null) {
        break missingId;
      }

      id = R.id.dateFilterDividerGroup;
      View dateFilterDividerGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterDividerGroup == null) {
        break missingId;
      }

      id = R.id.dateFilterDividerOrder;
      View dateFilterDividerOrder = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterDividerOrder == null) {
        break missingId;
      }

      id = R.id.dateFilterGroupLabel;
      TextView dateFilterGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterGroupLabel == null) {
        break missingId;
      }

      id = R.id.dateFilterGroupLayout;
      ConstraintLayout dateFilterGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterGroupLayout == null) {
        break missingId;
      }

      id = R.id.dateFilterIntervalSelect;
      TextView dateFilterIntervalSelect = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterIntervalSelect == null) {
        break missingId;
      }

      id = R.id.dateFilterLabel;
      TextView dateFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterLabel == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before dateFilterOrderLabel, dateFilterOrderLayout and
      // dateFilterToolbar are checked.
      ConstraintLayout dateFilterLayout = (ConstraintLayout) rootView;

      id = R.id.dateFilterOrderLabel;
      TextView dateFilterOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterOrderLabel == null) {
        break missingId;
      }

      id = R.id.dateFilterOrderLayout;
      ConstraintLayout dateFilterOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterOrderLayout == null) {
        break missingId;
      }

      id = R.id.dateFilterToolbar;
      Toolbar dateFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterToolbar == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and dateFilterLayout hold the same
      // object.
      return new ActivityFilterDatePositionHistoryBinding((ConstraintLayout) rootView, dateFilter,
          dateFilterButtonApply, dateFilterButtonGroupPosition, dateFilterButtonGroupRoute,
          dateFilterButtonOrderAsc, dateFilterButtonOrderDesc, dateFilterCustomEnd,
          dateFilterCustomEndLabel, dateFilterCustomHourEnd, dateFilterCustomHourStart,
          dateFilterCustomStart, dateFilterCustomStartLabel, dateFilterDividerGroup,
          dateFilterDividerOrder, dateFilterGroupLabel, dateFilterGroupLayout,
          dateFilterIntervalSelect, dateFilterLabel, dateFilterLayout, dateFilterOrderLabel,
          dateFilterOrderLayout, dateFilterToolbar);
    }
    // Runs only after a break; getResourceName gives the package:type/entry name of the ID left in
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so a layout that lacks any required view fails at bind time rather than
    // later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
