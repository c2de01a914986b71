/*
 * Holds typed references to the child views of the dialog_map_select_layer layout, whose root is a
 * CardView, so callers can reach them without repeated lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child ID in a fixed order and
 * calls the private constructor only after every lookup succeeds, so every public field in an
 * existing instance is non-null. The first ID that is not found stops binding with a
 * NullPointerException that names that ID. The instance only keeps the references; it never
 * changes or listens to the views.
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

/**
 * Instances come only from bind, because the constructor is private. The public final fields are
 * set once and never reassigned, so a binding stays tied to the view tree it was built from.
 */
public final class DialogMapSelectLayerBinding implements ViewBinding {
  /**
   * Root view that getRoot returns. bind casts the view it receives to CardView only at the very
   * end, after all child lookups have passed.
   */
  @NonNull
  private final CardView rootView;

  /**
   * One ConstraintLayout per option suffix: Board, Ignition, Position, SpeedOdometer and
   * TrackedDescription. Each suffix also has an ImageView, a TextView label and a CardView layout
   * further down, matched by the same name ending.
   */
  @NonNull
  public final ConstraintLayout dialogSelectButtonBoard;

  @NonNull
  public final ConstraintLayout dialogSelectButtonIgnition;

  @NonNull
  public final ConstraintLayout dialogSelectButtonPosition;

  @NonNull
  public final ConstraintLayout dialogSelectButtonSpeedOdometer;

  @NonNull
  public final ConstraintLayout dialogSelectButtonTrackedDescription;

  /**
   * A single TextView that belongs to none of the suffix groups.
   */
  @NonNull
  public final TextView dialogSelectDetailLabel;

  /**
   * Five ImageViews, paired by suffix with the ConstraintLayout fields above.
   */
  @NonNull
  public final ImageView dialogSelectImageBoard;

  @NonNull
  public final ImageView dialogSelectImageIgnition;

  @NonNull
  public final ImageView dialogSelectImagePosition;

  @NonNull
  public final ImageView dialogSelectImageSpeedOdometer;

  @NonNull
  public final ImageView dialogSelectImageTrackedDescription;

  /**
   * Five TextView labels, paired by suffix with the images above.
   */
  @NonNull
  public final TextView dialogSelectLabelBoard;

  @NonNull
  public final TextView dialogSelectLabelIgnition;

  @NonNull
  public final TextView dialogSelectLabelPosition;

  @NonNull
  public final TextView dialogSelectLabelSpeedOdometer;

  @NonNull
  public final TextView dialogSelectLabelTrackedDescription;

  /**
   * These three fields (Default, Satellite, Trafego) are declared as plain View, unlike the
   * ConstraintLayout fields above. bind therefore accepts any widget type under these IDs without
   * a cast failure.
   */
  @NonNull
  public final View dialogSelectLayerButtonDefault;

  @NonNull
  public final View dialogSelectLayerButtonSatellite;

  @NonNull
  public final View dialogSelectLayerButtonTrafego;

  /**
   * ImageViews for the Default, Satellite and Trafego group, matched by suffix with the View
   * fields above.
   */
  @NonNull
  public final ImageView dialogSelectLayerImageDefault;

  @NonNull
  public final ImageView dialogSelectLayerImageSatellite;

  @NonNull
  public final ImageView dialogSelectLayerImageTrafego;

  @NonNull
  public final TextView dialogSelectLayerLabelDefault;

  @NonNull
  public final TextView dialogSelectLayerLabelSatellite;

  @NonNull
  public final TextView dialogSelectLayerLabelTrafego;

  /**
   * CardView holders for the Default, Satellite and Trafego group.
   */
  @NonNull
  public final CardView dialogSelectLayerLayoutImageDefault;

  @NonNull
  public final CardView dialogSelectLayerLayoutImageSatellite;

  @NonNull
  public final CardView dialogSelectLayerLayoutImageTrafego;

  @NonNull
  public final TextView dialogSelectLayerTypeMapLabel;

  /**
   * CardView layouts for the five Board to TrackedDescription options.
   */
  @NonNull
  public final CardView dialogSelectLayoutBoard;

  @NonNull
  public final CardView dialogSelectLayoutIgnition;

  @NonNull
  public final CardView dialogSelectLayoutPosition;

  @NonNull
  public final CardView dialogSelectLayoutSpeedOdometer;

  @NonNull
  public final CardView dialogSelectLayoutTrackedDescription;

  /**
   * Only stores each argument and checks nothing; it relies on bind to have confirmed every view
   * is non-null. Many parameters share a type, so swapping two arguments in the call from bind
   * still compiles but binds the wrong view to a field.
   */
  private DialogMapSelectLayerBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout dialogSelectButtonBoard,
      @NonNull ConstraintLayout dialogSelectButtonIgnition,
      @NonNull ConstraintLayout dialogSelectButtonPosition,
      @NonNull ConstraintLayout dialogSelectButtonSpeedOdometer,
      @NonNull ConstraintLayout dialogSelectButtonTrackedDescription,
      @NonNull TextView dialogSelectDetailLabel, @NonNull ImageView dialogSelectImageBoard,
      @NonNull ImageView dialogSelectImageIgnition, @NonNull ImageView dialogSelectImagePosition,
      @NonNull ImageView dialogSelectImageSpeedOdometer,
      @NonNull ImageView dialogSelectImageTrackedDescription,
      @NonNull TextView dialogSelectLabelBoard, @NonNull TextView dialogSelectLabelIgnition,
      @NonNull TextView dialogSelectLabelPosition, @NonNull TextView dialogSelectLabelSpeedOdometer,
      @NonNull TextView dialogSelectLabelTrackedDescription,
      @NonNull View dialogSelectLayerButtonDefault, @NonNull View dialogSelectLayerButtonSatellite,
      @NonNull View dialogSelectLayerButtonTrafego,
      @NonNull ImageView dialogSelectLayerImageDefault,
      @NonNull ImageView dialogSelectLayerImageSatellite,
      @NonNull ImageView dialogSelectLayerImageTrafego,
      @NonNull TextView dialogSelectLayerLabelDefault,
      @NonNull TextView dialogSelectLayerLabelSatellite,
      @NonNull TextView dialogSelectLayerLabelTrafego,
      @NonNull CardView dialogSelectLayerLayoutImageDefault,
      @NonNull CardView dialogSelectLayerLayoutImageSatellite,
      @NonNull CardView dialogSelectLayerLayoutImageTrafego,
      @NonNull TextView dialogSelectLayerTypeMapLabel, @NonNull CardView dialogSelectLayoutBoard,
      @NonNull CardView dialogSelectLayoutIgnition, @NonNull CardView dialogSelectLayoutPosition,
      @NonNull CardView dialogSelectLayoutSpeedOdometer,
      @NonNull CardView dialogSelectLayoutTrackedDescription) {
    this.rootView = rootView;
    this.dialogSelectButtonBoard = dialogSelectButtonBoard;
    this.dialogSelectButtonIgnition = dialogSelectButtonIgnition;
    this.dialogSelectButtonPosition = dialogSelectButtonPosition;
    this.dialogSelectButtonSpeedOdometer = dialogSelectButtonSpeedOdometer;
    this.dialogSelectButtonTrackedDescription = dialogSelectButtonTrackedDescription;
    this.dialogSelectDetailLabel = dialogSelectDetailLabel;
    this.dialogSelectImageBoard = dialogSelectImageBoard;
    this.dialogSelectImageIgnition = dialogSelectImageIgnition;
    this.dialogSelectImagePosition = dialogSelectImagePosition;
    this.dialogSelectImageSpeedOdometer = dialogSelectImageSpeedOdometer;
    this.dialogSelectImageTrackedDescription = dialogSelectImageTrackedDescription;
    this.dialogSelectLabelBoard = dialogSelectLabelBoard;
    this.dialogSelectLabelIgnition = dialogSelectLabelIgnition;
    this.dialogSelectLabelPosition = dialogSelectLabelPosition;
    this.dialogSelectLabelSpeedOdometer = dialogSelectLabelSpeedOdometer;
    this.dialogSelectLabelTrackedDescription = dialogSelectLabelTrackedDescription;
    this.dialogSelectLayerButtonDefault = dialogSelectLayerButtonDefault;
    this.dialogSelectLayerButtonSatellite = dialogSelectLayerButtonSatellite;
    this.dialogSelectLayerButtonTrafego = dialogSelectLayerButtonTrafego;
    this.dialogSelectLayerImageDefault = dialogSelectLayerImageDefault;
    this.dialogSelectLayerImageSatellite = dialogSelectLayerImageSatellite;
    this.dialogSelectLayerImageTrafego = dialogSelectLayerImageTrafego;
    this.dialogSelectLayerLabelDefault = dialogSelectLayerLabelDefault;
    this.dialogSelectLayerLabelSatellite = dialogSelectLayerLabelSatellite;
    this.dialogSelectLayerLabelTrafego = dialogSelectLayerLabelTrafego;
    this.dialogSelectLayerLayoutImageDefault = dialogSelectLayerLayoutImageDefault;
    this.dialogSelectLayerLayoutImageSatellite = dialogSelectLayerLayoutImageSatellite;
    this.dialogSelectLayerLayoutImageTrafego = dialogSelectLayerLayoutImageTrafego;
    this.dialogSelectLayerTypeMapLabel = dialogSelectLayerTypeMapLabel;
    this.dialogSelectLayoutBoard = dialogSelectLayoutBoard;
    this.dialogSelectLayoutIgnition = dialogSelectLayoutIgnition;
    this.dialogSelectLayoutPosition = dialogSelectLayoutPosition;
    this.dialogSelectLayoutSpeedOdometer = dialogSelectLayoutSpeedOdometer;
    this.dialogSelectLayoutTrackedDescription = dialogSelectLayoutTrackedDescription;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers need no cast to use card methods
   * on the root.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static DialogMapSelectLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static DialogMapSelectLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, while a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_map_select_layer, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the value handed to bind; inflating with
      // true would return the parent instead.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout and inflates nothing itself. The
   * argument must be the layout root, because lookups search below it.
   */
  @NonNull
  public static DialogMapSelectLayerBinding bind(@NonNull View rootView) {
    // Holds the ID looked up most recently. When a lookup fails, the break leaves it holding that
    // failing ID for the error message.
    int id;
    // Every failed check breaks out of this labeled block to the throw below. Reaching the return
    // inside therefore means all thirty-four child lookups succeeded.
    missingId: {
      id = R.id.dialogSelectButtonBoard;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // the ID is absent. Its generic result is cast to the declared type, so a view of another
      // type under this ID raises ClassCastException instead of the missing-ID error.
      ConstraintLayout dialogSelectButtonBoard = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectButtonBoard == null) {
        break missingId;
      }

      id = R.id.dialogSelectButtonIgnition;
      ConstraintLayout dialogSelectButtonIgnition = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectButtonIgnition == null) {
        break missingId;
      }

      id = R.id.dialogSelectButtonPosition;
      ConstraintLayout dialogSelectButtonPosition = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectButtonPosition == null) {
        break missingId;
      }

      id = R.id.dialogSelectButtonSpeedOdometer;
      ConstraintLayout dialogSelectButtonSpeedOdometer = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectButtonSpeedOdometer == null) {
        break missingId;
      }

      id = R.id.dialogSelectButtonTrackedDescription;
      ConstraintLayout dialogSelectButtonTrackedDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectButtonTrackedDescription == null) {
        break missingId;
      }

      id = R.id.dialogSelectDetailLabel;
      TextView dialogSelectDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDetailLabel == null) {
        break missingId;
      }

      id = R.id.dialogSelectImageBoard;
      ImageView dialogSelectImageBoard = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectImageBoard == null) {
        break missingId;
      }

      id = R.id.dialogSelectImageIgnition;
      ImageView dialogSelectImageIgnition = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectImageIgnition == null) {
        break missingId;
      }

      id = R.id.dialogSelectImagePosition;
      ImageView dialogSelectImagePosition = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectImagePosition == null) {
        break missingId;
      }

      id = R.id.dialogSelectImageSpeedOdometer;
      ImageView dialogSelectImageSpeedOdometer = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectImageSpeedOdometer == null) {
        break missingId;
      }

      id = R.id.dialogSelectImageTrackedDescription;
      ImageView dialogSelectImageTrackedDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectImageTrackedDescription == null) {
        break missingId;
      }

      id = R.id.dialogSelectLabelBoard;
      TextView dialogSelectLabelBoard = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLabelBoard == null) {
        break missingId;
      }

      id = R.id.dialogSelectLabelIgnition;
      TextView dialogSelectLabelIgnition = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLabelIgnition == null) {
        break missingId;
      }

      // Example: if the layout lacked dialogSelectLabelPosition, the thirteen lookups above would
      // succeed, id would be set here, and the null check would break. The exception would then
      // name this ID, and no lookup below would run.
      id = R.id.dialogSelectLabelPosition;
      TextView dialogSelectLabelPosition = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLabelPosition == null) {
        break missingId;
      }

      id = R.id.dialogSelectLabelSpeedOdometer;
      TextView dialogSelectLabelSpeedOdometer = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLabelSpeedOdometer == null) {
        break missingId;
      }

      id = R.id.dialogSelectLabelTrackedDescription;
      TextView dialogSelectLabelTrackedDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLabelTrackedDescription == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayerButtonDefault;
      // Typed as plain View, so any widget carrying this ID passes.
      View dialogSelectLayerButtonDefault = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayerButtonDefault == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayerButtonSatellite;
      View dialogSelectLayerButtonSatellite = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayerButtonSatellite == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayerButtonTrafego;
      View dialogSelectLayerButtonTrafego = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayerButtonTrafego == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayerImageDefault;
      ImageView dialogSelectLayerImageDefault = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayerImageDefault == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayerImageSatellite;
      ImageView dialogSelectLayerImageSatellite = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayerImageSatellite == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayerImageTrafego;
      ImageView dialogSelectLayerImageTrafego = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayerImageTrafego == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayerLabelDefault;
      TextView dialogSelectLayerLabelDefault = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayerLabelDefault == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayerLabelSatellite;
      TextView dialogSelectLayerLabelSatellite = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayerLabelSatellite == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayerLabelTrafego;
      TextView dialogSelectLayerLabelTrafego = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayerLabelTrafego == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayerLayoutImageDefault;
      CardView dialogSelectLayerLayoutImageDefault = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayerLayoutImageDefault == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayerLayoutImageSatellite;
      CardView dialogSelectLayerLayoutImageSatellite = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayerLayoutImageSatellite == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayerLayoutImageTrafego;
      CardView dialogSelectLayerLayoutImageTrafego = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayerLayoutImageTrafego == null) {
        break missingId;
      }

      // The only TextView in the Default, Satellite and Trafego section that has no suffix
      // partner; it is checked like the rest.
      id = R.id.dialogSelectLayerTypeMapLabel;
      TextView dialogSelectLayerTypeMapLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayerTypeMapLabel == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayoutBoard;
      CardView dialogSelectLayoutBoard = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayoutBoard == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayoutIgnition;
      CardView dialogSelectLayoutIgnition = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayoutIgnition == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayoutPosition;
      CardView dialogSelectLayoutPosition = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayoutPosition == null) {
        break missingId;
      }

      id = R.id.dialogSelectLayoutSpeedOdometer;
      CardView dialogSelectLayoutSpeedOdometer = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayoutSpeedOdometer == null) {
        break missingId;
      }

      // Last lookup; the instance is built only after this one passes.
      id = R.id.dialogSelectLayoutTrackedDescription;
      CardView dialogSelectLayoutTrackedDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectLayoutTrackedDescription == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found. A root that is not a CardView but
      // has all IDs fails with ClassCastException; one that is missing an ID fails earlier with
      // the NullPointerException.
      return new DialogMapSelectLayerBinding((CardView) rootView, dialogSelectButtonBoard,
          dialogSelectButtonIgnition, dialogSelectButtonPosition, dialogSelectButtonSpeedOdometer,
          dialogSelectButtonTrackedDescription, dialogSelectDetailLabel, dialogSelectImageBoard,
          dialogSelectImageIgnition, dialogSelectImagePosition, dialogSelectImageSpeedOdometer,
          dialogSelectImageTrackedDescription, dialogSelectLabelBoard, dialogSelectLabelIgnition,
          dialogSelectLabelPosition, dialogSelectLabelSpeedOdometer,
          dialogSelectLabelTrackedDescription, dialogSelectLayerButtonDefault,
          dialogSelectLayerButtonSatellite, dialogSelectLayerButtonTrafego,
          dialogSelectLayerImageDefault, dialogSelectLayerImageSatellite,
          dialogSelectLayerImageTrafego, dialogSelectLayerLabelDefault,
          dialogSelectLayerLabelSatellite, dialogSelectLayerLabelTrafego,
          dialogSelectLayerLayoutImageDefault, dialogSelectLayerLayoutImageSatellite,
          dialogSelectLayerLayoutImageTrafego, dialogSelectLayerTypeMapLabel, dialogSelectLayoutBoard,
          dialogSelectLayoutIgnition, dialogSelectLayoutPosition, dialogSelectLayoutSpeedOdometer,
          dialogSelectLayoutTrackedDescription);
    }
    // getResourceName returns the full name in package:type/entry form. It throws
    // Resources.NotFoundException if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached when the view given to bind was not inflated from this layout or the layout has lost
    // one of these IDs; the message carries the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
