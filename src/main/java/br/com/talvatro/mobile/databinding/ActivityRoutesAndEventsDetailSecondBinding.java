/*
 * Gives typed access to the views of the activity_routes_and_events_detail_second layout, so
 * callers need no id lookups of their own. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated tree to bind. Both paths end in bind, which
 * finds every required child and only then calls the private constructor. The resulting object
 * keeps fixed references to those views and holds no other state.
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

/**
 * Implementing ViewBinding obliges the class to expose getRoot. Every other view is a public final
 * field, so callers read views directly and cannot reassign them.
 */
public final class ActivityRoutesAndEventsDetailSecondBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind stores the same object in
   * routesEventsDetailRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView routesEventDetailDriver;

  @NonNull
  public final TextView routesEventDetailDriverDescription;

  @NonNull
  public final TextView routesEventsDetailAddress;

  @NonNull
  public final TextView routesEventsDetailAlert;

  @NonNull
  public final ImageView routesEventsDetailArrowBack;

  @NonNull
  public final CardView routesEventsDetailBoundMap;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast, even though
   * its name suggests a button.
   */
  @NonNull
  public final TextView routesEventsDetailButtonCreateEditPointReference;

  @NonNull
  public final TextView routesEventsDetailCity;

  /**
   * Typed as a plain View, so only View methods such as visibility and layout changes are
   * available without a cast.
   */
  @NonNull
  public final View routesEventsDetailDivider;

  @NonNull
  public final CardView routesEventsDetailLayerSelect;

  /**
   * A FrameLayout, so it can hold child views and is shown or hidden as a unit.
   */
  @NonNull
  public final FrameLayout routesEventsDetailLoading;

  @NonNull
  public final ImageView routesEventsDetailOpenOut;

  @NonNull
  public final TextView routesEventsDetailPointReferenceDescription;

  /**
   * This is not a child lookup but the layout's root itself. It is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout routesEventsDetailRoot;

  @NonNull
  public final TextView routesEventsDetailSpeed;

  @NonNull
  public final TextView routesEventsDetailStateIgnition;

  @NonNull
  public final TextView routesEventsDetailTitle;

  @NonNull
  public final ImageView routsEventsIcBoundMap;

  @NonNull
  public final ImageView routsEventsIcLayerSelect;

  /**
   * Private, so only bind can create an instance. It performs no checks and relies on bind having
   * already rejected every missing view. Parameters follow the order of the fields, and the root
   * arrives twice: once as rootView and once as routesEventsDetailRoot.
   */
  private ActivityRoutesAndEventsDetailSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView routesEventDetailDriver, @NonNull TextView routesEventDetailDriverDescription,
      @NonNull TextView routesEventsDetailAddress, @NonNull TextView routesEventsDetailAlert,
      @NonNull ImageView routesEventsDetailArrowBack, @NonNull CardView routesEventsDetailBoundMap,
      @NonNull TextView routesEventsDetailButtonCreateEditPointReference,
      @NonNull TextView routesEventsDetailCity, @NonNull View routesEventsDetailDivider,
      @NonNull CardView routesEventsDetailLayerSelect,
      @NonNull FrameLayout routesEventsDetailLoading, @NonNull ImageView routesEventsDetailOpenOut,
      @NonNull TextView routesEventsDetailPointReferenceDescription,
      @NonNull ConstraintLayout routesEventsDetailRoot, @NonNull TextView routesEventsDetailSpeed,
      @NonNull TextView routesEventsDetailStateIgnition,
      @NonNull TextView routesEventsDetailTitle, @NonNull ImageView routsEventsIcBoundMap,
      @NonNull ImageView routsEventsIcLayerSelect) {
    this.rootView = rootView;
    this.routesEventDetailDriver = routesEventDetailDriver;
    this.routesEventDetailDriverDescription = routesEventDetailDriverDescription;
    this.routesEventsDetailAddress = routesEventsDetailAddress;
    this.routesEventsDetailAlert = routesEventsDetailAlert;
    this.routesEventsDetailArrowBack = routesEventsDetailArrowBack;
    this.routesEventsDetailBoundMap = routesEventsDetailBoundMap;
    this.routesEventsDetailButtonCreateEditPointReference = routesEventsDetailButtonCreateEditPointReference;
    this.routesEventsDetailCity = routesEventsDetailCity;
    this.routesEventsDetailDivider = routesEventsDetailDivider;
    this.routesEventsDetailLayerSelect = routesEventsDetailLayerSelect;
    this.routesEventsDetailLoading = routesEventsDetailLoading;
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
    // Returns the same root on every call. This is the view an activity would pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityRoutesAndEventsDetailSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from. The layout_ attributes
    // on the layout's root therefore do not take effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutesAndEventsDetailSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that match it. Attaching is kept out
    // of this call because inflating with attach set to true returns the parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_routes_and_events_detail_second, parent, false);
    // Setting attachToParent to true requires a non-null parent, since parent.addView is then
    // called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and which contains every required id.
   * It returns a complete binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ActivityRoutesAndEventsDetailSecondBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // The id is set before each lookup, so after a break it still names the view that failed.
    // Lookups run in field order. If both routesEventDetailDriver and routesEventsDetailCity are
    // missing, only routesEventDetailDriver is reported.
    missingId: {
      id = R.id.routesEventDetailDriver;
      // findChildViewById is generic over the target type. A view that has the right id but a
      // different class fails with a ClassCastException at this assignment, not with the
      // missing-view exception.
      TextView routesEventDetailDriver = ViewBindings.findChildViewById(rootView, id);
      if (routesEventDetailDriver == null) {
        break missingId;
      }

      id = R.id.routesEventDetailDriverDescription;
      TextView routesEventDetailDriverDescription = ViewBindings.findChildViewById(rootView, id);
      if (routesEventDetailDriverDescription == null) {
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

      // No lookup is done here, so this step cannot break out of the block. A root that is not a
      // ConstraintLayout throws a ClassCastException instead.
      ConstraintLayout routesEventsDetailRoot = (ConstraintLayout) rootView;

      id = R.id.routesEventsDetailSpeed;
      TextView routesEventsDetailSpeed = ViewBindings.findChildViewById(rootView, id);
      if (routesEventsDetailSpeed == null) {
        break missingId;
      }

      id = R.id.routesEventsDetailStateIgnition;
      TextView routesEventsDetailStateIgnition = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all 18 child lookups have found their views. That is why every field
      // marked NonNull really is non-null.
      return new ActivityRoutesAndEventsDetailSecondBinding((ConstraintLayout) rootView,
          routesEventDetailDriver, routesEventDetailDriverDescription, routesEventsDetailAddress,
          routesEventsDetailAlert, routesEventsDetailArrowBack, routesEventsDetailBoundMap,
          routesEventsDetailButtonCreateEditPointReference, routesEventsDetailCity,
          routesEventsDetailDivider, routesEventsDetailLayerSelect, routesEventsDetailLoading,
          routesEventsDetailOpenOut, routesEventsDetailPointReferenceDescription,
          routesEventsDetailRoot, routesEventsDetailSpeed, routesEventsDetailStateIgnition,
          routesEventsDetailTitle, routsEventsIcBoundMap, routsEventsIcLayerSelect);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, because callers rely on the NonNull result and fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
