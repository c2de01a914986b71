/*
 * Gives typed access to the 33 child views of the item_events layout, hung under a
 * ConstraintLayout root: 21 text views, 5 image views, 2 nested ConstraintLayouts, 1 CardView and
 * 4 plain views. The two inflate overloads build the view tree and pass its root to bind. bind
 * resolves each id in turn, stops at the first one that finds nothing, and otherwise passes all 33
 * views to the private constructor. That constructor only stores them in final fields, so the set
 * of views an instance refers to never changes after bind returns. Callers then read or update the
 * views through the public fields, and getRoot hands the whole row to whatever container shows it.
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

public final class ItemEventsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is a separate object from the two nested
   * ConstraintLayout fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemEventAddressEnd;

  @NonNull
  public final TextView itemEventAddressStart;

  /**
   * Only the reference is held; nothing here sets a listener, so any click behavior is attached by
   * the code using the binding.
   */
  @NonNull
  public final ImageView itemEventsButtonExpandList;

  @NonNull
  public final TextView itemEventsCostFuel;

  @NonNull
  public final TextView itemEventsDateEnd;

  @NonNull
  public final TextView itemEventsDateStart;

  /**
   * A nested ConstraintLayout, distinct from rootView; bind requires the view under this id to be
   * a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout itemEventsDetailHeaders;

  @NonNull
  public final TextView itemEventsDistanceTraveled;

  @NonNull
  public final TextView itemEventsDistanceTraveledLabel;

  /**
   * Typed as plain View, like the other divider fields and the timeline indicator, so any view
   * class satisfies bind for these ids.
   */
  @NonNull
  public final View itemEventsDividerDateEnd;

  @NonNull
  public final View itemEventsDividerDateStart;

  /**
   * Also a nested ConstraintLayout, held apart from itemEventsDetailHeaders, so each of the two
   * containers can be changed on its own.
   */
  @NonNull
  public final ConstraintLayout itemEventsHeader;

  @NonNull
  public final View itemEventsHeaderDivider;

  @NonNull
  public final TextView itemEventsHourEnd;

  @NonNull
  public final TextView itemEventsHourStart;

  @NonNull
  public final ImageView itemEventsIconArrowNext;

  @NonNull
  public final TextView itemEventsIdleQuantityFuelLabel;

  @NonNull
  public final TextView itemEventsIdleTime;

  @NonNull
  public final TextView itemEventsIdleTimeLabel;

  @NonNull
  public final TextView itemEventsIdleValueFuelLabel;

  /**
   * Typed ImageView; the view under this id must be an ImageView or a subclass for bind to get
   * past this lookup.
   */
  @NonNull
  public final ImageView itemEventsLayoutEnd;

  @NonNull
  public final ImageView itemEventsLayoutStart;

  /**
   * A CardView from androidx.cardview, so the view with this id must be that class or derive from
   * it.
   */
  @NonNull
  public final CardView itemEventsLayoutTrackedImage;

  @NonNull
  public final TextView itemEventsOnTime;

  @NonNull
  public final TextView itemEventsOnTimeLabel;

  @NonNull
  public final TextView itemEventsQuantityEvents;

  @NonNull
  public final TextView itemEventsQuantityFuel;

  @NonNull
  public final TextView itemEventsTextOdometer;

  @NonNull
  public final TextView itemEventsTextTimeIdle;

  @NonNull
  public final TextView itemEventsTextTimeTraveling;

  @NonNull
  public final View itemEventsTimelineIndicator;

  @NonNull
  public final ImageView itemEventsTrackedImage;

  @NonNull
  public final TextView itemEventsTrackedName;

  /**
   * Private so that bind is the only caller. Many adjacent parameters share the TextView type, so
   * swapping two arguments in the call inside bind still compiles but sends each view to the wrong
   * field; the argument order there has to follow this parameter list exactly.
   */
  private ItemEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemEventAddressEnd, @NonNull TextView itemEventAddressStart,
      @NonNull ImageView itemEventsButtonExpandList, @NonNull TextView itemEventsCostFuel,
      @NonNull TextView itemEventsDateEnd, @NonNull TextView itemEventsDateStart,
      @NonNull ConstraintLayout itemEventsDetailHeaders,
      @NonNull TextView itemEventsDistanceTraveled,
      @NonNull TextView itemEventsDistanceTraveledLabel, @NonNull View itemEventsDividerDateEnd,
      @NonNull View itemEventsDividerDateStart, @NonNull ConstraintLayout itemEventsHeader,
      @NonNull View itemEventsHeaderDivider, @NonNull TextView itemEventsHourEnd,
      @NonNull TextView itemEventsHourStart, @NonNull ImageView itemEventsIconArrowNext,
      @NonNull TextView itemEventsIdleQuantityFuelLabel, @NonNull TextView itemEventsIdleTime,
      @NonNull TextView itemEventsIdleTimeLabel, @NonNull TextView itemEventsIdleValueFuelLabel,
      @NonNull ImageView itemEventsLayoutEnd, @NonNull ImageView itemEventsLayoutStart,
      @NonNull CardView itemEventsLayoutTrackedImage, @NonNull TextView itemEventsOnTime,
      @NonNull TextView itemEventsOnTimeLabel, @NonNull TextView itemEventsQuantityEvents,
      @NonNull TextView itemEventsQuantityFuel, @NonNull TextView itemEventsTextOdometer,
      @NonNull TextView itemEventsTextTimeIdle, @NonNull TextView itemEventsTextTimeTraveling,
      @NonNull View itemEventsTimelineIndicator, @NonNull ImageView itemEventsTrackedImage,
      @NonNull TextView itemEventsTrackedName) {
    // Each field is assigned once, here, and is final, so the views an instance refers to stay
    // fixed for its whole life.
    this.rootView = rootView;
    this.itemEventAddressEnd = itemEventAddressEnd;
    this.itemEventAddressStart = itemEventAddressStart;
    this.itemEventsButtonExpandList = itemEventsButtonExpandList;
    this.itemEventsCostFuel = itemEventsCostFuel;
    this.itemEventsDateEnd = itemEventsDateEnd;
    this.itemEventsDateStart = itemEventsDateStart;
    this.itemEventsDetailHeaders = itemEventsDetailHeaders;
    this.itemEventsDistanceTraveled = itemEventsDistanceTraveled;
    this.itemEventsDistanceTraveledLabel = itemEventsDistanceTraveledLabel;
    this.itemEventsDividerDateEnd = itemEventsDividerDateEnd;
    this.itemEventsDividerDateStart = itemEventsDividerDateStart;
    this.itemEventsHeader = itemEventsHeader;
    this.itemEventsHeaderDivider = itemEventsHeaderDivider;
    this.itemEventsHourEnd = itemEventsHourEnd;
    this.itemEventsHourStart = itemEventsHourStart;
    this.itemEventsIconArrowNext = itemEventsIconArrowNext;
    this.itemEventsIdleQuantityFuelLabel = itemEventsIdleQuantityFuelLabel;
    this.itemEventsIdleTime = itemEventsIdleTime;
    this.itemEventsIdleTimeLabel = itemEventsIdleTimeLabel;
    this.itemEventsIdleValueFuelLabel = itemEventsIdleValueFuelLabel;
    this.itemEventsLayoutEnd = itemEventsLayoutEnd;
    this.itemEventsLayoutStart = itemEventsLayoutStart;
    this.itemEventsLayoutTrackedImage = itemEventsLayoutTrackedImage;
    this.itemEventsOnTime = itemEventsOnTime;
    this.itemEventsOnTimeLabel = itemEventsOnTimeLabel;
    this.itemEventsQuantityEvents = itemEventsQuantityEvents;
    this.itemEventsQuantityFuel = itemEventsQuantityFuel;
    this.itemEventsTextOdometer = itemEventsTextOdometer;
    this.itemEventsTextTimeIdle = itemEventsTextTimeIdle;
    this.itemEventsTextTimeTraveling = itemEventsTextTimeTraveling;
    this.itemEventsTimelineIndicator = itemEventsTimelineIndicator;
    this.itemEventsTrackedImage = itemEventsTrackedImage;
    this.itemEventsTrackedName = itemEventsTrackedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, so callers can use ConstraintLayout
    // methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static ItemEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root then carries no layout params from a
    // container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the parent supply layout params, and keeps
    // root as the inflated layout rather than the parent, which bind depends on.
    View root = inflater.inflate(R.layout.item_events, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the same order as the constructor parameters, and the first failure ends the
    // block. If itemEventsHourEnd is absent, the first thirteen lookups succeed, id holds
    // R.id.itemEventsHourEnd at the fourteenth, the break fires, and the remaining nineteen ids
    // are never looked up.
    missingId: {
      id = R.id.itemEventAddressEnd;
      TextView itemEventAddressEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemEventAddressEnd == null) {
        break missingId;
      }

      id = R.id.itemEventAddressStart;
      TextView itemEventAddressStart = ViewBindings.findChildViewById(rootView, id);
      if (itemEventAddressStart == null) {
        break missingId;
      }

      id = R.id.itemEventsButtonExpandList;
      ImageView itemEventsButtonExpandList = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsButtonExpandList == null) {
        break missingId;
      }

      id = R.id.itemEventsCostFuel;
      TextView itemEventsCostFuel = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsCostFuel == null) {
        break missingId;
      }

      id = R.id.itemEventsDateEnd;
      TextView itemEventsDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsDateEnd == null) {
        break missingId;
      }

      id = R.id.itemEventsDateStart;
      TextView itemEventsDateStart = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsDateStart == null) {
        break missingId;
      }

      id = R.id.itemEventsDetailHeaders;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout itemEventsDetailHeaders = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsDetailHeaders == null) {
        break missingId;
      }

      id = R.id.itemEventsDistanceTraveled;
      TextView itemEventsDistanceTraveled = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsDistanceTraveled == null) {
        break missingId;
      }

      id = R.id.itemEventsDistanceTraveledLabel;
      TextView itemEventsDistanceTraveledLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsDistanceTraveledLabel == null) {
        break missingId;
      }

      id = R.id.itemEventsDividerDateEnd;
      // Assigned to a View local, so any class passes; only absence of the id stops the binding
      // here.
      View itemEventsDividerDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsDividerDateEnd == null) {
        break missingId;
      }

      id = R.id.itemEventsDividerDateStart;
      View itemEventsDividerDateStart = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsDividerDateStart == null) {
        break missingId;
      }

      id = R.id.itemEventsHeader;
      ConstraintLayout itemEventsHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsHeader == null) {
        break missingId;
      }

      id = R.id.itemEventsHeaderDivider;
      View itemEventsHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsHeaderDivider == null) {
        break missingId;
      }

      id = R.id.itemEventsHourEnd;
      TextView itemEventsHourEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsHourEnd == null) {
        break missingId;
      }

      id = R.id.itemEventsHourStart;
      TextView itemEventsHourStart = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsHourStart == null) {
        break missingId;
      }

      id = R.id.itemEventsIconArrowNext;
      ImageView itemEventsIconArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsIconArrowNext == null) {
        break missingId;
      }

      id = R.id.itemEventsIdleQuantityFuelLabel;
      TextView itemEventsIdleQuantityFuelLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsIdleQuantityFuelLabel == null) {
        break missingId;
      }

      id = R.id.itemEventsIdleTime;
      TextView itemEventsIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsIdleTime == null) {
        break missingId;
      }

      id = R.id.itemEventsIdleTimeLabel;
      TextView itemEventsIdleTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsIdleTimeLabel == null) {
        break missingId;
      }

      id = R.id.itemEventsIdleValueFuelLabel;
      TextView itemEventsIdleValueFuelLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsIdleValueFuelLabel == null) {
        break missingId;
      }

      id = R.id.itemEventsLayoutEnd;
      ImageView itemEventsLayoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsLayoutEnd == null) {
        break missingId;
      }

      id = R.id.itemEventsLayoutStart;
      ImageView itemEventsLayoutStart = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsLayoutStart == null) {
        break missingId;
      }

      id = R.id.itemEventsLayoutTrackedImage;
      // Casts on assignment, the same as the nested ConstraintLayout lookups, so the view must be
      // a CardView or a subclass.
      CardView itemEventsLayoutTrackedImage = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsLayoutTrackedImage == null) {
        break missingId;
      }

      id = R.id.itemEventsOnTime;
      TextView itemEventsOnTime = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsOnTime == null) {
        break missingId;
      }

      id = R.id.itemEventsOnTimeLabel;
      TextView itemEventsOnTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsOnTimeLabel == null) {
        break missingId;
      }

      id = R.id.itemEventsQuantityEvents;
      TextView itemEventsQuantityEvents = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsQuantityEvents == null) {
        break missingId;
      }

      id = R.id.itemEventsQuantityFuel;
      TextView itemEventsQuantityFuel = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsQuantityFuel == null) {
        break missingId;
      }

      id = R.id.itemEventsTextOdometer;
      TextView itemEventsTextOdometer = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTextOdometer == null) {
        break missingId;
      }

      id = R.id.itemEventsTextTimeIdle;
      TextView itemEventsTextTimeIdle = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTextTimeIdle == null) {
        break missingId;
      }

      id = R.id.itemEventsTextTimeTraveling;
      TextView itemEventsTextTimeTraveling = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTextTimeTraveling == null) {
        break missingId;
      }

      id = R.id.itemEventsTimelineIndicator;
      View itemEventsTimelineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTimelineIndicator == null) {
        break missingId;
      }

      id = R.id.itemEventsTrackedImage;
      ImageView itemEventsTrackedImage = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTrackedImage == null) {
        break missingId;
      }

      id = R.id.itemEventsTrackedName;
      TextView itemEventsTrackedName = ViewBindings.findChildViewById(rootView, id);
      if (itemEventsTrackedName == null) {
        break missingId;
      }

      // Reached only after all 33 lookups return non-null; the root cast needs a ConstraintLayout,
      // and the arguments follow the constructor's order one for one.
      return new ItemEventsBinding((ConstraintLayout) rootView, itemEventAddressEnd,
          itemEventAddressStart, itemEventsButtonExpandList, itemEventsCostFuel, itemEventsDateEnd,
          itemEventsDateStart, itemEventsDetailHeaders, itemEventsDistanceTraveled,
          itemEventsDistanceTraveledLabel, itemEventsDividerDateEnd, itemEventsDividerDateStart,
          itemEventsHeader, itemEventsHeaderDivider, itemEventsHourEnd, itemEventsHourStart,
          itemEventsIconArrowNext, itemEventsIdleQuantityFuelLabel, itemEventsIdleTime,
          itemEventsIdleTimeLabel, itemEventsIdleValueFuelLabel, itemEventsLayoutEnd,
          itemEventsLayoutStart, itemEventsLayoutTrackedImage, itemEventsOnTime,
          itemEventsOnTimeLabel, itemEventsQuantityEvents, itemEventsQuantityFuel,
          itemEventsTextOdometer, itemEventsTextTimeIdle, itemEventsTextTimeTraveling,
          itemEventsTimelineIndicator, itemEventsTrackedImage, itemEventsTrackedName);
    }
    // Only the first absent id is reported; once that view exists, a later absent one surfaces on
    // the next call to bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
