/*
 * Holds typed references to the views of the activity_notification_setting layout. inflate builds
 * the tree from that layout and passes its root to bind. bind resolves fourteen children by id and
 * reuses the root itself as notificationSettingRoot. Only then does it call the private
 * constructor, so every field of a returned instance is filled. A missing id ends the lookups at
 * once and throws a NullPointerException carrying that id's resource name. Nothing is cached
 * between calls, so each bind repeats all the lookups.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  /**
   * Backs getRoot; notificationSettingRoot points to this same ConstraintLayout, so either
   * reference reaches the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor. To change a view's type, the
   * layout element, the field, the constructor parameter and the lookup in bind must agree,
   * because a view of another class under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout notificationSettingDeleteAllNotification;

  @NonNull
  public final ImageView notificationSettingDeleteAllNotificationIc;

  @NonNull
  public final TextView notificationSettingDeleteAllNotificationSubtitle;

  @NonNull
  public final TextView notificationSettingDeleteAllNotificationTitle;

  @NonNull
  public final ConstraintLayout notificationSettingLayout;

  @NonNull
  public final FrameLayout notificationSettingLoading;

  /**
   * Not found by id: bind casts the root view into it, since findChildViewById searches only the
   * root's children and below.
   */
  @NonNull
  public final ConstraintLayout notificationSettingRoot;

  @NonNull
  public final TextView notificationSettingSoundAlertTitle;

  @NonNull
  public final ConstraintLayout notificationSettingSoundButton;

  @NonNull
  public final ImageView notificationSettingSoundIcNext;

  @NonNull
  public final TextView notificationSettingSoundSubtitle;

  @NonNull
  public final TextView notificationSettingSubtitle;

  /**
   * A framework android.widget.Switch, so the view under this id must be that class (or a
   * subclass) or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch notificationSettingSwitchButtonActiveNotification;

  @NonNull
  public final TextView notificationSettingTitle;

  /**
   * Type from the app's ui.component package; bind requires only that a view of that class carry
   * this id.
   */
  @NonNull
  public final Toolbar notificationSettingToolbar;

  /**
   * Private; reached only from bind after all fourteen lookups and the root cast have succeeded,
   * so no argument is null.
   */
  private ActivityNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout notificationSettingDeleteAllNotification,
      @NonNull ImageView notificationSettingDeleteAllNotificationIc,
      @NonNull TextView notificationSettingDeleteAllNotificationSubtitle,
      @NonNull TextView notificationSettingDeleteAllNotificationTitle,
      @NonNull ConstraintLayout notificationSettingLayout,
      @NonNull FrameLayout notificationSettingLoading,
      @NonNull ConstraintLayout notificationSettingRoot,
      @NonNull TextView notificationSettingSoundAlertTitle,
      @NonNull ConstraintLayout notificationSettingSoundButton,
      @NonNull ImageView notificationSettingSoundIcNext,
      @NonNull TextView notificationSettingSoundSubtitle,
      @NonNull TextView notificationSettingSubtitle,
      @NonNull Switch notificationSettingSwitchButtonActiveNotification,
      @NonNull TextView notificationSettingTitle, @NonNull Toolbar notificationSettingToolbar) {
    this.rootView = rootView;
    this.notificationSettingDeleteAllNotification = notificationSettingDeleteAllNotification;
    this.notificationSettingDeleteAllNotificationIc = notificationSettingDeleteAllNotificationIc;
    this.notificationSettingDeleteAllNotificationSubtitle = notificationSettingDeleteAllNotificationSubtitle;
    this.notificationSettingDeleteAllNotificationTitle = notificationSettingDeleteAllNotificationTitle;
    this.notificationSettingLayout = notificationSettingLayout;
    this.notificationSettingLoading = notificationSettingLoading;
    this.notificationSettingRoot = notificationSettingRoot;
    this.notificationSettingSoundAlertTitle = notificationSettingSoundAlertTitle;
    this.notificationSettingSoundButton = notificationSettingSoundButton;
    this.notificationSettingSoundIcNext = notificationSettingSoundIcNext;
    this.notificationSettingSoundSubtitle = notificationSettingSoundSubtitle;
    this.notificationSettingSubtitle = notificationSettingSubtitle;
    this.notificationSettingSwitchButtonActiveNotification = notificationSettingSwitchButtonActiveNotification;
    this.notificationSettingTitle = notificationSettingTitle;
    this.notificationSettingToolbar = notificationSettingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, and attaching happens through addView instead. When
   * attachToParent is true, parent must be non-null or addView throws NullPointerException. When
   * it is false, a non-null parent still supplies layout params.
   */
  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup depends on the previous ones succeeding. For example, a layout lacking
   * notificationSettingLayout reports that id, and the six later ids are never searched.
   */
  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path with id
    // holding the id that failed.
    missingId: {
      id = R.id.notificationSettingDeleteAllNotification;
      ConstraintLayout notificationSettingDeleteAllNotification = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingDeleteAllNotification == null) {
        break missingId;
      }

      id = R.id.notificationSettingDeleteAllNotificationIc;
      ImageView notificationSettingDeleteAllNotificationIc = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingDeleteAllNotificationIc == null) {
        break missingId;
      }

      id = R.id.notificationSettingDeleteAllNotificationSubtitle;
      TextView notificationSettingDeleteAllNotificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingDeleteAllNotificationSubtitle == null) {
        break missingId;
      }

      id = R.id.notificationSettingDeleteAllNotificationTitle;
      TextView notificationSettingDeleteAllNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingDeleteAllNotificationTitle == null) {
        break missingId;
      }

      id = R.id.notificationSettingLayout;
      ConstraintLayout notificationSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingLayout == null) {
        break missingId;
      }

      id = R.id.notificationSettingLoading;
      FrameLayout notificationSettingLoading = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingLoading == null) {
        break missingId;
      }

      // The cast sets no id because it has no failure to report by name; a root of another type
      // throws ClassCastException instead.
      ConstraintLayout notificationSettingRoot = (ConstraintLayout) rootView;

      id = R.id.notificationSettingSoundAlertTitle;
      TextView notificationSettingSoundAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingSoundAlertTitle == null) {
        break missingId;
      }

      id = R.id.notificationSettingSoundButton;
      ConstraintLayout notificationSettingSoundButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingSoundButton == null) {
        break missingId;
      }

      id = R.id.notificationSettingSoundIcNext;
      ImageView notificationSettingSoundIcNext = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingSoundIcNext == null) {
        break missingId;
      }

      id = R.id.notificationSettingSoundSubtitle;
      TextView notificationSettingSoundSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingSoundSubtitle == null) {
        break missingId;
      }

      id = R.id.notificationSettingSubtitle;
      TextView notificationSettingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingSubtitle == null) {
        break missingId;
      }

      id = R.id.notificationSettingSwitchButtonActiveNotification;
      Switch notificationSettingSwitchButtonActiveNotification = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingSwitchButtonActiveNotification == null) {
        break missingId;
      }

      id = R.id.notificationSettingTitle;
      TextView notificationSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingTitle == null) {
        break missingId;
      }

      // Last lookup. If only this one fails, all thirteen earlier views were found, but no binding
      // is returned and the message names notificationSettingToolbar.
      id = R.id.notificationSettingToolbar;
      Toolbar notificationSettingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingToolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many neighbours share a type
      // (TextView, ConstraintLayout), so a swap would still compile and bind the wrong views.
      return new ActivityNotificationSettingBinding((ConstraintLayout) rootView,
          notificationSettingDeleteAllNotification, notificationSettingDeleteAllNotificationIc,
          notificationSettingDeleteAllNotificationSubtitle,
          notificationSettingDeleteAllNotificationTitle, notificationSettingLayout,
          notificationSettingLoading, notificationSettingRoot, notificationSettingSoundAlertTitle,
          notificationSettingSoundButton, notificationSettingSoundIcNext,
          notificationSettingSoundSubtitle, notificationSettingSubtitle,
          notificationSettingSwitchButtonActiveNotification, notificationSettingTitle,
          notificationSettingToolbar);
    }
    // Maps the failing numeric id to its package:type/entry name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
