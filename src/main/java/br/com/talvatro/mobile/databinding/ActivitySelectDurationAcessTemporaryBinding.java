/*
 * Gives the temporary-access duration screen typed access to nine views under a ConstraintLayout
 * root: text views, a button, a SeekBar, a FrameLayout and a Toolbar. Both inflate overloads pass
 * the inflated root to bind. bind resolves the nine ids in alphabetical field order and stops at
 * the first one that is absent. A holder is built only when all nine are present, so code using
 * the fields can rely on none of them being null; otherwise the lookup order decides which id the
 * exception names.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivitySelectDurationAcessTemporaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectDurationAcessTemporaryBoardDescription;

  @NonNull
  public final Button selectDurationAcessTemporaryButton;

  @NonNull
  public final TextView selectDurationAcessTemporaryButtonCancel;

  @NonNull
  public final TextView selectDurationAcessTemporaryDurationLabel;

  @NonNull
  public final SeekBar selectDurationAcessTemporaryDurationSelect;

  @NonNull
  public final TextView selectDurationAcessTemporaryDurationValue;

  @NonNull
  public final FrameLayout selectDurationAcessTemporaryLoading;

  @NonNull
  public final Toolbar selectDurationAcessTemporaryToolbar;

  @NonNull
  public final TextView selectDurationAcessTemporaryTrackedDescription;

  /**
   * Takes the root plus the nine views in the same order that bind finds them. It is private, so
   * instances come only from bind.
   */
  private ActivitySelectDurationAcessTemporaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectDurationAcessTemporaryBoardDescription,
      @NonNull Button selectDurationAcessTemporaryButton,
      @NonNull TextView selectDurationAcessTemporaryButtonCancel,
      @NonNull TextView selectDurationAcessTemporaryDurationLabel,
      @NonNull SeekBar selectDurationAcessTemporaryDurationSelect,
      @NonNull TextView selectDurationAcessTemporaryDurationValue,
      @NonNull FrameLayout selectDurationAcessTemporaryLoading,
      @NonNull Toolbar selectDurationAcessTemporaryToolbar,
      @NonNull TextView selectDurationAcessTemporaryTrackedDescription) {
    this.rootView = rootView;
    this.selectDurationAcessTemporaryBoardDescription = selectDurationAcessTemporaryBoardDescription;
    this.selectDurationAcessTemporaryButton = selectDurationAcessTemporaryButton;
    this.selectDurationAcessTemporaryButtonCancel = selectDurationAcessTemporaryButtonCancel;
    this.selectDurationAcessTemporaryDurationLabel = selectDurationAcessTemporaryDurationLabel;
    this.selectDurationAcessTemporaryDurationSelect = selectDurationAcessTemporaryDurationSelect;
    this.selectDurationAcessTemporaryDurationValue = selectDurationAcessTemporaryDurationValue;
    this.selectDurationAcessTemporaryLoading = selectDurationAcessTemporaryLoading;
    this.selectDurationAcessTemporaryToolbar = selectDurationAcessTemporaryToolbar;
    this.selectDurationAcessTemporaryTrackedDescription = selectDurationAcessTemporaryTrackedDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDurationAcessTemporaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params come from a container and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDurationAcessTemporaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the inflated root itself instead of the
    // parent, and that root is what bind casts and stores. The parent, when given, only supplies
    // layout params here. Attaching happens next through addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_duration_acess_temporary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDurationAcessTemporaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field names alphabetically, not the order of the views in the layout.
      // When several views are missing, the one reported is the alphabetically first of them.
      id = R.id.selectDurationAcessTemporaryBoardDescription;
      TextView selectDurationAcessTemporaryBoardDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectDurationAcessTemporaryBoardDescription == null) {
        break missingId;
      }

      id = R.id.selectDurationAcessTemporaryButton;
      Button selectDurationAcessTemporaryButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDurationAcessTemporaryButton == null) {
        break missingId;
      }

      id = R.id.selectDurationAcessTemporaryButtonCancel;
      // Bound as a TextView, so any TextView subclass in the layout, Button included, satisfies
      // this assignment. A view of an unrelated type under this id throws ClassCastException
      // instead of taking the missing-view path.
      TextView selectDurationAcessTemporaryButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectDurationAcessTemporaryButtonCancel == null) {
        break missingId;
      }

      id = R.id.selectDurationAcessTemporaryDurationLabel;
      TextView selectDurationAcessTemporaryDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectDurationAcessTemporaryDurationLabel == null) {
        break missingId;
      }

      id = R.id.selectDurationAcessTemporaryDurationSelect;
      // The SeekBar is only located here; this binding sets neither its range nor its progress.
      SeekBar selectDurationAcessTemporaryDurationSelect = ViewBindings.findChildViewById(rootView, id);
      if (selectDurationAcessTemporaryDurationSelect == null) {
        break missingId;
      }

      id = R.id.selectDurationAcessTemporaryDurationValue;
      TextView selectDurationAcessTemporaryDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (selectDurationAcessTemporaryDurationValue == null) {
        break missingId;
      }

      id = R.id.selectDurationAcessTemporaryLoading;
      FrameLayout selectDurationAcessTemporaryLoading = ViewBindings.findChildViewById(rootView, id);
      if (selectDurationAcessTemporaryLoading == null) {
        break missingId;
      }

      id = R.id.selectDurationAcessTemporaryToolbar;
      Toolbar selectDurationAcessTemporaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectDurationAcessTemporaryToolbar == null) {
        break missingId;
      }

      id = R.id.selectDurationAcessTemporaryTrackedDescription;
      TextView selectDurationAcessTemporaryTrackedDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectDurationAcessTemporaryTrackedDescription == null) {
        break missingId;
      }

      // The view passed to bind must itself be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after all nine lookups have already succeeded.
      return new ActivitySelectDurationAcessTemporaryBinding((ConstraintLayout) rootView,
          selectDurationAcessTemporaryBoardDescription, selectDurationAcessTemporaryButton,
          selectDurationAcessTemporaryButtonCancel, selectDurationAcessTemporaryDurationLabel,
          selectDurationAcessTemporaryDurationSelect, selectDurationAcessTemporaryDurationValue,
          selectDurationAcessTemporaryLoading, selectDurationAcessTemporaryToolbar,
          selectDurationAcessTemporaryTrackedDescription);
    }
    // Only a break lands here, and id still names the failed lookup. For example, if the first
    // five views are found and the view under R.id.selectDurationAcessTemporaryDurationValue is
    // absent, id holds that value and its resource name ends up in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
