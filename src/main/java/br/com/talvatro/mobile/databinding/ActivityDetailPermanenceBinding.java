/*
 * Ties the views of the detail permanence layout to typed fields, so the activity reads them
 * without its own lookups. Both inflate overloads end in bind, which finds each required child by
 * id in declaration order and builds the binding only when all are present. The first absent view
 * makes bind throw a NullPointerException naming that id. The root is cast, not searched, and
 * serves both as getRoot() and as detailPermanenceRoot. Every field is final and set once by the
 * private constructor, so bind is the only way to get an instance.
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
import br.com.talvatro.mobile.ui.component.Toolbar;

/**
 * Binding for R.layout.activity_detail_permanence (root ConstraintLayout with id detailPermanenceRoot).
 * The HERE map (detailPermanenceMap) is looked up by the activity itself, so it is not bound here.
 */
public final class ActivityDetailPermanenceBinding implements ViewBinding {
  /**
   * Same object as detailPermanenceRoot, since bind passes the cast rootView for both; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once built: bind throws before the constructor runs if any of
   * these views is missing.
   */
  @NonNull
  public final CardView detailPermaneceCenterMap;

  @NonNull
  public final TextView detailPermanenceAddress;

  @NonNull
  public final TextView detailPermanenceDateExit;

  @NonNull
  public final TextView detailPermanenceDateStart;

  @NonNull
  public final TextView detailPermanenceDescription;

  @NonNull
  public final TextView detailPermanenceDriver;

  @NonNull
  public final ImageView detailPermanenceImageVehicle;

  @NonNull
  public final CardView detailPermanenceLayerMap;

  /**
   * Not looked up by id: it is the layout's root itself, kept as a field so it can be reached
   * under its id's name.
   */
  @NonNull
  public final ConstraintLayout detailPermanenceRoot;

  @NonNull
  public final TextView detailPermanenceTimeExit;

  @NonNull
  public final TextView detailPermanenceTimeStart;

  @NonNull
  public final TextView detailPermanenceTimeTotal;

  @NonNull
  public final Toolbar detailPermanenceToolbar;

  @NonNull
  public final TextView detailPermanenceVehicleDescription;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityDetailPermanenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView detailPermaneceCenterMap,
      @NonNull TextView detailPermanenceAddress,
      @NonNull TextView detailPermanenceDateExit,
      @NonNull TextView detailPermanenceDateStart,
      @NonNull TextView detailPermanenceDescription,
      @NonNull TextView detailPermanenceDriver,
      @NonNull ImageView detailPermanenceImageVehicle,
      @NonNull CardView detailPermanenceLayerMap,
      @NonNull ConstraintLayout detailPermanenceRoot,
      @NonNull TextView detailPermanenceTimeExit,
      @NonNull TextView detailPermanenceTimeStart,
      @NonNull TextView detailPermanenceTimeTotal,
      @NonNull Toolbar detailPermanenceToolbar,
      @NonNull TextView detailPermanenceVehicleDescription) {
    this.rootView = rootView;
    this.detailPermaneceCenterMap = detailPermaneceCenterMap;
    this.detailPermanenceAddress = detailPermanenceAddress;
    this.detailPermanenceDateExit = detailPermanenceDateExit;
    this.detailPermanenceDateStart = detailPermanenceDateStart;
    this.detailPermanenceDescription = detailPermanenceDescription;
    this.detailPermanenceDriver = detailPermanenceDriver;
    this.detailPermanenceImageVehicle = detailPermanenceImageVehicle;
    this.detailPermanenceLayerMap = detailPermanenceLayerMap;
    this.detailPermanenceRoot = detailPermanenceRoot;
    this.detailPermanenceTimeExit = detailPermanenceTimeExit;
    this.detailPermanenceTimeStart = detailPermanenceTimeStart;
    this.detailPermanenceTimeTotal = detailPermanenceTimeTotal;
    this.detailPermanenceToolbar = detailPermanenceToolbar;
    this.detailPermanenceVehicleDescription = detailPermanenceVehicleDescription;
  }

  /**
   * Returns the inflated layout's top view, the one the host puts on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach, as an activity does before
   * setContentView.
   */
  @NonNull
  public static ActivityDetailPermanenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPermanenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build the root's layout params from it
    // while leaving the add to the next step; parent must be non-null when attachToParent is true,
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_detail_permanence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required child, so a layout edit that drops or
    // renames an id fails here at runtime.
    return bind(root);
  }

  /**
   * Works on any already inflated view; rootView must be a ConstraintLayout, since it is cast
   * without a check and a ClassCastException follows otherwise.
   */
  @NonNull
  public static ActivityDetailPermanenceBinding bind(@NonNull View rootView) {
    // The first missing view ends the block with id naming it.
    int id;
    missingId: {
      id = R.id.detailPermaneceCenterMap;
      // Lookups run in field order, so when several views are missing only the first, here the
      // center map card, is reported.
      CardView detailPermaneceCenterMap = ViewBindings.findChildViewById(rootView, id);
      if (detailPermaneceCenterMap == null) {
        break missingId;
      }

      id = R.id.detailPermanenceAddress;
      TextView detailPermanenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailPermanenceAddress == null) {
        break missingId;
      }

      id = R.id.detailPermanenceDateExit;
      TextView detailPermanenceDateExit = ViewBindings.findChildViewById(rootView, id);
      if (detailPermanenceDateExit == null) {
        break missingId;
      }

      id = R.id.detailPermanenceDateStart;
      TextView detailPermanenceDateStart = ViewBindings.findChildViewById(rootView, id);
      if (detailPermanenceDateStart == null) {
        break missingId;
      }

      id = R.id.detailPermanenceDescription;
      TextView detailPermanenceDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailPermanenceDescription == null) {
        break missingId;
      }

      id = R.id.detailPermanenceDriver;
      TextView detailPermanenceDriver = ViewBindings.findChildViewById(rootView, id);
      if (detailPermanenceDriver == null) {
        break missingId;
      }

      id = R.id.detailPermanenceImageVehicle;
      ImageView detailPermanenceImageVehicle = ViewBindings.findChildViewById(rootView, id);
      if (detailPermanenceImageVehicle == null) {
        break missingId;
      }

      id = R.id.detailPermanenceLayerMap;
      CardView detailPermanenceLayerMap = ViewBindings.findChildViewById(rootView, id);
      if (detailPermanenceLayerMap == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by lookup, because the root itself carries this
      // id; it needs no null check.
      ConstraintLayout detailPermanenceRoot = (ConstraintLayout) rootView;

      id = R.id.detailPermanenceTimeExit;
      TextView detailPermanenceTimeExit = ViewBindings.findChildViewById(rootView, id);
      if (detailPermanenceTimeExit == null) {
        break missingId;
      }

      id = R.id.detailPermanenceTimeStart;
      TextView detailPermanenceTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (detailPermanenceTimeStart == null) {
        break missingId;
      }

      id = R.id.detailPermanenceTimeTotal;
      TextView detailPermanenceTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (detailPermanenceTimeTotal == null) {
        break missingId;
      }

      id = R.id.detailPermanenceToolbar;
      Toolbar detailPermanenceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailPermanenceToolbar == null) {
        break missingId;
      }

      id = R.id.detailPermanenceVehicleDescription;
      TextView detailPermanenceVehicleDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailPermanenceVehicleDescription == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; rootView is cast again for the private
      // root field.
      return new ActivityDetailPermanenceBinding((ConstraintLayout) rootView, detailPermaneceCenterMap, detailPermanenceAddress, detailPermanenceDateExit, detailPermanenceDateStart, detailPermanenceDescription, detailPermanenceDriver, detailPermanenceImageVehicle, detailPermanenceLayerMap, detailPermanenceRoot, detailPermanenceTimeExit, detailPermanenceTimeStart, detailPermanenceTimeTotal, detailPermanenceToolbar, detailPermanenceVehicleDescription);
    }
    // Turns the id left by the break into its full resource name, of the form package:id/name,
    // e.g. ending in id/detailPermanenceDriver when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
