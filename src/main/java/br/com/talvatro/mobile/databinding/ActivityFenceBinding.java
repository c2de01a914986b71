/*
 * Gives typed, non-null access to the views of the activity_fence layout: a card view, text views,
 * a loading frame, a map view, a seek bar, two switches and a toolbar. Both inflate overloads
 * create the layout and hand its root to bind. bind finds each child by ID and only then calls the
 * private constructor, so an instance exists only when every field has been found. The object
 * keeps nothing beyond these final references and does no work on the views itself.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

import com.here.sdk.mapview.MapView;

/**
 * The constructor is private, so instances come only from bind or from the inflate overloads that
 * call it.
 */
public final class ActivityFenceBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot; it is the same object as rootFence.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView fastFenceButtonActiveFence;

  @NonNull
  public final TextView fastFenceLabelAlertOnIgnition;

  @NonNull
  public final TextView fastFenceLabelFenceTemporary;

  @NonNull
  public final TextView fastFenceLabelMessageOnIgnition;

  @NonNull
  public final TextView fastFenceLabelRadius;

  @NonNull
  public final FrameLayout fastFenceLoading;

  @NonNull
  public final MapView fastFenceMap;

  @NonNull
  public final TextView fastFenceMessageAlertLowRadiusSelected;

  @NonNull
  public final TextView fastFenceMessageFenceTemporary;

  @NonNull
  public final TextView fastFenceRadiusSelected;

  @NonNull
  public final SeekBar fastFenceSeekBarRadiusFence;

  @NonNull
  public final SwitchCompat fastFenceSwitchFenceTemporary;

  @NonNull
  public final SwitchCompat fastFenceSwitchOnIgnition;

  @NonNull
  public final TextView fastFenceTextButton;

  @NonNull
  public final Toolbar fastFenceToolbar;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it and getRoot refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootFence;

  /**
   * Stores each reference unchanged; callers must pass non-null views, which bind ensures by
   * checking every lookup before calling here.
   */
  private ActivityFenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView fastFenceButtonActiveFence,
      @NonNull TextView fastFenceLabelAlertOnIgnition,
      @NonNull TextView fastFenceLabelFenceTemporary,
      @NonNull TextView fastFenceLabelMessageOnIgnition, @NonNull TextView fastFenceLabelRadius,
      @NonNull FrameLayout fastFenceLoading, @NonNull MapView fastFenceMap,
      @NonNull TextView fastFenceMessageAlertLowRadiusSelected,
      @NonNull TextView fastFenceMessageFenceTemporary, @NonNull TextView fastFenceRadiusSelected,
      @NonNull SeekBar fastFenceSeekBarRadiusFence,
      @NonNull SwitchCompat fastFenceSwitchFenceTemporary,
      @NonNull SwitchCompat fastFenceSwitchOnIgnition, @NonNull TextView fastFenceTextButton,
      @NonNull Toolbar fastFenceToolbar, @NonNull ConstraintLayout rootFence) {
    this.rootView = rootView;
    this.fastFenceButtonActiveFence = fastFenceButtonActiveFence;
    this.fastFenceLabelAlertOnIgnition = fastFenceLabelAlertOnIgnition;
    this.fastFenceLabelFenceTemporary = fastFenceLabelFenceTemporary;
    this.fastFenceLabelMessageOnIgnition = fastFenceLabelMessageOnIgnition;
    this.fastFenceLabelRadius = fastFenceLabelRadius;
    this.fastFenceLoading = fastFenceLoading;
    this.fastFenceMap = fastFenceMap;
    this.fastFenceMessageAlertLowRadiusSelected = fastFenceMessageAlertLowRadiusSelected;
    this.fastFenceMessageFenceTemporary = fastFenceMessageFenceTemporary;
    this.fastFenceRadiusSelected = fastFenceRadiusSelected;
    this.fastFenceSeekBarRadiusFence = fastFenceSeekBarRadiusFence;
    this.fastFenceSwitchFenceTemporary = fastFenceSwitchFenceTemporary;
    this.fastFenceSwitchOnIgnition = fastFenceSwitchOnIgnition;
    this.fastFenceTextButton = fastFenceTextButton;
    this.fastFenceToolbar = fastFenceToolbar;
    this.rootFence = rootFence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are ignored and nothing is attached, so the
   * caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ActivityFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. Passing parent still lets
    // the inflater build layout params for the root. Attaching is done on the next lines instead,
    // so bind receives this layout's own root and not parent, which an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.activity_fence, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws even though root may already have been added to parent
    // above.
    return bind(root);
  }

  /**
   * Also works for a root inflated elsewhere. The root must be a ConstraintLayout that contains
   * every required ID, each on a view of the declared class; otherwise a NullPointerException or
   * ClassCastException results.
   */
  @NonNull
  public static ActivityFenceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // id is updated before each lookup, so after a break it still names the view that failed. For
    // example, if fastFenceMap is absent, the lookups from fastFenceMessageAlertLowRadiusSelected
    // onward never run, and the message reports fastFenceMap's resource name.
    missingId: {
      id = R.id.fastFenceButtonActiveFence;
      CardView fastFenceButtonActiveFence = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceButtonActiveFence == null) {
        break missingId;
      }

      id = R.id.fastFenceLabelAlertOnIgnition;
      TextView fastFenceLabelAlertOnIgnition = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceLabelAlertOnIgnition == null) {
        break missingId;
      }

      id = R.id.fastFenceLabelFenceTemporary;
      TextView fastFenceLabelFenceTemporary = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceLabelFenceTemporary == null) {
        break missingId;
      }

      id = R.id.fastFenceLabelMessageOnIgnition;
      TextView fastFenceLabelMessageOnIgnition = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceLabelMessageOnIgnition == null) {
        break missingId;
      }

      id = R.id.fastFenceLabelRadius;
      TextView fastFenceLabelRadius = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceLabelRadius == null) {
        break missingId;
      }

      id = R.id.fastFenceLoading;
      FrameLayout fastFenceLoading = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceLoading == null) {
        break missingId;
      }

      id = R.id.fastFenceMap;
      MapView fastFenceMap = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceMap == null) {
        break missingId;
      }

      id = R.id.fastFenceMessageAlertLowRadiusSelected;
      TextView fastFenceMessageAlertLowRadiusSelected = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceMessageAlertLowRadiusSelected == null) {
        break missingId;
      }

      id = R.id.fastFenceMessageFenceTemporary;
      TextView fastFenceMessageFenceTemporary = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceMessageFenceTemporary == null) {
        break missingId;
      }

      id = R.id.fastFenceRadiusSelected;
      TextView fastFenceRadiusSelected = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceRadiusSelected == null) {
        break missingId;
      }

      id = R.id.fastFenceSeekBarRadiusFence;
      SeekBar fastFenceSeekBarRadiusFence = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceSeekBarRadiusFence == null) {
        break missingId;
      }

      id = R.id.fastFenceSwitchFenceTemporary;
      SwitchCompat fastFenceSwitchFenceTemporary = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceSwitchFenceTemporary == null) {
        break missingId;
      }

      id = R.id.fastFenceSwitchOnIgnition;
      SwitchCompat fastFenceSwitchOnIgnition = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceSwitchOnIgnition == null) {
        break missingId;
      }

      id = R.id.fastFenceTextButton;
      TextView fastFenceTextButton = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceTextButton == null) {
        break missingId;
      }

      id = R.id.fastFenceToolbar;
      Toolbar fastFenceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceToolbar == null) {
        break missingId;
      }

      // The root doubles as rootFence. This cast and the one in the constructor call run only
      // after all fifteen lookups succeed, so a missing child is reported before a wrong root
      // type.
      ConstraintLayout rootFence = (ConstraintLayout) rootView;

      return new ActivityFenceBinding((ConstraintLayout) rootView, fastFenceButtonActiveFence,
          fastFenceLabelAlertOnIgnition, fastFenceLabelFenceTemporary,
          fastFenceLabelMessageOnIgnition, fastFenceLabelRadius, fastFenceLoading, fastFenceMap,
          fastFenceMessageAlertLowRadiusSelected, fastFenceMessageFenceTemporary,
          fastFenceRadiusSelected, fastFenceSeekBarRadiusFence, fastFenceSwitchFenceTemporary,
          fastFenceSwitchOnIgnition, fastFenceTextButton, fastFenceToolbar, rootFence);
    }
    // Reached only through a break; getResourceName turns the numeric ID left in id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so a layout that lacks a required view fails here at bind time rather than
    // later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
