/*
 * Binds an inflated item_events_timeline layout: a ConstraintLayout root and eighteen child views,
 * each stored in a final public field for direct use. inflate builds the view tree from the layout
 * resource, adds it to a parent only when asked, and hands the root to bind. bind resolves every
 * child by id in declaration order and returns a new instance only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first absent id. No state is shared
 * between instances; each binding refers only to the tree it was bound from.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ItemEventsTimelineBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are all descendants of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemEventTimelineIconNext;

  @NonNull
  public final TextView itemEventsTimelineAddress;

  /**
   * Typed as CardView, so card-specific properties can be set on it without a cast.
   */
  @NonNull
  public final CardView itemEventsTimelineAlertIndicator;

  @NonNull
  public final ImageView itemEventsTimelineBall;

  /**
   * Held as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View itemEventsTimelineBottom;

  @NonNull
  public final TextView itemEventsTimelineCity;

  @NonNull
  public final TextView itemEventsTimelineDate;

  @NonNull
  public final TextView itemEventsTimelineDateRange;

  @NonNull
  public final View itemEventsTimelineDividerAlert;

  /**
   * Bound as a TextView, so the layout must declare a TextView or a subclass under this id.
   */
  @NonNull
  public final TextView itemEventsTimelineDividerRange;

  @NonNull
  public final TextView itemEventsTimelineHour;

  @NonNull
  public final TextView itemEventsTimelineHourRange;

  /**
   * Also a TextView, so it carries text rather than an image drawable.
   */
  @NonNull
  public final TextView itemEventsTimelineIcAlert;

  @NonNull
  public final TextView itemEventsTimelineSpeed;

  @NonNull
  public final ImageView itemEventsTimelineStateImage;

  /**
   * A CardView, checked as such when bind assigns it.
   */
  @NonNull
  public final CardView itemEventsTimelineStateIndicatorLayout;

  @NonNull
  public final TextView itemEventsTimelineStateLabel;

  @NonNull
  public final View itemEventsTimelineTop;

  /**
   * Private, with bind as its only caller, which keeps every field non-null.
   */
  private ItemEventsTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemEventTimelineIconNext, @NonNull TextView itemEventsTimelineAddress,
      @NonNull CardView itemEventsTimelineAlertIndicator, @NonNull ImageView itemEventsTimelineBall,
      @NonNull View itemEventsTimelineBottom, @NonNull TextView itemEventsTimelineCity,
      @NonNull TextView itemEventsTimelineDate, @NonNull TextView itemEventsTimelineDateRange,
      @NonNull View itemEventsTimelineDividerAlert,
      @NonNull TextView itemEventsTimelineDividerRange, @NonNull TextView itemEventsTimelineHour,
      @NonNull TextView itemEventsTimelineHourRange, @NonNull TextView itemEventsTimelineIcAlert,
      @NonNull TextView itemEventsTimelineSpeed, @NonNull ImageView itemEventsTimelineStateImage,
      @NonNull CardView itemEventsTimelineStateIndicatorLayout,
      @NonNull TextView itemEventsTimelineStateLabel, @NonNull View itemEventsTimelineTop) {
    this.rootView = rootView;
    this.itemEventTimelineIconNext = itemEventTimelineIconNext;
    this.itemEventsTimelineAddress = itemEventsTimelineAddress;
    this.itemEventsTimelineAlertIndicator = itemEventsTimelineAlertIndicator;
    this.itemEventsTimelineBall = itemEventsTimelineBall;
    this.itemEventsTimelineBottom = itemEventsTimelineBottom;
    this.itemEventsTimelineCity = itemEventsTimelineCity;
    this.itemEventsTimelineDate = itemEventsTimelineDate;
    this.itemEventsTimelineDateRange = itemEventsTimelineDateRange;
    this.itemEventsTimelineDividerAlert = itemEventsTimelineDividerAlert;
    this.itemEventsTimelineDividerRange = itemEventsTimelineDividerRange;
    this.itemEventsTimelineHour = itemEventsTimelineHour;
    this.itemEventsTimelineHourRange = itemEventsTimelineHourRange;
    this.itemEventsTimelineIcAlert = itemEventsTimelineIcAlert;
    this.itemEventsTimelineSpeed = itemEventsTimelineSpeed;
    this.itemEventsTimelineStateImage = itemEventsTimelineStateImage;
    this.itemEventsTimelineStateIndicatorLayout = itemEventsTimelineStateIndicatorLayout;
    this.itemEventsTimelineStateLabel = itemEventsTimelineStateLabel;
    this.itemEventsTimelineTop = itemEventsTimelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventsTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventsTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root. If it were
    // true, the parent would be returned, and bind would search the wrong tree and cast the
    // parent.
    View root = inflater.inflate(R.layout.item_events_timeline, parent, false);
    // A true flag requires a non-null parent, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsTimelineBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each failure jumps out of this block past the constructor call. For example, if
    // itemEventsTimelineSpeed were absent, thirteen lookups succeed, the fourteenth returns null,
    // and id still holds R.id.itemEventsTimelineSpeed for the message. StateImage,
    // StateIndicatorLayout, StateLabel and Top are never searched.
    missingId: {
      id = R.id.itemEventTimelineIconNext;
      // Returns null when no descendant of rootView has this id. A view of a different class under
      // the id throws ClassCastException on this assignment.
      ImageView itemEventTimelineIconNext = ViewBindings.findChildViewById(rootView, id);
      if (itemEventTimelineIconNext == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineAddress;
      TextView itemEventsTimelineAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineAddress == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineAlertIndicator;
      CardView itemEventsTimelineAlertIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineAlertIndicator == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineBall;
      ImageView itemEventsTimelineBall = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineBall == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineBottom;
      View itemEventsTimelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineBottom == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineCity;
      TextView itemEventsTimelineCity = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineCity == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineDate;
      TextView itemEventsTimelineDate = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineDate == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineDateRange;
      TextView itemEventsTimelineDateRange = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineDateRange == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineDividerAlert;
      View itemEventsTimelineDividerAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineDividerAlert == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineDividerRange;
      TextView itemEventsTimelineDividerRange = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineDividerRange == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineHour;
      TextView itemEventsTimelineHour = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineHour == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineHourRange;
      TextView itemEventsTimelineHourRange = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineHourRange == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineIcAlert;
      TextView itemEventsTimelineIcAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineIcAlert == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineSpeed;
      TextView itemEventsTimelineSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineSpeed == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineStateImage;
      ImageView itemEventsTimelineStateImage = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineStateImage == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineStateIndicatorLayout;
      CardView itemEventsTimelineStateIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineStateIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineStateLabel;
      TextView itemEventsTimelineStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineStateLabel == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineTop;
      View itemEventsTimelineTop = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineTop == null) {
        break missingId;
      }

      // Runs only when all eighteen views were found. The cast then demands a ConstraintLayout
      // root, otherwise a ClassCastException is thrown here.
      return new ItemEventsTimelineBinding((ConstraintLayout) rootView, itemEventTimelineIconNext,
          itemEventsTimelineAddress, itemEventsTimelineAlertIndicator, itemEventsTimelineBall,
          itemEventsTimelineBottom, itemEventsTimelineCity, itemEventsTimelineDate,
          itemEventsTimelineDateRange, itemEventsTimelineDividerAlert,
          itemEventsTimelineDividerRange, itemEventsTimelineHour, itemEventsTimelineHourRange,
          itemEventsTimelineIcAlert, itemEventsTimelineSpeed, itemEventsTimelineStateImage,
          itemEventsTimelineStateIndicatorLayout, itemEventsTimelineStateLabel,
          itemEventsTimelineTop);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
