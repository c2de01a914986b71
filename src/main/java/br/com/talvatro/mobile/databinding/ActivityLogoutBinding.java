/*
 * Gives typed access to six child views of the activity_logout layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by ID in declaration order and either returns a fully populated instance or
 * throws, naming the first missing ID. Callers use getRoot for the content view and the public
 * fields to reach the children.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView logoutButtonCancelar;

  @NonNull
  public final TextView logoutButtonConfirmar;

  @NonNull
  public final CardView logoutLayoutImage;

  /**
   * A ConstraintLayout found by ID, distinct from the root even though it has the same type.
   */
  @NonNull
  public final ConstraintLayout logoutLoading;

  @NonNull
  public final TextView logoutTextInfo;

  @NonNull
  public final Toolbar logoutToolbar;

  /**
   * Private, so instances exist only after bind has null-checked all six views.
   */
  private ActivityLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView logoutButtonCancelar, @NonNull TextView logoutButtonConfirmar,
      @NonNull CardView logoutLayoutImage, @NonNull ConstraintLayout logoutLoading,
      @NonNull TextView logoutTextInfo, @NonNull Toolbar logoutToolbar) {
    this.rootView = rootView;
    this.logoutButtonCancelar = logoutButtonCancelar;
    this.logoutButtonConfirmar = logoutButtonConfirmar;
    this.logoutLayoutImage = logoutLayoutImage;
    this.logoutLoading = logoutLoading;
    this.logoutTextInfo = logoutTextInfo;
    this.logoutToolbar = logoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot derive layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than parent because attachToRoot is false; when
    // attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break leaves id naming the first missing view.
    // For example, if logoutLoading and logoutToolbar are both absent, only logoutLoading is
    // reported.
    missingId: {
      id = R.id.logoutButtonCancelar;
      TextView logoutButtonCancelar = ViewBindings.findChildViewById(rootView, id);
      if (logoutButtonCancelar == null) {
        break missingId;
      }

      id = R.id.logoutButtonConfirmar;
      TextView logoutButtonConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (logoutButtonConfirmar == null) {
        break missingId;
      }

      id = R.id.logoutLayoutImage;
      CardView logoutLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayoutImage == null) {
        break missingId;
      }

      id = R.id.logoutLoading;
      ConstraintLayout logoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (logoutLoading == null) {
        break missingId;
      }

      id = R.id.logoutTextInfo;
      TextView logoutTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (logoutTextInfo == null) {
        break missingId;
      }

      id = R.id.logoutToolbar;
      Toolbar logoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (logoutToolbar == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a wrong root type throws
      // ClassCastException here, not the missing-view exception.
      return new ActivityLogoutBinding((ConstraintLayout) rootView, logoutButtonCancelar,
          logoutButtonConfirmar, logoutLayoutImage, logoutLoading, logoutTextInfo, logoutToolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
