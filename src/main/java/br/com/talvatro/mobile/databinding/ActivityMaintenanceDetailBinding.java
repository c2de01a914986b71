/*
 * Gives typed, final references to the views of the activity_maintenance_detail layout, so callers
 * can reach each widget without calling findViewById themselves. Every instance comes from bind.
 * The two inflate overloads inflate the layout, optionally add it to a parent, and then pass the
 * root to bind. bind looks up each required id under that root and throws a NullPointerException
 * naming the first id it cannot find. When all ids are found, it passes the views to the private
 * constructor. After construction the binding only holds references, so the widgets' text,
 * visibility and listeners live in the view tree, not in this object.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Implements ViewBinding, whose contract is getRoot. Every public field is final and set exactly
 * once from lookups under a single root, so one instance never mixes views from two different
 * inflations.
 */
public final class ActivityMaintenanceDetailBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the view it receives. A root of any
   * other class fails that cast before an instance exists. Callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so without a cast only View-level properties such as visibility,
   * background or click listeners can be set through it.
   */
  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerOdometro;

  @NonNull
  public final ImageView maintenanceAddIcon;

  /**
   * A ConstraintLayout container rather than a single widget; a click listener set on it fires for
   * taps anywhere inside it unless a child handles the touch itself.
   */
  @NonNull
  public final ConstraintLayout maintenanceAddNotificationLayout;

  @NonNull
  public final TextView maintenanceAlertDate;

  @NonNull
  public final TextView maintenanceAlertDateLabel;

  @NonNull
  public final TextView maintenanceAlertHorimetro;

  /**
   * Although named as a label, this field is declared EditText, so its text can be edited by the
   * user and is read back with getText. It still accepts TextView calls because EditText extends
   * TextView.
   */
  @NonNull
  public final EditText maintenanceAlertHorimetroLabel;

  @NonNull
  public final ImageView maintenanceAlertIconDateLabel;

  @NonNull
  public final ImageView maintenanceAlertIconHorimetroLabel;

  @NonNull
  public final ImageView maintenanceAlertIconOdometerLabel;

  /**
   * Like maintenanceAlertHorimetroLabel, this is declared EditText despite the Label suffix, so
   * user input can change its content.
   */
  @NonNull
  public final EditText maintenanceAlertOdometerLabel;

  @NonNull
  public final TextView maintenanceAlertaLabel;

  @NonNull
  public final TextView maintenanceAlertaOdometro;

  @NonNull
  public final ImageView maintenanceButtonBack;

  /**
   * Declared TextView rather than Button, so any click behaviour must be attached by the caller
   * with setOnClickListener; this class wires no listeners.
   */
  @NonNull
  public final TextView maintenanceButtonSave;

  /**
   * A ConstraintLayout used under a button-like name, so a click listener on it covers the whole
   * container area.
   */
  @NonNull
  public final ConstraintLayout maintenanceDeleteButton;

  /**
   * A FrameLayout whose visibility this class never touches; showing or hiding it is left entirely
   * to the caller.
   */
  @NonNull
  public final FrameLayout maintenanceDetailLoading;

  @NonNull
  public final ConstraintLayout maintenanceLayouHorimetroLabel;

  @NonNull
  public final ConstraintLayout maintenanceLayoutAlert;

  @NonNull
  public final ConstraintLayout maintenanceLayoutDateLabel;

  @NonNull
  public final ConstraintLayout maintenanceLayoutOdometerLabel;

  /**
   * A CardView, so card properties such as corner radius and elevation can be set on it directly.
   */
  @NonNull
  public final CardView maintenanceLayoutPhoto;

  @NonNull
  public final ConstraintLayout maintenanceLayoutVehicle;

  @NonNull
  public final ImageView maintenanceNotificationIconDate;

  @NonNull
  public final ImageView maintenanceNotificationIconHourMeter;

  @NonNull
  public final ImageView maintenanceNotificationIconOdometer;

  @NonNull
  public final ConstraintLayout maintenanceNotificationLayoutDate;

  @NonNull
  public final ConstraintLayout maintenanceNotificationLayoutHourMeter;

  @NonNull
  public final ConstraintLayout maintenanceNotificationLayoutOdometer;

  @NonNull
  public final TextView maintenanceNotificationTextBeforeDate;

  @NonNull
  public final TextView maintenanceNotificationTextBeforeHourMeter;

  @NonNull
  public final TextView maintenanceNotificationTextBeforeOdometer;

  @NonNull
  public final TextView maintenanceNotificationTextDate;

  @NonNull
  public final TextView maintenanceNotificationTextHourMeter;

  @NonNull
  public final TextView maintenanceNotificationTextOdometer;

  /**
   * An EditText holding whatever the user typed, so code that reads it must handle empty text.
   */
  @NonNull
  public final EditText maintenanceObservacoesData;

  /**
   * A TextView, so it is display-only; any status text must be set by the caller.
   */
  @NonNull
  public final TextView maintenanceStatus;

  /**
   * Also an EditText, so this title is editable in place rather than display-only.
   */
  @NonNull
  public final EditText maintenanceTitle;

  @NonNull
  public final TextView maintenanceToolbarTitle;

  @NonNull
  public final TextView maintenanceVehicleDescription;

  @NonNull
  public final ImageView maintenanceVehiclePhoto;

  /**
   * Matches the constant R.id.maintenceObservacoesLabel that bind looks up. Renaming the id in the
   * layout changes that constant, and bind stops compiling until it is updated.
   */
  @NonNull
  public final TextView maintenceObservacoesLabel;

  /**
   * Another plain View, reachable through View methods only.
   */
  @NonNull
  public final View viewDividerTitle;

  private ActivityMaintenanceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerDate,
      @NonNull View dividerOdometro, @NonNull ImageView maintenanceAddIcon,
      @NonNull ConstraintLayout maintenanceAddNotificationLayout,
      @NonNull TextView maintenanceAlertDate, @NonNull TextView maintenanceAlertDateLabel,
      @NonNull TextView maintenanceAlertHorimetro, @NonNull EditText maintenanceAlertHorimetroLabel,
      @NonNull ImageView maintenanceAlertIconDateLabel,
      @NonNull ImageView maintenanceAlertIconHorimetroLabel,
      @NonNull ImageView maintenanceAlertIconOdometerLabel,
      @NonNull EditText maintenanceAlertOdometerLabel, @NonNull TextView maintenanceAlertaLabel,
      @NonNull TextView maintenanceAlertaOdometro, @NonNull ImageView maintenanceButtonBack,
      @NonNull TextView maintenanceButtonSave, @NonNull ConstraintLayout maintenanceDeleteButton,
      @NonNull FrameLayout maintenanceDetailLoading,
      @NonNull ConstraintLayout maintenanceLayouHorimetroLabel,
      @NonNull ConstraintLayout maintenanceLayoutAlert,
      @NonNull ConstraintLayout maintenanceLayoutDateLabel,
      @NonNull ConstraintLayout maintenanceLayoutOdometerLabel,
      @NonNull CardView maintenanceLayoutPhoto, @NonNull ConstraintLayout maintenanceLayoutVehicle,
      @NonNull ImageView maintenanceNotificationIconDate,
      @NonNull ImageView maintenanceNotificationIconHourMeter,
      @NonNull ImageView maintenanceNotificationIconOdometer,
      @NonNull ConstraintLayout maintenanceNotificationLayoutDate,
      @NonNull ConstraintLayout maintenanceNotificationLayoutHourMeter,
      @NonNull ConstraintLayout maintenanceNotificationLayoutOdometer,
      @NonNull TextView maintenanceNotificationTextBeforeDate,
      @NonNull TextView maintenanceNotificationTextBeforeHourMeter,
      @NonNull TextView maintenanceNotificationTextBeforeOdometer,
      @NonNull TextView maintenanceNotificationTextDate,
      @NonNull TextView maintenanceNotificationTextHourMeter,
      @NonNull TextView maintenanceNotificationTextOdometer,
      @NonNull EditText maintenanceObservacoesData, @NonNull TextView maintenanceStatus,
      @NonNull EditText maintenanceTitle, @NonNull TextView maintenanceToolbarTitle,
      @NonNull TextView maintenanceVehicleDescription, @NonNull ImageView maintenanceVehiclePhoto,
      @NonNull TextView maintenceObservacoesLabel, @NonNull View viewDividerTitle) {
    // Plain reference assignments with no checks or copying. The binding points at the live views,
    // so a change made through any field shows on screen.
    this.rootView = rootView;
    this.dividerDate = dividerDate;
    this.dividerOdometro = dividerOdometro;
    this.maintenanceAddIcon = maintenanceAddIcon;
    this.maintenanceAddNotificationLayout = maintenanceAddNotificationLayout;
    this.maintenanceAlertDate = maintenanceAlertDate;
    this.maintenanceAlertDateLabel = maintenanceAlertDateLabel;
    this.maintenanceAlertHorimetro = maintenanceAlertHorimetro;
    this.maintenanceAlertHorimetroLabel = maintenanceAlertHorimetroLabel;
    this.maintenanceAlertIconDateLabel = maintenanceAlertIconDateLabel;
    this.maintenanceAlertIconHorimetroLabel = maintenanceAlertIconHorimetroLabel;
    this.maintenanceAlertIconOdometerLabel = maintenanceAlertIconOdometerLabel;
    this.maintenanceAlertOdometerLabel = maintenanceAlertOdometerLabel;
    this.maintenanceAlertaLabel = maintenanceAlertaLabel;
    this.maintenanceAlertaOdometro = maintenanceAlertaOdometro;
    this.maintenanceButtonBack = maintenanceButtonBack;
    this.maintenanceButtonSave = maintenanceButtonSave;
    this.maintenanceDeleteButton = maintenanceDeleteButton;
    this.maintenanceDetailLoading = maintenanceDetailLoading;
    this.maintenanceLayouHorimetroLabel = maintenanceLayouHorimetroLabel;
    this.maintenanceLayoutAlert = maintenanceLayoutAlert;
    this.maintenanceLayoutDateLabel = maintenanceLayoutDateLabel;
    this.maintenanceLayoutOdometerLabel = maintenanceLayoutOdometerLabel;
    this.maintenanceLayoutPhoto = maintenanceLayoutPhoto;
    this.maintenanceLayoutVehicle = maintenanceLayoutVehicle;
    this.maintenanceNotificationIconDate = maintenanceNotificationIconDate;
    this.maintenanceNotificationIconHourMeter = maintenanceNotificationIconHourMeter;
    this.maintenanceNotificationIconOdometer = maintenanceNotificationIconOdometer;
    this.maintenanceNotificationLayoutDate = maintenanceNotificationLayoutDate;
    this.maintenanceNotificationLayoutHourMeter = maintenanceNotificationLayoutHourMeter;
    this.maintenanceNotificationLayoutOdometer = maintenanceNotificationLayoutOdometer;
    this.maintenanceNotificationTextBeforeDate = maintenanceNotificationTextBeforeDate;
    this.maintenanceNotificationTextBeforeHourMeter = maintenanceNotificationTextBeforeHourMeter;
    this.maintenanceNotificationTextBeforeOdometer = maintenanceNotificationTextBeforeOdometer;
    this.maintenanceNotificationTextDate = maintenanceNotificationTextDate;
    this.maintenanceNotificationTextHourMeter = maintenanceNotificationTextHourMeter;
    this.maintenanceNotificationTextOdometer = maintenanceNotificationTextOdometer;
    this.maintenanceObservacoesData = maintenanceObservacoesData;
    this.maintenanceStatus = maintenanceStatus;
    this.maintenanceTitle = maintenanceTitle;
    this.maintenanceToolbarTitle = maintenanceToolbarTitle;
    this.maintenanceVehicleDescription = maintenanceVehicleDescription;
    this.maintenanceVehiclePhoto = maintenanceVehiclePhoto;
    this.maintenceObservacoesLabel = maintenceObservacoesLabel;
    this.viewDividerTitle = viewDividerTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received; this is the view to hand to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a layout that has no parent yet, such as an activity's content view.
   */
  @NonNull
  public static ActivityMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so layout_*
    // attributes on the layout's root element are ignored. The inflated root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView. When
   * attachToParent is false, parent is used only to generate the root's layout params.
   */
  @NonNull
  public static ActivityMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root. With
    // true, LayoutInflater would return the parent instead, and bind would treat the parent as the
    // root.
    View root = inflater.inflate(R.layout.activity_maintenance_detail, parent, false);
    // Attaching by hand after inflation keeps the layout params computed from parent while still
    // giving bind the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException from bind. If attachToParent was
    // true, the root has already been added to parent at that point.
    return bind(root);
  }

  /**
   * Also works on a view inflated by other means, as long as it is a ConstraintLayout that
   * contains every id looked up below.
   */
  @NonNull
  public static ActivityMaintenanceDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block stands in for a chain of nested ifs. Any failed check breaks to the code
    // after the block, and only a full pass reaches the return inside it.
    missingId: {
      // id is written before each lookup, so when the block is left it still holds the id that
      // failed. The error message depends on this ordering.
      id = R.id.dividerDate;
      // Searches only beneath rootView, so a view with the same id elsewhere in the window is
      // never picked up. If the id repeats under the root, only one match is returned.
      View dividerDate = ViewBindings.findChildViewById(rootView, id);
      // A null result aborts the whole bind; no binding is ever returned with only some fields
      // set.
      if (dividerDate == null) {
        break missingId;
      }

      id = R.id.dividerOdometro;
      View dividerOdometro = ViewBindings.findChildViewById(rootView, id);
      if (dividerOdometro == null) {
        break missingId;
      }

      id = R.id.maintenanceAddIcon;
      // The generic result is cast to ImageView at this assignment. A view that carries this id
      // but has another class throws ClassCastException here instead of producing the missing-view
      // message.
      ImageView maintenanceAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceAddIcon == null) {
        break missingId;
      }

      id = R.id.maintenanceAddNotificationLayout;
      ConstraintLayout maintenanceAddNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceAddNotificationLayout == null) {
        break missingId;
      }

      id = R.id.maintenanceAlertDate;
      TextView maintenanceAlertDate = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceAlertDate == null) {
        break missingId;
      }

      id = R.id.maintenanceAlertDateLabel;
      TextView maintenanceAlertDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceAlertDateLabel == null) {
        break missingId;
      }

      id = R.id.maintenanceAlertHorimetro;
      TextView maintenanceAlertHorimetro = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceAlertHorimetro == null) {
        break missingId;
      }

      // Looked up as EditText, so the layout must put this id on an EditText or a subclass; a
      // plain TextView would fail the cast at this assignment.
      id = R.id.maintenanceAlertHorimetroLabel;
      EditText maintenanceAlertHorimetroLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceAlertHorimetroLabel == null) {
        break missingId;
      }

      id = R.id.maintenanceAlertIconDateLabel;
      ImageView maintenanceAlertIconDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceAlertIconDateLabel == null) {
        break missingId;
      }

      id = R.id.maintenanceAlertIconHorimetroLabel;
      ImageView maintenanceAlertIconHorimetroLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceAlertIconHorimetroLabel == null) {
        break missingId;
      }

      id = R.id.maintenanceAlertIconOdometerLabel;
      ImageView maintenanceAlertIconOdometerLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceAlertIconOdometerLabel == null) {
        break missingId;
      }

      id = R.id.maintenanceAlertOdometerLabel;
      EditText maintenanceAlertOdometerLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceAlertOdometerLabel == null) {
        break missingId;
      }

      id = R.id.maintenanceAlertaLabel;
      TextView maintenanceAlertaLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceAlertaLabel == null) {
        break missingId;
      }

      id = R.id.maintenanceAlertaOdometro;
      TextView maintenanceAlertaOdometro = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceAlertaOdometro == null) {
        break missingId;
      }

      id = R.id.maintenanceButtonBack;
      ImageView maintenanceButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceButtonBack == null) {
        break missingId;
      }

      id = R.id.maintenanceButtonSave;
      TextView maintenanceButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceButtonSave == null) {
        break missingId;
      }

      id = R.id.maintenanceDeleteButton;
      ConstraintLayout maintenanceDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceDeleteButton == null) {
        break missingId;
      }

      id = R.id.maintenanceDetailLoading;
      FrameLayout maintenanceDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceDetailLoading == null) {
        break missingId;
      }

      id = R.id.maintenanceLayouHorimetroLabel;
      ConstraintLayout maintenanceLayouHorimetroLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayouHorimetroLabel == null) {
        break missingId;
      }

      id = R.id.maintenanceLayoutAlert;
      ConstraintLayout maintenanceLayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayoutAlert == null) {
        break missingId;
      }

      id = R.id.maintenanceLayoutDateLabel;
      ConstraintLayout maintenanceLayoutDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayoutDateLabel == null) {
        break missingId;
      }

      id = R.id.maintenanceLayoutOdometerLabel;
      ConstraintLayout maintenanceLayoutOdometerLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayoutOdometerLabel == null) {
        break missingId;
      }

      // The layout must use the androidx CardView, or a subclass of it, for this id; otherwise the
      // cast at this assignment fails.
      id = R.id.maintenanceLayoutPhoto;
      CardView maintenanceLayoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayoutPhoto == null) {
        break missingId;
      }

      id = R.id.maintenanceLayoutVehicle;
      ConstraintLayout maintenanceLayoutVehicle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayoutVehicle == null) {
        break missingId;
      }

      id = R.id.maintenanceNotificationIconDate;
      ImageView maintenanceNotificationIconDate = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceNotificationIconDate == null) {
        break missingId;
      }

      id = R.id.maintenanceNotificationIconHourMeter;
      ImageView maintenanceNotificationIconHourMeter = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceNotificationIconHourMeter == null) {
        break missingId;
      }

      id = R.id.maintenanceNotificationIconOdometer;
      ImageView maintenanceNotificationIconOdometer = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceNotificationIconOdometer == null) {
        break missingId;
      }

      id = R.id.maintenanceNotificationLayoutDate;
      ConstraintLayout maintenanceNotificationLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceNotificationLayoutDate == null) {
        break missingId;
      }

      id = R.id.maintenanceNotificationLayoutHourMeter;
      ConstraintLayout maintenanceNotificationLayoutHourMeter = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceNotificationLayoutHourMeter == null) {
        break missingId;
      }

      id = R.id.maintenanceNotificationLayoutOdometer;
      ConstraintLayout maintenanceNotificationLayoutOdometer = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceNotificationLayoutOdometer == null) {
        break missingId;
      }

      id = R.id.maintenanceNotificationTextBeforeDate;
      TextView maintenanceNotificationTextBeforeDate = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceNotificationTextBeforeDate == null) {
        break missingId;
      }

      id = R.id.maintenanceNotificationTextBeforeHourMeter;
      TextView maintenanceNotificationTextBeforeHourMeter = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceNotificationTextBeforeHourMeter == null) {
        break missingId;
      }

      id = R.id.maintenanceNotificationTextBeforeOdometer;
      TextView maintenanceNotificationTextBeforeOdometer = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceNotificationTextBeforeOdometer == null) {
        break missingId;
      }

      id = R.id.maintenanceNotificationTextDate;
      TextView maintenanceNotificationTextDate = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceNotificationTextDate == null) {
        break missingId;
      }

      id = R.id.maintenanceNotificationTextHourMeter;
      TextView maintenanceNotificationTextHourMeter = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceNotificationTextHourMeter == null) {
        break missingId;
      }

      id = R.id.maintenanceNotificationTextOdometer;
      TextView maintenanceNotificationTextOdometer = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceNotificationTextOdometer == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported. If maintenanceObservacoesData and
      // viewDividerTitle were both absent, the message would name maintenanceObservacoesData,
      // because it is checked first and the block is left at once.
      id = R.id.maintenanceObservacoesData;
      EditText maintenanceObservacoesData = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceObservacoesData == null) {
        break missingId;
      }

      id = R.id.maintenanceStatus;
      TextView maintenanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceStatus == null) {
        break missingId;
      }

      id = R.id.maintenanceTitle;
      EditText maintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTitle == null) {
        break missingId;
      }

      id = R.id.maintenanceToolbarTitle;
      TextView maintenanceToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceToolbarTitle == null) {
        break missingId;
      }

      id = R.id.maintenanceVehicleDescription;
      TextView maintenanceVehicleDescription = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceVehicleDescription == null) {
        break missingId;
      }

      id = R.id.maintenanceVehiclePhoto;
      ImageView maintenanceVehiclePhoto = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceVehiclePhoto == null) {
        break missingId;
      }

      id = R.id.maintenceObservacoesLabel;
      TextView maintenceObservacoesLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintenceObservacoesLabel == null) {
        break missingId;
      }

      // This is the last check. Getting past it means every local above is non-null.
      id = R.id.viewDividerTitle;
      View viewDividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all lookups pass. A root of
      // the wrong class with every child present therefore fails here with ClassCastException, not
      // with the missing-view error.
      return new ActivityMaintenanceDetailBinding((ConstraintLayout) rootView, dividerDate,
          dividerOdometro, maintenanceAddIcon, maintenanceAddNotificationLayout, maintenanceAlertDate,
          maintenanceAlertDateLabel, maintenanceAlertHorimetro, maintenanceAlertHorimetroLabel,
          maintenanceAlertIconDateLabel, maintenanceAlertIconHorimetroLabel,
          maintenanceAlertIconOdometerLabel, maintenanceAlertOdometerLabel, maintenanceAlertaLabel,
          maintenanceAlertaOdometro, maintenanceButtonBack, maintenanceButtonSave,
          maintenanceDeleteButton, maintenanceDetailLoading, maintenanceLayouHorimetroLabel,
          maintenanceLayoutAlert, maintenanceLayoutDateLabel, maintenanceLayoutOdometerLabel,
          maintenanceLayoutPhoto, maintenanceLayoutVehicle, maintenanceNotificationIconDate,
          maintenanceNotificationIconHourMeter, maintenanceNotificationIconOdometer,
          maintenanceNotificationLayoutDate, maintenanceNotificationLayoutHourMeter,
          maintenanceNotificationLayoutOdometer, maintenanceNotificationTextBeforeDate,
          maintenanceNotificationTextBeforeHourMeter, maintenanceNotificationTextBeforeOdometer,
          maintenanceNotificationTextDate, maintenanceNotificationTextHourMeter,
          maintenanceNotificationTextOdometer, maintenanceObservacoesData, maintenanceStatus,
          maintenanceTitle, maintenanceToolbarTitle, maintenanceVehicleDescription,
          maintenanceVehiclePhoto, maintenceObservacoesLabel, viewDividerTitle);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the full package:type/entry form; for example, a missing title view gives a name ending
    // in id/maintenanceTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the non-null result promised by bind and both inflate
    // overloads holds. Callers see the failure when binding rather than when they first use a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
