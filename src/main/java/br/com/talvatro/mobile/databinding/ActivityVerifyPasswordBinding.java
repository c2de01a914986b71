/*
 * Binds the activity_verify_password layout to typed fields: the ConstraintLayout root plus
 * sixteen children, including a TextInputEditText, a TextInputLayout, a SwitchCompat, two
 * AppCompatImageViews, a toolbar and three nested ConstraintLayouts. The inflate overloads produce
 * the tree and pass it to bind. bind searches for each child by ID in a fixed order. Unlike the
 * other bindings, every public field here comes from a search; none aliases the root. Any child
 * not found aborts binding with an exception naming its ID.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityVerifyPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is only the cast root and is not repeated in any public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loginButtonDDI;

  @NonNull
  public final Button loginButtonEnter;

  @NonNull
  public final TextView loginDDI;

  @NonNull
  public final AppCompatImageView loginImageLogo;

  @NonNull
  public final TextView loginLabel;

  @NonNull
  public final TextView loginNumber;

  /**
   * loginPassword and loginPasswordConfig are resolved by separate IDs. bind only checks that both
   * exist, not how they are nested.
   */
  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final TextInputLayout loginPasswordConfig;

  @NonNull
  public final TextView loginPasswordLabel;

  @NonNull
  public final ConstraintLayout loginPasswordLayout;

  @NonNull
  public final AppCompatImageView loginPlusDDI;

  @NonNull
  public final TextView loginRecoveryPassword;

  @NonNull
  public final SwitchCompat loginToRemember;

  @NonNull
  public final TextView loginToRememberLabel;

  @NonNull
  public final Toolbar loginToolbar;

  /**
   * Held as a ConstraintLayout, so the view with this ID must be a ConstraintLayout to match the
   * field's type.
   */
  @NonNull
  public final ConstraintLayout verifyPasswordLoading;

  private ActivityVerifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loginButtonDDI, @NonNull Button loginButtonEnter,
      @NonNull TextView loginDDI, @NonNull AppCompatImageView loginImageLogo,
      @NonNull TextView loginLabel, @NonNull TextView loginNumber,
      @NonNull TextInputEditText loginPassword, @NonNull TextInputLayout loginPasswordConfig,
      @NonNull TextView loginPasswordLabel, @NonNull ConstraintLayout loginPasswordLayout,
      @NonNull AppCompatImageView loginPlusDDI, @NonNull TextView loginRecoveryPassword,
      @NonNull SwitchCompat loginToRemember, @NonNull TextView loginToRememberLabel,
      @NonNull Toolbar loginToolbar, @NonNull ConstraintLayout verifyPasswordLoading) {
    this.rootView = rootView;
    this.loginButtonDDI = loginButtonDDI;
    this.loginButtonEnter = loginButtonEnter;
    this.loginDDI = loginDDI;
    this.loginImageLogo = loginImageLogo;
    this.loginLabel = loginLabel;
    this.loginNumber = loginNumber;
    this.loginPassword = loginPassword;
    this.loginPasswordConfig = loginPasswordConfig;
    this.loginPasswordLabel = loginPasswordLabel;
    this.loginPasswordLayout = loginPasswordLayout;
    this.loginPlusDDI = loginPlusDDI;
    this.loginRecoveryPassword = loginRecoveryPassword;
    this.loginToRemember = loginToRemember;
    this.loginToRememberLabel = loginToRememberLabel;
    this.loginToolbar = loginToolbar;
    this.verifyPasswordLoading = verifyPasswordLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attaching off, so the root has no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. The parent, if any, only provides layout parameters, and
    // the call returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_verify_password, parent, false);
    if (attachToParent) {
      // Attaching happens here instead. A true flag with a null parent throws a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups follow, each storing its ID in id first. A null result breaks out at once,
    // so later views are not searched and id names the first missing one.
    missingId: {
      id = R.id.loginButtonDDI;
      ConstraintLayout loginButtonDDI = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonDDI == null) {
        break missingId;
      }

      id = R.id.loginButtonEnter;
      Button loginButtonEnter = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonEnter == null) {
        break missingId;
      }

      id = R.id.loginDDI;
      TextView loginDDI = ViewBindings.findChildViewById(rootView, id);
      if (loginDDI == null) {
        break missingId;
      }

      id = R.id.loginImageLogo;
      AppCompatImageView loginImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginImageLogo == null) {
        break missingId;
      }

      id = R.id.loginLabel;
      TextView loginLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginLabel == null) {
        break missingId;
      }

      id = R.id.loginNumber;
      TextView loginNumber = ViewBindings.findChildViewById(rootView, id);
      if (loginNumber == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.loginPasswordConfig;
      TextInputLayout loginPasswordConfig = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordConfig == null) {
        break missingId;
      }

      id = R.id.loginPasswordLabel;
      TextView loginPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLabel == null) {
        break missingId;
      }

      id = R.id.loginPasswordLayout;
      ConstraintLayout loginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.loginPlusDDI;
      AppCompatImageView loginPlusDDI = ViewBindings.findChildViewById(rootView, id);
      if (loginPlusDDI == null) {
        break missingId;
      }

      id = R.id.loginRecoveryPassword;
      TextView loginRecoveryPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginRecoveryPassword == null) {
        break missingId;
      }

      id = R.id.loginToRemember;
      SwitchCompat loginToRemember = ViewBindings.findChildViewById(rootView, id);
      if (loginToRemember == null) {
        break missingId;
      }

      id = R.id.loginToRememberLabel;
      TextView loginToRememberLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginToRememberLabel == null) {
        break missingId;
      }

      id = R.id.loginToolbar;
      Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.verifyPasswordLoading;
      ConstraintLayout verifyPasswordLoading = ViewBindings.findChildViewById(rootView, id);
      if (verifyPasswordLoading == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityVerifyPasswordBinding((ConstraintLayout) rootView, loginButtonDDI,
          loginButtonEnter, loginDDI, loginImageLogo, loginLabel, loginNumber, loginPassword,
          loginPasswordConfig, loginPasswordLabel, loginPasswordLayout, loginPlusDDI,
          loginRecoveryPassword, loginToRemember, loginToRememberLabel, loginToolbar,
          verifyPasswordLoading);
    }
    // Example: if loginToolbar is absent, the fourteen lookups before it succeed and the fifteenth
    // breaks out. id holds R.id.loginToolbar, whose resource name ends the message.
    // verifyPasswordLoading is then never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
