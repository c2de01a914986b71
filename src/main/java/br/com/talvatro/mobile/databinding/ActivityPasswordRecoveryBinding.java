/*
 * Holds typed, final references to the ten child views of the password recovery screen and to its
 * ConstraintLayout root, so callers reach them without repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind, and callers with an already inflated tree can call bind
 * directly. bind resolves every child by id before the private constructor runs. If any child is
 * absent, no instance is created and a NullPointerException naming the first missing id is thrown
 * instead.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivityPasswordRecoveryBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout recoverLayoutLoading;

  @NonNull
  public final TextView recoverPasswordButton;

  @NonNull
  public final TextView recoverPasswordCancel;

  @NonNull
  public final AppCompatImageView recoverPasswordIcon;

  @NonNull
  public final CardView recoverPasswordIconLayout;

  @NonNull
  public final CardView recoverPasswordIconLayoutStart;

  @NonNull
  public final TextView recoverPasswordMessage;

  @NonNull
  public final TextView recoverPasswordTitle;

  @NonNull
  public final ConstraintLayout recoveryPasswordLayout;

  @NonNull
  public final Toolbar recoveyToolbar;

  /**
   * Private so that instances come only from bind, after every reference has been checked as
   * non-null; it just stores them.
   */
  private ActivityPasswordRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recoverLayoutLoading, @NonNull TextView recoverPasswordButton,
      @NonNull TextView recoverPasswordCancel, @NonNull AppCompatImageView recoverPasswordIcon,
      @NonNull CardView recoverPasswordIconLayout, @NonNull CardView recoverPasswordIconLayoutStart,
      @NonNull TextView recoverPasswordMessage, @NonNull TextView recoverPasswordTitle,
      @NonNull ConstraintLayout recoveryPasswordLayout, @NonNull Toolbar recoveyToolbar) {
    this.rootView = rootView;
    this.recoverLayoutLoading = recoverLayoutLoading;
    this.recoverPasswordButton = recoverPasswordButton;
    this.recoverPasswordCancel = recoverPasswordCancel;
    this.recoverPasswordIcon = recoverPasswordIcon;
    this.recoverPasswordIconLayout = recoverPasswordIconLayout;
    this.recoverPasswordIconLayoutStart = recoverPasswordIconLayoutStart;
    this.recoverPasswordMessage = recoverPasswordMessage;
    this.recoverPasswordTitle = recoverPasswordTitle;
    this.recoveryPasswordLayout = recoveryPasswordLayout;
    this.recoveyToolbar = recoveyToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so the root is not added to any container
    // and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which is what bind needs. Attaching, when requested, happens by hand on the next
    // line, so parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_password_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordRecoveryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the error message below.
    int id;
    // Lookups run in a fixed order and the first null breaks out past the return. For example, if
    // recoverPasswordIcon is absent, id stays at R.id.recoverPasswordIcon and the six later
    // lookups never run.
    missingId: {
      id = R.id.recoverLayoutLoading;
      ConstraintLayout recoverLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (recoverLayoutLoading == null) {
        break missingId;
      }

      id = R.id.recoverPasswordButton;
      TextView recoverPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordButton == null) {
        break missingId;
      }

      id = R.id.recoverPasswordCancel;
      TextView recoverPasswordCancel = ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordCancel == null) {
        break missingId;
      }

      id = R.id.recoverPasswordIcon;
      AppCompatImageView recoverPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordIcon == null) {
        break missingId;
      }

      id = R.id.recoverPasswordIconLayout;
      CardView recoverPasswordIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordIconLayout == null) {
        break missingId;
      }

      id = R.id.recoverPasswordIconLayoutStart;
      CardView recoverPasswordIconLayoutStart = ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordIconLayoutStart == null) {
        break missingId;
      }

      id = R.id.recoverPasswordMessage;
      TextView recoverPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordMessage == null) {
        break missingId;
      }

      id = R.id.recoverPasswordTitle;
      TextView recoverPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordTitle == null) {
        break missingId;
      }

      id = R.id.recoveryPasswordLayout;
      ConstraintLayout recoveryPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoveryPasswordLayout == null) {
        break missingId;
      }

      id = R.id.recoveyToolbar;
      Toolbar recoveyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recoveyToolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityPasswordRecoveryBinding((ConstraintLayout) rootView, recoverLayoutLoading,
          recoverPasswordButton, recoverPasswordCancel, recoverPasswordIcon,
          recoverPasswordIconLayout, recoverPasswordIconLayoutStart, recoverPasswordMessage,
          recoverPasswordTitle, recoveryPasswordLayout, recoveyToolbar);
    }
    // Turns the numeric id into its resource name so the exception points at the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
