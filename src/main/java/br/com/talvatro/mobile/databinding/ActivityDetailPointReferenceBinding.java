/*
 * Binds the activity_detail_point_reference layout to typed fields: inflate builds the view tree,
 * bind looks up each required child by id, and the private constructor stores the results in
 * public final fields so callers need no further lookups. The layout's root must be a
 * ConstraintLayout, reachable both through getRoot and through detailPointReferenceRoot. Lookups
 * run in a fixed order and stop at the first of the fifteen child ids that is absent, raising an
 * exception that names it. As a result, an instance exists only when every child view was found.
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
import br.com.talvatro.mobile.ui.component.Toolbar;

import com.here.sdk.mapview.MapView;

public final class ActivityDetailPointReferenceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in
   * detailPointReferenceRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailPointReferenceButtonEdit;

  @NonNull
  public final CardView detailPointReferenceCenterMap;

  @NonNull
  public final TextView detailPointReferenceClient;

  @NonNull
  public final TextView detailPointReferenceDescription;

  @NonNull
  public final ImageView detailPointReferenceIcLayerMap;

  @NonNull
  public final TextView detailPointReferenceLabelAddress;

  @NonNull
  public final TextView detailPointReferenceLabelClient;

  @NonNull
  public final TextView detailPointReferenceLabelType;

  @NonNull
  public final CardView detailPointReferenceLayerMap;

  @NonNull
  public final FrameLayout detailPointReferenceLoading;

  /**
   * The binding only keeps this reference and makes no calls on the map view itself.
   */
  @NonNull
  public final MapView detailPointReferenceMap;

  @NonNull
  public final View detailPointReferenceMapPosition;

  /**
   * Not a separate child view: bind fills it with the root itself, so this field and getRoot refer
   * to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout detailPointReferenceRoot;

  @NonNull
  public final Toolbar detailPointReferenceToolbar;

  @NonNull
  public final TextView detailPointReferenceType;

  @NonNull
  public final ImageView routsEventsIcBoundMap;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private ActivityDetailPointReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailPointReferenceButtonEdit,
      @NonNull CardView detailPointReferenceCenterMap, @NonNull TextView detailPointReferenceClient,
      @NonNull TextView detailPointReferenceDescription,
      @NonNull ImageView detailPointReferenceIcLayerMap,
      @NonNull TextView detailPointReferenceLabelAddress,
      @NonNull TextView detailPointReferenceLabelClient,
      @NonNull TextView detailPointReferenceLabelType, @NonNull CardView detailPointReferenceLayerMap,
      @NonNull FrameLayout detailPointReferenceLoading, @NonNull MapView detailPointReferenceMap,
      @NonNull View detailPointReferenceMapPosition,
      @NonNull ConstraintLayout detailPointReferenceRoot,
      @NonNull Toolbar detailPointReferenceToolbar, @NonNull TextView detailPointReferenceType,
      @NonNull ImageView routsEventsIcBoundMap) {
    this.rootView = rootView;
    this.detailPointReferenceButtonEdit = detailPointReferenceButtonEdit;
    this.detailPointReferenceCenterMap = detailPointReferenceCenterMap;
    this.detailPointReferenceClient = detailPointReferenceClient;
    this.detailPointReferenceDescription = detailPointReferenceDescription;
    this.detailPointReferenceIcLayerMap = detailPointReferenceIcLayerMap;
    this.detailPointReferenceLabelAddress = detailPointReferenceLabelAddress;
    this.detailPointReferenceLabelClient = detailPointReferenceLabelClient;
    this.detailPointReferenceLabelType = detailPointReferenceLabelType;
    this.detailPointReferenceLayerMap = detailPointReferenceLayerMap;
    this.detailPointReferenceLoading = detailPointReferenceLoading;
    this.detailPointReferenceMap = detailPointReferenceMap;
    this.detailPointReferenceMapPosition = detailPointReferenceMapPosition;
    this.detailPointReferenceRoot = detailPointReferenceRoot;
    this.detailPointReferenceToolbar = detailPointReferenceToolbar;
    this.detailPointReferenceType = detailPointReferenceType;
    this.routsEventsIcBoundMap = routsEventsIcBoundMap;
  }

  /**
   * Returns the view that was passed to bind, not a copy or a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static ActivityDetailPointReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPointReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding the view, so attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_detail_point_reference, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root may already sit in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPointReferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; reaching the return inside means all lookups succeeded.
    missingId: {
      id = R.id.detailPointReferenceButtonEdit;
      // findChildViewById searches the descendants of rootView. A view with this id but of another
      // type fails with ClassCastException at this assignment instead of breaking out.
      TextView detailPointReferenceButtonEdit = ViewBindings.findChildViewById(rootView, id);
      if (detailPointReferenceButtonEdit == null) {
        break missingId;
      }

      id = R.id.detailPointReferenceCenterMap;
      CardView detailPointReferenceCenterMap = ViewBindings.findChildViewById(rootView, id);
      if (detailPointReferenceCenterMap == null) {
        break missingId;
      }

      id = R.id.detailPointReferenceClient;
      TextView detailPointReferenceClient = ViewBindings.findChildViewById(rootView, id);
      if (detailPointReferenceClient == null) {
        break missingId;
      }

      id = R.id.detailPointReferenceDescription;
      TextView detailPointReferenceDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailPointReferenceDescription == null) {
        break missingId;
      }

      id = R.id.detailPointReferenceIcLayerMap;
      ImageView detailPointReferenceIcLayerMap = ViewBindings.findChildViewById(rootView, id);
      if (detailPointReferenceIcLayerMap == null) {
        break missingId;
      }

      id = R.id.detailPointReferenceLabelAddress;
      TextView detailPointReferenceLabelAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailPointReferenceLabelAddress == null) {
        break missingId;
      }

      id = R.id.detailPointReferenceLabelClient;
      TextView detailPointReferenceLabelClient = ViewBindings.findChildViewById(rootView, id);
      if (detailPointReferenceLabelClient == null) {
        break missingId;
      }

      id = R.id.detailPointReferenceLabelType;
      TextView detailPointReferenceLabelType = ViewBindings.findChildViewById(rootView, id);
      if (detailPointReferenceLabelType == null) {
        break missingId;
      }

      id = R.id.detailPointReferenceLayerMap;
      CardView detailPointReferenceLayerMap = ViewBindings.findChildViewById(rootView, id);
      if (detailPointReferenceLayerMap == null) {
        break missingId;
      }

      id = R.id.detailPointReferenceLoading;
      FrameLayout detailPointReferenceLoading = ViewBindings.findChildViewById(rootView, id);
      if (detailPointReferenceLoading == null) {
        break missingId;
      }

      id = R.id.detailPointReferenceMap;
      MapView detailPointReferenceMap = ViewBindings.findChildViewById(rootView, id);
      if (detailPointReferenceMap == null) {
        break missingId;
      }

      id = R.id.detailPointReferenceMapPosition;
      View detailPointReferenceMapPosition = ViewBindings.findChildViewById(rootView, id);
      if (detailPointReferenceMapPosition == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout detailPointReferenceRoot = (ConstraintLayout) rootView;

      id = R.id.detailPointReferenceToolbar;
      Toolbar detailPointReferenceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailPointReferenceToolbar == null) {
        break missingId;
      }

      id = R.id.detailPointReferenceType;
      TextView detailPointReferenceType = ViewBindings.findChildViewById(rootView, id);
      if (detailPointReferenceType == null) {
        break missingId;
      }

      id = R.id.routsEventsIcBoundMap;
      ImageView routsEventsIcBoundMap = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsIcBoundMap == null) {
        break missingId;
      }

      // The same root object fills both the first argument and the detailPointReferenceRoot
      // argument.
      return new ActivityDetailPointReferenceBinding((ConstraintLayout) rootView,
          detailPointReferenceButtonEdit, detailPointReferenceCenterMap,
          detailPointReferenceClient, detailPointReferenceDescription,
          detailPointReferenceIcLayerMap, detailPointReferenceLabelAddress,
          detailPointReferenceLabelClient, detailPointReferenceLabelType,
          detailPointReferenceLayerMap, detailPointReferenceLoading, detailPointReferenceMap,
          detailPointReferenceMapPosition, detailPointReferenceRoot, detailPointReferenceToolbar,
          detailPointReferenceType, routsEventsIcBoundMap);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form;
    // for a missing map view the message ends with
    // "br.com.talvatro.mobile:id/detailPointReferenceMap".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
