/*
 * Binds the activity_settings layout. It has four groups (app version, notification, security and
 * timezone), each with a container, a title and a subtitle, three of them also with a next icon,
 * plus a toolbar. inflate builds the tree and passes its root to bind. bind looks up all sixteen
 * children in a fixed order and only then calls the private constructor. A missing id ends bind
 * with a NullPointerException naming it. The root must be a ConstraintLayout, because bind casts
 * it when building the result.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. Unlike the other bindings, no public field also points
   * to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container of the app version group. Unlike the other three groups, it is not named as a button
   * and has no IcNext image.
   */
  @NonNull
  public final ConstraintLayout settingAppVersion;

  @NonNull
  public final TextView settingAppVersionSubtitle;

  @NonNull
  public final TextView settingAppVersionTitle;

  @NonNull
  public final ConstraintLayout settingNotificationButton;

  @NonNull
  public final ImageView settingNotificationIcNext;

  @NonNull
  public final TextView settingNotificationSubtitle;

  @NonNull
  public final TextView settingNotificationTitle;

  @NonNull
  public final ConstraintLayout settingSecurityButton;

  @NonNull
  public final ImageView settingSecurityIcNext;

  @NonNull
  public final TextView settingSecuritySubtitle;

  @NonNull
  public final TextView settingSecurityTitle;

  @NonNull
  public final ConstraintLayout settingTimezoneButton;

  @NonNull
  public final ImageView settingTimezoneIcNext;

  @NonNull
  public final TextView settingTimezoneSubtitle;

  @NonNull
  public final TextView settingTimezoneTitle;

  /**
   * Type comes from the app's own ui.component package rather than from the platform toolbar
   * classes.
   */
  @NonNull
  public final Toolbar settingToolbar;

  /**
   * Private, so instances come only from bind, after all sixteen lookups have returned non-null
   * views.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingAppVersion, @NonNull TextView settingAppVersionSubtitle,
      @NonNull TextView settingAppVersionTitle,
      @NonNull ConstraintLayout settingNotificationButton,
      @NonNull ImageView settingNotificationIcNext,
      @NonNull TextView settingNotificationSubtitle, @NonNull TextView settingNotificationTitle,
      @NonNull ConstraintLayout settingSecurityButton,
      @NonNull ImageView settingSecurityIcNext, @NonNull TextView settingSecuritySubtitle,
      @NonNull TextView settingSecurityTitle, @NonNull ConstraintLayout settingTimezoneButton,
      @NonNull ImageView settingTimezoneIcNext, @NonNull TextView settingTimezoneSubtitle,
      @NonNull TextView settingTimezoneTitle, @NonNull Toolbar settingToolbar) {
    this.rootView = rootView;
    this.settingAppVersion = settingAppVersion;
    this.settingAppVersionSubtitle = settingAppVersionSubtitle;
    this.settingAppVersionTitle = settingAppVersionTitle;
    this.settingNotificationButton = settingNotificationButton;
    this.settingNotificationIcNext = settingNotificationIcNext;
    this.settingNotificationSubtitle = settingNotificationSubtitle;
    this.settingNotificationTitle = settingNotificationTitle;
    this.settingSecurityButton = settingSecurityButton;
    this.settingSecurityIcNext = settingSecurityIcNext;
    this.settingSecuritySubtitle = settingSecuritySubtitle;
    this.settingSecurityTitle = settingSecurityTitle;
    this.settingTimezoneButton = settingTimezoneButton;
    this.settingTimezoneIcNext = settingTimezoneIcNext;
    this.settingTimezoneSubtitle = settingTimezoneSubtitle;
    this.settingTimezoneTitle = settingTimezoneTitle;
    this.settingToolbar = settingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root itself, while the parent
    // still supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks to the throw after this block. Falling through to the
    // return means all ids were found.
    missingId: {
      id = R.id.settingAppVersion;
      // findChildViewById searches under rootView and returns null for an absent id. The result is
      // assigned directly to the declared widget type.
      ConstraintLayout settingAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingAppVersion == null) {
        break missingId;
      }

      id = R.id.settingAppVersionSubtitle;
      TextView settingAppVersionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingAppVersionSubtitle == null) {
        break missingId;
      }

      id = R.id.settingAppVersionTitle;
      TextView settingAppVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingAppVersionTitle == null) {
        break missingId;
      }

      id = R.id.settingNotificationButton;
      ConstraintLayout settingNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (settingNotificationButton == null) {
        break missingId;
      }

      id = R.id.settingNotificationIcNext;
      ImageView settingNotificationIcNext = ViewBindings.findChildViewById(rootView, id);
      if (settingNotificationIcNext == null) {
        break missingId;
      }

      id = R.id.settingNotificationSubtitle;
      TextView settingNotificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingNotificationSubtitle == null) {
        break missingId;
      }

      id = R.id.settingNotificationTitle;
      TextView settingNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingNotificationTitle == null) {
        break missingId;
      }

      id = R.id.settingSecurityButton;
      ConstraintLayout settingSecurityButton = ViewBindings.findChildViewById(rootView, id);
      if (settingSecurityButton == null) {
        break missingId;
      }

      id = R.id.settingSecurityIcNext;
      ImageView settingSecurityIcNext = ViewBindings.findChildViewById(rootView, id);
      if (settingSecurityIcNext == null) {
        break missingId;
      }

      id = R.id.settingSecuritySubtitle;
      TextView settingSecuritySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingSecuritySubtitle == null) {
        break missingId;
      }

      id = R.id.settingSecurityTitle;
      TextView settingSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingSecurityTitle == null) {
        break missingId;
      }

      id = R.id.settingTimezoneButton;
      ConstraintLayout settingTimezoneButton = ViewBindings.findChildViewById(rootView, id);
      if (settingTimezoneButton == null) {
        break missingId;
      }

      id = R.id.settingTimezoneIcNext;
      ImageView settingTimezoneIcNext = ViewBindings.findChildViewById(rootView, id);
      if (settingTimezoneIcNext == null) {
        break missingId;
      }

      id = R.id.settingTimezoneSubtitle;
      TextView settingTimezoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTimezoneSubtitle == null) {
        break missingId;
      }

      id = R.id.settingTimezoneTitle;
      TextView settingTimezoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTimezoneTitle == null) {
        break missingId;
      }

      // The toolbar is checked last, so in a tree missing several ids, the message names the first
      // one in this order, not the toolbar.
      id = R.id.settingToolbar;
      Toolbar settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only once all sixteen children have been found.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, settingAppVersion,
          settingAppVersionSubtitle, settingAppVersionTitle, settingNotificationButton,
          settingNotificationIcNext, settingNotificationSubtitle, settingNotificationTitle,
          settingSecurityButton, settingSecurityIcNext, settingSecuritySubtitle, settingSecurityTitle,
          settingTimezoneButton, settingTimezoneIcNext, settingTimezoneSubtitle, settingTimezoneTitle,
          settingToolbar);
    }
    // For example, if settingSecurityIcNext is absent, the eight lookups before it pass, id holds
    // R.id.settingSecurityIcNext, and getResourceName supplies its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
