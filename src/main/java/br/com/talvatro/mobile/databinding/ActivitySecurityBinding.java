/*
 * Holds typed references to the views of R.layout.activity_security, so callers use final fields
 * instead of repeated id lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind may also be called directly on a tree that already exists. bind finds seventeen child
 * views by id and hands them, with the root, to the private constructor. The result holds no state
 * beyond those references, and a missing child ends binding with an exception naming the first
 * absent id.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

/**
 * Instances come only from bind because the constructor is private. So every field refers to a
 * view found in the tree at bind time, and none is null.
 */
public final class ActivitySecurityBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to ConstraintLayout; it is reachable from outside only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout settingAppProtection;

  /**
   * Typed as SwitchCompat, so callers can read or change its checked state directly through this
   * field.
   */
  @NonNull
  public final SwitchCompat settingAppProtectionIcon;

  @NonNull
  public final TextView settingAppProtectionSubtitle;

  @NonNull
  public final TextView settingAppProtectionTitle;

  @NonNull
  public final ConstraintLayout settingChangePasswordButton;

  @NonNull
  public final ImageView settingChangePasswordIcNext;

  @NonNull
  public final TextView settingChangePasswordSubtitle;

  @NonNull
  public final TextView settingChangePasswordTitle;

  @NonNull
  public final ConstraintLayout settingDeleteAccountButton;

  @NonNull
  public final ImageView settingDeleteAccountIcNext;

  @NonNull
  public final TextView settingDeleteAccountSubtitle;

  @NonNull
  public final TextView settingDeleteAccountTitle;

  @NonNull
  public final ConstraintLayout settingLogoutAccountButton;

  @NonNull
  public final ImageView settingLogoutAccountIcNext;

  @NonNull
  public final TextView settingLogoutAccountSubtitle;

  @NonNull
  public final TextView settingLogoutAccountTitle;

  /**
   * Toolbar is the project's own class from ui.component, so its API is whatever that class
   * defines rather than a platform toolbar's.
   */
  @NonNull
  public final Toolbar settingToolbar;

  /**
   * Only bind calls this, and it stores each argument unchanged. Many parameters share the type
   * TextView, so swapping two arguments in bind's call would still compile and silently put views
   * in the wrong fields.
   */
  private ActivitySecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingAppProtection, @NonNull SwitchCompat settingAppProtectionIcon,
      @NonNull TextView settingAppProtectionSubtitle, @NonNull TextView settingAppProtectionTitle,
      @NonNull ConstraintLayout settingChangePasswordButton,
      @NonNull ImageView settingChangePasswordIcNext,
      @NonNull TextView settingChangePasswordSubtitle, @NonNull TextView settingChangePasswordTitle,
      @NonNull ConstraintLayout settingDeleteAccountButton,
      @NonNull ImageView settingDeleteAccountIcNext,
      @NonNull TextView settingDeleteAccountSubtitle, @NonNull TextView settingDeleteAccountTitle,
      @NonNull ConstraintLayout settingLogoutAccountButton,
      @NonNull ImageView settingLogoutAccountIcNext,
      @NonNull TextView settingLogoutAccountSubtitle, @NonNull TextView settingLogoutAccountTitle,
      @NonNull Toolbar settingToolbar) {
    this.rootView = rootView;
    this.settingAppProtection = settingAppProtection;
    this.settingAppProtectionIcon = settingAppProtectionIcon;
    this.settingAppProtectionSubtitle = settingAppProtectionSubtitle;
    this.settingAppProtectionTitle = settingAppProtectionTitle;
    this.settingChangePasswordButton = settingChangePasswordButton;
    this.settingChangePasswordIcNext = settingChangePasswordIcNext;
    this.settingChangePasswordSubtitle = settingChangePasswordSubtitle;
    this.settingChangePasswordTitle = settingChangePasswordTitle;
    this.settingDeleteAccountButton = settingDeleteAccountButton;
    this.settingDeleteAccountIcNext = settingDeleteAccountIcNext;
    this.settingDeleteAccountSubtitle = settingDeleteAccountSubtitle;
    this.settingDeleteAccountTitle = settingDeleteAccountTitle;
    this.settingLogoutAccountButton = settingLogoutAccountButton;
    this.settingLogoutAccountIcNext = settingLogoutAccountIcNext;
    this.settingLogoutAccountSubtitle = settingLogoutAccountSubtitle;
    this.settingLogoutAccountTitle = settingLogoutAccountTitle;
    this.settingToolbar = settingToolbar;
  }

  /**
   * Returns the root given to bind, the top of the inflated tree; this is the view a caller
   * attaches, not any of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root element's layout_ attributes
   * are not turned into layout params until the view is added somewhere.
   */
  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation, and attachToParent decides
   * whether the root is then added to it. With attachToParent true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand below keeps the returned view the
    // layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout. Lookups run in field order, so the id reported is
   * the first absent one in that order. rootView must be a ConstraintLayout or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Each step sets id before searching, so after a break id names the view just sought. For
    // example, if settingDeleteAccountButton is absent, eight lookups succeed and id equals
    // R.id.settingDeleteAccountButton when the ninth returns null.
    missingId: {
      id = R.id.settingAppProtection;
      ConstraintLayout settingAppProtection = ViewBindings.findChildViewById(rootView, id);
      if (settingAppProtection == null) {
        break missingId;
      }

      id = R.id.settingAppProtectionIcon;
      SwitchCompat settingAppProtectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingAppProtectionIcon == null) {
        break missingId;
      }

      id = R.id.settingAppProtectionSubtitle;
      TextView settingAppProtectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingAppProtectionSubtitle == null) {
        break missingId;
      }

      id = R.id.settingAppProtectionTitle;
      TextView settingAppProtectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingAppProtectionTitle == null) {
        break missingId;
      }

      id = R.id.settingChangePasswordButton;
      ConstraintLayout settingChangePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (settingChangePasswordButton == null) {
        break missingId;
      }

      id = R.id.settingChangePasswordIcNext;
      ImageView settingChangePasswordIcNext = ViewBindings.findChildViewById(rootView, id);
      if (settingChangePasswordIcNext == null) {
        break missingId;
      }

      id = R.id.settingChangePasswordSubtitle;
      TextView settingChangePasswordSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingChangePasswordSubtitle == null) {
        break missingId;
      }

      id = R.id.settingChangePasswordTitle;
      TextView settingChangePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingChangePasswordTitle == null) {
        break missingId;
      }

      id = R.id.settingDeleteAccountButton;
      ConstraintLayout settingDeleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (settingDeleteAccountButton == null) {
        break missingId;
      }

      id = R.id.settingDeleteAccountIcNext;
      ImageView settingDeleteAccountIcNext = ViewBindings.findChildViewById(rootView, id);
      if (settingDeleteAccountIcNext == null) {
        break missingId;
      }

      id = R.id.settingDeleteAccountSubtitle;
      TextView settingDeleteAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingDeleteAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.settingDeleteAccountTitle;
      TextView settingDeleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingDeleteAccountTitle == null) {
        break missingId;
      }

      id = R.id.settingLogoutAccountButton;
      ConstraintLayout settingLogoutAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutAccountButton == null) {
        break missingId;
      }

      id = R.id.settingLogoutAccountIcNext;
      ImageView settingLogoutAccountIcNext = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutAccountIcNext == null) {
        break missingId;
      }

      id = R.id.settingLogoutAccountSubtitle;
      TextView settingLogoutAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.settingLogoutAccountTitle;
      TextView settingLogoutAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutAccountTitle == null) {
        break missingId;
      }

      id = R.id.settingToolbar;
      Toolbar settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new ActivitySecurityBinding((ConstraintLayout) rootView, settingAppProtection,
          settingAppProtectionIcon, settingAppProtectionSubtitle, settingAppProtectionTitle,
          settingChangePasswordButton, settingChangePasswordIcNext, settingChangePasswordSubtitle,
          settingChangePasswordTitle, settingDeleteAccountButton, settingDeleteAccountIcNext,
          settingDeleteAccountSubtitle, settingDeleteAccountTitle, settingLogoutAccountButton,
          settingLogoutAccountIcNext, settingLogoutAccountSubtitle, settingLogoutAccountTitle,
          settingToolbar);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message shows a readable name such as one ending in id/settingToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
