/*
 * Gives typed access to thirteen views of the map marker layout: four detail text views, three
 * divider views, the detail, image, point and state cards, a plain fenced view and the rounded
 * tracked image. The inflate overloads build R.layout.map_marker_layout and delegate to bind,
 * which resolves each child in turn. bind constructs the holder only when all thirteen were found.
 * The holder's fields are final, so callers change the views' contents, not which views the
 * binding points to.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.ImageViewRounded;

public final class MapMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mapMarkerDetailBoard;

  @NonNull
  public final TextView mapMarkerDetailDescription;

  /**
   * The divider fields are plain View, so any widget type can sit at these ids without changing
   * the binding.
   */
  @NonNull
  public final View mapMarkerDetailDividerOne;

  @NonNull
  public final View mapMarkerDetailDividerThree;

  @NonNull
  public final View mapMarkerDetailDividerTwo;

  @NonNull
  public final TextView mapMarkerDetailSpeed;

  @NonNull
  public final TextView mapMarkerDetailStatus;

  @NonNull
  public final CardView mapMarkerLayoutDetailMap;

  /**
   * The fenced marker is a plain View, unlike the point and state markers, which are CardViews.
   */
  @NonNull
  public final View mapMarkerLayoutFenced;

  @NonNull
  public final CardView mapMarkerLayoutImage;

  @NonNull
  public final ImageViewRounded mapMarkerLayoutImageTracked;

  @NonNull
  public final CardView mapMarkerLayoutPoint;

  @NonNull
  public final CardView mapMarkerLayoutState;

  private MapMarkerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mapMarkerDetailBoard, @NonNull TextView mapMarkerDetailDescription,
      @NonNull View mapMarkerDetailDividerOne, @NonNull View mapMarkerDetailDividerThree,
      @NonNull View mapMarkerDetailDividerTwo, @NonNull TextView mapMarkerDetailSpeed,
      @NonNull TextView mapMarkerDetailStatus, @NonNull CardView mapMarkerLayoutDetailMap,
      @NonNull View mapMarkerLayoutFenced, @NonNull CardView mapMarkerLayoutImage,
      @NonNull ImageViewRounded mapMarkerLayoutImageTracked,
      @NonNull CardView mapMarkerLayoutPoint, @NonNull CardView mapMarkerLayoutState) {
    this.rootView = rootView;
    this.mapMarkerDetailBoard = mapMarkerDetailBoard;
    this.mapMarkerDetailDescription = mapMarkerDetailDescription;
    this.mapMarkerDetailDividerOne = mapMarkerDetailDividerOne;
    this.mapMarkerDetailDividerThree = mapMarkerDetailDividerThree;
    this.mapMarkerDetailDividerTwo = mapMarkerDetailDividerTwo;
    this.mapMarkerDetailSpeed = mapMarkerDetailSpeed;
    this.mapMarkerDetailStatus = mapMarkerDetailStatus;
    this.mapMarkerLayoutDetailMap = mapMarkerLayoutDetailMap;
    this.mapMarkerLayoutFenced = mapMarkerLayoutFenced;
    this.mapMarkerLayoutImage = mapMarkerLayoutImage;
    this.mapMarkerLayoutImageTracked = mapMarkerLayoutImageTracked;
    this.mapMarkerLayoutPoint = mapMarkerLayoutPoint;
    this.mapMarkerLayoutState = mapMarkerLayoutState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This one-argument form inflates without a parent and without attaching, the same as a call
   * with null and false.
   */
  @NonNull
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout params at inflation. The root joins it below only when
    // attachToParent is true, so a null parent is fine when the flag is false.
    View root = inflater.inflate(R.layout.map_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the listed order, and the first absent one ends the block, leaving
    // id on that child. For example, with speed and status both missing, the message names
    // mapMarkerDetailSpeed.
    missingId: {
      id = R.id.mapMarkerDetailBoard;
      TextView mapMarkerDetailBoard = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerDetailBoard == null) {
        break missingId;
      }

      id = R.id.mapMarkerDetailDescription;
      TextView mapMarkerDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerDetailDescription == null) {
        break missingId;
      }

      id = R.id.mapMarkerDetailDividerOne;
      View mapMarkerDetailDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerDetailDividerOne == null) {
        break missingId;
      }

      // DividerThree is checked before DividerTwo, following the field order rather than the
      // numbering, so when both are missing the exception reports DividerThree.
      id = R.id.mapMarkerDetailDividerThree;
      View mapMarkerDetailDividerThree = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerDetailDividerThree == null) {
        break missingId;
      }

      id = R.id.mapMarkerDetailDividerTwo;
      View mapMarkerDetailDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerDetailDividerTwo == null) {
        break missingId;
      }

      id = R.id.mapMarkerDetailSpeed;
      TextView mapMarkerDetailSpeed = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerDetailSpeed == null) {
        break missingId;
      }

      id = R.id.mapMarkerDetailStatus;
      TextView mapMarkerDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerDetailStatus == null) {
        break missingId;
      }

      id = R.id.mapMarkerLayoutDetailMap;
      CardView mapMarkerLayoutDetailMap = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutDetailMap == null) {
        break missingId;
      }

      id = R.id.mapMarkerLayoutFenced;
      View mapMarkerLayoutFenced = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutFenced == null) {
        break missingId;
      }

      id = R.id.mapMarkerLayoutImage;
      CardView mapMarkerLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutImage == null) {
        break missingId;
      }

      // The generic lookup is assigned to ImageViewRounded, so a view of another class at this id
      // raises ClassCastException here rather than the missing-id exception.
      id = R.id.mapMarkerLayoutImageTracked;
      ImageViewRounded mapMarkerLayoutImageTracked = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutImageTracked == null) {
        break missingId;
      }

      id = R.id.mapMarkerLayoutPoint;
      CardView mapMarkerLayoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutPoint == null) {
        break missingId;
      }

      id = R.id.mapMarkerLayoutState;
      CardView mapMarkerLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutState == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so it is never checked by id. A root of another
      // type fails the cast even after all thirteen children were found.
      return new MapMarkerLayoutBinding((ConstraintLayout) rootView, mapMarkerDetailBoard,
          mapMarkerDetailDescription, mapMarkerDetailDividerOne, mapMarkerDetailDividerThree,
          mapMarkerDetailDividerTwo, mapMarkerDetailSpeed, mapMarkerDetailStatus,
          mapMarkerLayoutDetailMap, mapMarkerLayoutFenced, mapMarkerLayoutImage,
          mapMarkerLayoutImageTracked, mapMarkerLayoutPoint, mapMarkerLayoutState);
    }
    // This point is reached only through a break, so id holds the first missing child's id.
    // getResourceName gives its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
