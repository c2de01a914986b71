/*
 * Holds the twenty-four public view references of the route-and-event detail layout, one of which
 * is the layout root itself. Both inflate overloads inflate the layout and call bind. bind fetches
 * twenty-three children by id in a fixed order, casts the root for the remaining field, and only
 * then calls the private constructor. Any absent child stops bind with an exception naming that
 * child, so no instance with a null field is ever created.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.SelectorMap;

import com.here.sdk.mapview.MapView;

public final class ActivityRoutesAndEventsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as routesEventsDetailRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own SelectorMap class, so the view under this id must be that class for
   * bind to succeed.
   */
  @NonNull
  public final SelectorMap routesAndEventsLayoutSelectorMap;

  /**
   * Declared as plain View, so any view type under this id satisfies the lookup; callers get no
   * widget-specific methods without casting.
   */
  @NonNull
  public final View routesAndEventsViewSelectorMap;

  @NonNull
  public final TextView routesEventDetailDriver;

  @NonNull
  public final TextView routesEventDetailDriverDescription;

  @NonNull
  public final ImageView routesEventDetailImageIgnition;

  @NonNull
  public final TextView routesEventDetailLabelIgnition;

  @NonNull
  public final TextView routesEventsDetailAddress;

  @NonNull
  public final TextView routesEventsDetailAlert;

  @NonNull
  public final ImageView routesEventsDetailArrowBack;

  @NonNull
  public final CardView routesEventsDetailBoundMap;

  @NonNull
  public final TextView routesEventsDetailButtonCreateEditPointReference;

  @NonNull
  public final TextView routesEventsDetailCity;

  /**
   * Also plain View: the lookup only checks that the id is present, not what kind of view it is.
   */
  @NonNull
  public final View routesEventsDetailDivider;

  @NonNull
  public final CardView routesEventsDetailLayerSelect;

  @NonNull
  public final FrameLayout routesEventsDetailLoading;

  /**
   * The map widget from the imported map library; bind only locates it and does nothing else to
   * it.
   */
  @NonNull
  public final MapView routesEventsDetailMap;

  @NonNull
  public final ImageView routesEventsDetailOpenOut;

  @NonNull
  public final TextView routesEventsDetailPointReferenceDescription;

  /**
   * Not searched for, because findChildViewById never matches the root; it is the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout routesEventsDetailRoot;

  @NonNull
  public final TextView routesEventsDetailSpeed;

  /**
   * A nested ConstraintLayout found among the children, distinct from routesEventsDetailRoot.
   */
  @NonNull
  public final ConstraintLayout routesEventsDetailStateIgnition;

  @NonNull
  public final TextView routesEventsDetailTitle;

  @NonNull
  public final ImageView routsEventsIcBoundMap;

  @NonNull
  public final ImageView routsEventsIcLayerSelect;

  /**
   * Stores each argument unchanged. Many parameters share a type, such as the eleven TextViews, so
   * swapping two of them in the call from bind would still compile but would attach views to the
   * wrong fields. The argument order there must match this list.
   */
  private ActivityRoutesAndEventsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectorMap routesAndEventsLayoutSelectorMap,
      @NonNull View routesAndEventsViewSelectorMap, @NonNull TextView routesEventDetailDriver,
      @NonNull TextView routesEventDetailDriverDescription,
      @NonNull ImageView routesEventDetailImageIgnition,
      @NonNull TextView routesEventDetailLabelIgnition, @NonNull TextView routesEventsDetailAddress,
      @NonNull TextView routesEventsDetailAlert, @NonNull ImageView routesEventsDetailArrowBack,
      @NonNull CardView routesEventsDetailBoundMap,
      @NonNull TextView routesEventsDetailButtonCreateEditPointReference,
      @NonNull TextView routesEventsDetailCity, @NonNull View routesEventsDetailDivider,
      @NonNull CardView routesEventsDetailLayerSelect,
      @NonNull FrameLayout routesEventsDetailLoading, @NonNull MapView routesEventsDetailMap,
      @NonNull ImageView routesEventsDetailOpenOut,
      @NonNull TextView routesEventsDetailPointReferenceDescription,
      @NonNull ConstraintLayout routesEventsDetailRoot,
      @NonNull TextView routesEventsDetailSpeed,
      @NonNull ConstraintLayout routesEventsDetailStateIgnition,
      @NonNull TextView routesEventsDetailTitle, @NonNull ImageView routsEventsIcBoundMap,
      @NonNull ImageView routsEventsIcLayerSelect) {
    this.rootView = rootView;
    this.routesAndEventsLayoutSelectorMap = routesAndEventsLayoutSelectorMap;
    this.routesAndEventsViewSelectorMap = routesAndEventsViewSelectorMap;
    this.routesEventDetailDriver = routesEventDetailDriver;
    this.routesEventDetailDriverDescription = routesEventDetailDriverDescription;
    this.routesEventDetailImageIgnition = routesEventDetailImageIgnition;
    this.routesEventDetailLabelIgnition = routesEventDetailLabelIgnition;
    this.routesEventsDetailAddress = routesEventsDetailAddress;
    this.routesEventsDetailAlert = routesEventsDetailAlert;
    this.routesEventsDetailArrowBack = routesEventsDetailArrowBack;
    this.routesEventsDetailBoundMap = routesEventsDetailBoundMap;
    this.routesEventsDetailButtonCreateEditPointReference = routesEventsDetailButtonCreateEditPointReference;
    this.routesEventsDetailCity = routesEventsDetailCity;
    this.routesEventsDetailDivider = routesEventsDetailDivider;
    this.routesEventsDetailLayerSelect = routesEventsDetailLayerSelect;
    this.routesEventsDetailLoading = routesEventsDetailLoading;
    this.routesEventsDetailMap = routesEventsDetailMap;
    this.routesEventsDetailOpenOut = routesEventsDetailOpenOut;
    this.routesEventsDetailPointReferenceDescription = routesEventsDetailPointReferenceDescription;
    this.routesEventsDetailRoot = routesEventsDetailRoot;
    this.routesEventsDetailSpeed = routesEventsDetailSpeed;
    this.routesEventsDetailStateIgnition = routesEventsDetailStateIgnition;
    this.routesEventsDetailTitle = routesEventsDetailTitle;
    this.routsEventsIcBoundMap = routsEventsIcBoundMap;
    this.routsEventsIcLayerSelect = routsEventsIcLayerSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutesAndEventsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutesAndEventsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent but
    // keeps it detached. The separate addView then attaches it, so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_routes_and_events_detail, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutesAndEventsDetailBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break the variable identifies the view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and landing
    // on the exception below.
    missingId: {
      id = R.id.routesAndEventsLayoutSelectorMap;
      // The result is cast to SelectorMap on assignment. A different view type under this id
      // raises ClassCastException, not the missing-view exception.
      SelectorMap routesAndEventsLayoutSelectorMap = ViewBindings.findChildViewById(rootView, id);
      if (routesAndEventsLayoutSelectorMap == null) {
        break missingId;
      }

      id = R.id.routesAndEventsViewSelectorMap;
      // Needs no narrower cast, so only absence of the id can fail this step.
      View routesAndEventsViewSelectorMap = ViewBindings.findChildViewById(rootView, id);
      if (routesAndEventsViewSelectorMap == null) {
        break missingId;
      }

      id = R.id.routesEventDetailDriver;
      TextView routesEventDetailDriver = ViewBindings.findChildViewById(rootView, id);
      if (routesEventDetailDriver == null) {
        break missingId;
      }

      id = R.id.routesEventDetailDriverDescription;
      TextView routesEventDetailDriverDescription = ViewBindings.findChildViewById(rootView, id);
      if (routesEventDetailDriverDescription == null) {
        break missingId;
      }

      id = R.id.routesEventDetailImageIgnition;
      ImageView routesEventDetailImageIgnition = ViewBindings.findChildViewById(rootView, id);
      if (routesEventDetailImageIgnition == null) {
        break missingId;
      }

      id = R.id.routesEventDetailLabelIgnition;
      TextView routesEventDetailLabelIgnition = ViewBindings.findChildViewById(rootView, id);
      if (routesEventDetailLabelIgnition == null) {
        break missingId;
      }

      id = R.id.routesEventsDetailAddress;
      TextView routesEventsDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailAddress == null) {
        break missingId;
      }

      id = R.id.routesEventsDetailAlert;
      TextView routesEventsDetailAlert = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailAlert == null) {
        break missingId;
      }

      id = R.id.routesEventsDetailArrowBack;
      ImageView routesEventsDetailArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailArrowBack == null) {
        break missingId;
      }

      id = R.id.routesEventsDetailBoundMap;
      CardView routesEventsDetailBoundMap = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailBoundMap == null) {
        break missingId;
      }

      id = R.id.routesEventsDetailButtonCreateEditPointReference;
      TextView routesEventsDetailButtonCreateEditPointReference = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailButtonCreateEditPointReference == null) {
        break missingId;
      }

      id = R.id.routesEventsDetailCity;
      TextView routesEventsDetailCity = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailCity == null) {
        break missingId;
      }

      id = R.id.routesEventsDetailDivider;
      View routesEventsDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailDivider == null) {
        break missingId;
      }

      id = R.id.routesEventsDetailLayerSelect;
      CardView routesEventsDetailLayerSelect = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailLayerSelect == null) {
        break missingId;
      }

      id = R.id.routesEventsDetailLoading;
      FrameLayout routesEventsDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailLoading == null) {
        break missingId;
      }

      id = R.id.routesEventsDetailMap;
      // Same pattern as the other lookups. If the view under this id is not a MapView, the failure
      // is a ClassCastException here rather than a reported missing id.
      MapView routesEventsDetailMap = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailMap == null) {
        break missingId;
      }

      id = R.id.routesEventsDetailOpenOut;
      ImageView routesEventsDetailOpenOut = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailOpenOut == null) {
        break missingId;
      }

      id = R.id.routesEventsDetailPointReferenceDescription;
      TextView routesEventsDetailPointReferenceDescription = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailPointReferenceDescription == null) {
        break missingId;
      }

      // This step leaves id unchanged and cannot break. Because it runs before the last five
      // lookups, a root that is not a ConstraintLayout throws ClassCastException even when later
      // views are also missing.
      ConstraintLayout routesEventsDetailRoot = (ConstraintLayout) rootView;

      id = R.id.routesEventsDetailSpeed;
      TextView routesEventsDetailSpeed = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailSpeed == null) {
        break missingId;
      }

      id = R.id.routesEventsDetailStateIgnition;
      // Must be a ConstraintLayout somewhere below the root; any other view type under this id
      // fails the assignment.
      ConstraintLayout routesEventsDetailStateIgnition = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailStateIgnition == null) {
        break missingId;
      }

      id = R.id.routesEventsDetailTitle;
      TextView routesEventsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailTitle == null) {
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

      // Reached only after all twenty-three lookups succeed. rootView is cast again for the
      // constructor's first parameter, so the root is passed twice and both rootView and
      // routesEventsDetailRoot refer to the same view.
      return new ActivityRoutesAndEventsDetailBinding((ConstraintLayout) rootView,
          routesAndEventsLayoutSelectorMap, routesAndEventsViewSelectorMap,
          routesEventDetailDriver, routesEventDetailDriverDescription,
          routesEventDetailImageIgnition, routesEventDetailLabelIgnition,
          routesEventsDetailAddress, routesEventsDetailAlert, routesEventsDetailArrowBack,
          routesEventsDetailBoundMap, routesEventsDetailButtonCreateEditPointReference,
          routesEventsDetailCity, routesEventsDetailDivider, routesEventsDetailLayerSelect,
          routesEventsDetailLoading, routesEventsDetailMap, routesEventsDetailOpenOut,
          routesEventsDetailPointReferenceDescription, routesEventsDetailRoot,
          routesEventsDetailSpeed, routesEventsDetailStateIgnition, routesEventsDetailTitle,
          routsEventsIcBoundMap, routsEventsIcLayerSelect);
    }
    // Only the first failing lookup is reported. For example, if routesEventsDetailDriver and
    // routesEventsDetailTitle are both absent, the driver lookup runs first and breaks, so the
    // message names only that id in its full package:type/entry form. If only
    // routesEventsDetailSpeed is absent, id was set to it just before its lookup, and the message
    // names the speed view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
