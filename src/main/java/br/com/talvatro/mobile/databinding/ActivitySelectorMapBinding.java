/*
 * Holds typed references to the views of the activity_selector_map layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up twenty required child ids in a fixed order, and only when every one is
 * found does it pass them to the private constructor. The first absent id stops bind with a
 * NullPointerException that names it. The root must be a ConstraintLayout, because bind casts it
 * both for the root reference and for selectorMapLayout.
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

public final class ActivitySelectorMapBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object as the public selectorMapLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailTrackedButtonHereGo;

  @NonNull
  public final ConstraintLayout detailTrackedButtonOpenStreet;

  @NonNull
  public final ConstraintLayout detailTrackedButtonWaze;

  @NonNull
  public final CardView detailTrackedCardViewOpenGoogle;

  @NonNull
  public final CardView detailTrackedCardViewOpenStreet;

  @NonNull
  public final CardView detailTrackedCardViewWaze;

  @NonNull
  public final CardView detailTrackedCardviewHereGo;

  @NonNull
  public final TextView detailTrackedLabelOpenGoogle;

  @NonNull
  public final ImageView selectopMapImageViewOpenGoogle;

  @NonNull
  public final ConstraintLayout selectorMapButtonOpenGoogle;

  @NonNull
  public final TextView selectorMapChooseAppMessage;

  @NonNull
  public final ImageView selectorMapImageViewOpenHereWeGo;

  @NonNull
  public final ImageView selectorMapImageviewOpenStreetview;

  @NonNull
  public final ImageView selectorMapImageviewOpenWaze;

  @NonNull
  public final TextView selectorMapLabelHereWeGo;

  @NonNull
  public final TextView selectorMapLabelOpenStreet;

  @NonNull
  public final TextView selectorMapLabelWaze;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout selectorMapLayout;

  @NonNull
  public final TextView selectorOpenPositionWith;

  /**
   * Typed as a plain View, as is viewOutlineSteet, so callers get only View methods unless they
   * cast.
   */
  @NonNull
  public final View viewOutlineGooGle;

  @NonNull
  public final View viewOutlineSteet;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view. Each
   * final field is therefore set once to a non-null view from the same tree.
   */
  private ActivitySelectorMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailTrackedButtonHereGo,
      @NonNull ConstraintLayout detailTrackedButtonOpenStreet,
      @NonNull ConstraintLayout detailTrackedButtonWaze,
      @NonNull CardView detailTrackedCardViewOpenGoogle,
      @NonNull CardView detailTrackedCardViewOpenStreet,
      @NonNull CardView detailTrackedCardViewWaze, @NonNull CardView detailTrackedCardviewHereGo,
      @NonNull TextView detailTrackedLabelOpenGoogle,
      @NonNull ImageView selectopMapImageViewOpenGoogle,
      @NonNull ConstraintLayout selectorMapButtonOpenGoogle,
      @NonNull TextView selectorMapChooseAppMessage,
      @NonNull ImageView selectorMapImageViewOpenHereWeGo,
      @NonNull ImageView selectorMapImageviewOpenStreetview,
      @NonNull ImageView selectorMapImageviewOpenWaze, @NonNull TextView selectorMapLabelHereWeGo,
      @NonNull TextView selectorMapLabelOpenStreet, @NonNull TextView selectorMapLabelWaze,
      @NonNull ConstraintLayout selectorMapLayout,
      @NonNull TextView selectorOpenPositionWith, @NonNull View viewOutlineGooGle,
      @NonNull View viewOutlineSteet) {
    this.rootView = rootView;
    this.detailTrackedButtonHereGo = detailTrackedButtonHereGo;
    this.detailTrackedButtonOpenStreet = detailTrackedButtonOpenStreet;
    this.detailTrackedButtonWaze = detailTrackedButtonWaze;
    this.detailTrackedCardViewOpenGoogle = detailTrackedCardViewOpenGoogle;
    this.detailTrackedCardViewOpenStreet = detailTrackedCardViewOpenStreet;
    this.detailTrackedCardViewWaze = detailTrackedCardViewWaze;
    this.detailTrackedCardviewHereGo = detailTrackedCardviewHereGo;
    this.detailTrackedLabelOpenGoogle = detailTrackedLabelOpenGoogle;
    this.selectopMapImageViewOpenGoogle = selectopMapImageViewOpenGoogle;
    this.selectorMapButtonOpenGoogle = selectorMapButtonOpenGoogle;
    this.selectorMapChooseAppMessage = selectorMapChooseAppMessage;
    this.selectorMapImageViewOpenHereWeGo = selectorMapImageViewOpenHereWeGo;
    this.selectorMapImageviewOpenStreetview = selectorMapImageviewOpenStreetview;
    this.selectorMapImageviewOpenWaze = selectorMapImageviewOpenWaze;
    this.selectorMapLabelHereWeGo = selectorMapLabelHereWeGo;
    this.selectorMapLabelOpenStreet = selectorMapLabelOpenStreet;
    this.selectorMapLabelWaze = selectorMapLabelWaze;
    this.selectorMapLayout = selectorMapLayout;
    this.selectorOpenPositionWith = selectorOpenPositionWith;
    this.viewOutlineGooGle = viewOutlineGooGle;
    this.viewOutlineSteet = viewOutlineSteet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectorMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only lets the inflater build layout params
    // for the root. With true, LayoutInflater would return the parent instead of the layout root,
    // so bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_selector_map, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectorMapBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Reaching the return
    // inside means all twenty lookups succeeded.
    missingId: {
      id = R.id.detailTrackedButtonHereGo;
      // findChildViewById searches under rootView and yields null when the id is absent. Its
      // generic result is assigned straight to the declared widget type, so a view of another
      // class with this id fails with ClassCastException.
      ConstraintLayout detailTrackedButtonHereGo = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedButtonHereGo == null) {
        break missingId;
      }

      id = R.id.detailTrackedButtonOpenStreet;
      ConstraintLayout detailTrackedButtonOpenStreet = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedButtonOpenStreet == null) {
        break missingId;
      }

      id = R.id.detailTrackedButtonWaze;
      ConstraintLayout detailTrackedButtonWaze = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedButtonWaze == null) {
        break missingId;
      }

      id = R.id.detailTrackedCardViewOpenGoogle;
      CardView detailTrackedCardViewOpenGoogle = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedCardViewOpenGoogle == null) {
        break missingId;
      }

      id = R.id.detailTrackedCardViewOpenStreet;
      CardView detailTrackedCardViewOpenStreet = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedCardViewOpenStreet == null) {
        break missingId;
      }

      id = R.id.detailTrackedCardViewWaze;
      CardView detailTrackedCardViewWaze = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedCardViewWaze == null) {
        break missingId;
      }

      id = R.id.detailTrackedCardviewHereGo;
      CardView detailTrackedCardviewHereGo = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedCardviewHereGo == null) {
        break missingId;
      }

      id = R.id.detailTrackedLabelOpenGoogle;
      TextView detailTrackedLabelOpenGoogle = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedLabelOpenGoogle == null) {
        break missingId;
      }

      id = R.id.selectopMapImageViewOpenGoogle;
      ImageView selectopMapImageViewOpenGoogle = ViewBindings.findChildViewById(rootView, id);
      if (selectopMapImageViewOpenGoogle == null) {
        break missingId;
      }

      id = R.id.selectorMapButtonOpenGoogle;
      ConstraintLayout selectorMapButtonOpenGoogle = ViewBindings.findChildViewById(rootView, id);
      if (selectorMapButtonOpenGoogle == null) {
        break missingId;
      }

      id = R.id.selectorMapChooseAppMessage;
      TextView selectorMapChooseAppMessage = ViewBindings.findChildViewById(rootView, id);
      if (selectorMapChooseAppMessage == null) {
        break missingId;
      }

      id = R.id.selectorMapImageViewOpenHereWeGo;
      ImageView selectorMapImageViewOpenHereWeGo = ViewBindings.findChildViewById(rootView, id);
      if (selectorMapImageViewOpenHereWeGo == null) {
        break missingId;
      }

      id = R.id.selectorMapImageviewOpenStreetview;
      ImageView selectorMapImageviewOpenStreetview = ViewBindings.findChildViewById(rootView, id);
      if (selectorMapImageviewOpenStreetview == null) {
        break missingId;
      }

      id = R.id.selectorMapImageviewOpenWaze;
      ImageView selectorMapImageviewOpenWaze = ViewBindings.findChildViewById(rootView, id);
      if (selectorMapImageviewOpenWaze == null) {
        break missingId;
      }

      id = R.id.selectorMapLabelHereWeGo;
      TextView selectorMapLabelHereWeGo = ViewBindings.findChildViewById(rootView, id);
      if (selectorMapLabelHereWeGo == null) {
        break missingId;
      }

      id = R.id.selectorMapLabelOpenStreet;
      TextView selectorMapLabelOpenStreet = ViewBindings.findChildViewById(rootView, id);
      if (selectorMapLabelOpenStreet == null) {
        break missingId;
      }

      id = R.id.selectorMapLabelWaze;
      TextView selectorMapLabelWaze = ViewBindings.findChildViewById(rootView, id);
      if (selectorMapLabelWaze == null) {
        break missingId;
      }

      // No lookup is needed for the root. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, even though the seventeen lookups above have already passed.
      ConstraintLayout selectorMapLayout = (ConstraintLayout) rootView;

      id = R.id.selectorOpenPositionWith;
      TextView selectorOpenPositionWith = ViewBindings.findChildViewById(rootView, id);
      if (selectorOpenPositionWith == null) {
        break missingId;
      }

      id = R.id.viewOutlineGooGle;
      View viewOutlineGooGle = ViewBindings.findChildViewById(rootView, id);
      if (viewOutlineGooGle == null) {
        break missingId;
      }

      id = R.id.viewOutlineSteet;
      View viewOutlineSteet = ViewBindings.findChildViewById(rootView, id);
      if (viewOutlineSteet == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside selectorMapLayout, so both constructor slots
      // receive the same object.
      return new ActivitySelectorMapBinding((ConstraintLayout) rootView,
          detailTrackedButtonHereGo, detailTrackedButtonOpenStreet, detailTrackedButtonWaze,
          detailTrackedCardViewOpenGoogle, detailTrackedCardViewOpenStreet,
          detailTrackedCardViewWaze, detailTrackedCardviewHereGo, detailTrackedLabelOpenGoogle,
          selectopMapImageViewOpenGoogle, selectorMapButtonOpenGoogle,
          selectorMapChooseAppMessage, selectorMapImageViewOpenHereWeGo,
          selectorMapImageviewOpenStreetview, selectorMapImageviewOpenWaze,
          selectorMapLabelHereWeGo, selectorMapLabelOpenStreet, selectorMapLabelWaze,
          selectorMapLayout, selectorOpenPositionWith, viewOutlineGooGle, viewOutlineSteet);
    }
    // For example, if only detailTrackedButtonWaze is absent, the first two lookups pass, id then
    // holds R.id.detailTrackedButtonWaze, and getResourceName returns its full package:type/entry
    // name for the message. This local String does not clash with the label of the same name,
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that does not match these ids fails at runtime when
    // bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
