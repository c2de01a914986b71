/*
 * Binds the delete-account setting layout. It exposes its ConstraintLayout root and the delete
 * button, description, verification input, icon, label, loading overlay and toolbar as typed
 * fields. The inflate methods create the tree and delegate to bind. bind resolves children by id
 * in a fixed order, takes the root by cast, and builds the binding only when nothing is missing.
 * Any absent id ends the process with a NullPointerException naming that id.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivityDeleteAccountSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteAccountSettingButtonDelete;

  @NonNull
  public final TextView deleteAccountSettingDescription;

  @NonNull
  public final EditText deleteAccountSettingEditVerification;

  @NonNull
  public final ImageView deleteAccountSettingIcon;

  @NonNull
  public final TextView deleteAccountSettingLabel;

  @NonNull
  public final FrameLayout deleteAccountSettingLoading;

  /**
   * The same object as getRoot returns, filled in by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout deleteAccountSettingRoot;

  @NonNull
  public final Toolbar deleteAccountSettingToolbar;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so no argument can be null.
   */
  private ActivityDeleteAccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deleteAccountSettingButtonDelete,
      @NonNull TextView deleteAccountSettingDescription,
      @NonNull EditText deleteAccountSettingEditVerification,
      @NonNull ImageView deleteAccountSettingIcon, @NonNull TextView deleteAccountSettingLabel,
      @NonNull FrameLayout deleteAccountSettingLoading,
      @NonNull ConstraintLayout deleteAccountSettingRoot,
      @NonNull Toolbar deleteAccountSettingToolbar) {
    this.rootView = rootView;
    this.deleteAccountSettingButtonDelete = deleteAccountSettingButtonDelete;
    this.deleteAccountSettingDescription = deleteAccountSettingDescription;
    this.deleteAccountSettingEditVerification = deleteAccountSettingEditVerification;
    this.deleteAccountSettingIcon = deleteAccountSettingIcon;
    this.deleteAccountSettingLabel = deleteAccountSettingLabel;
    this.deleteAccountSettingLoading = deleteAccountSettingLoading;
    this.deleteAccountSettingRoot = deleteAccountSettingRoot;
    this.deleteAccountSettingToolbar = deleteAccountSettingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityDeleteAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root view, which bind requires for its
    // lookups and cast.
    View root = inflater.inflate(R.layout.activity_delete_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups are restricted to the root's descendants, so the root's own id is never searched
   * and the root is cast instead.
   */
  @NonNull
  public static ActivityDeleteAccountSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.deleteAccountSettingButtonDelete;
      // A view under this id that is not a Button throws ClassCastException at this assignment.
      Button deleteAccountSettingButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSettingButtonDelete == null) {
        break missingId;
      }

      id = R.id.deleteAccountSettingDescription;
      TextView deleteAccountSettingDescription = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSettingDescription == null) {
        break missingId;
      }

      id = R.id.deleteAccountSettingEditVerification;
      EditText deleteAccountSettingEditVerification = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSettingEditVerification == null) {
        break missingId;
      }

      id = R.id.deleteAccountSettingIcon;
      ImageView deleteAccountSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSettingIcon == null) {
        break missingId;
      }

      id = R.id.deleteAccountSettingLabel;
      TextView deleteAccountSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSettingLabel == null) {
        break missingId;
      }

      id = R.id.deleteAccountSettingLoading;
      FrameLayout deleteAccountSettingLoading = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSettingLoading == null) {
        break missingId;
      }

      // Placed between lookups but does not touch id, so if the toolbar lookup below fails the
      // message still names the toolbar id.
      ConstraintLayout deleteAccountSettingRoot = (ConstraintLayout) rootView;

      id = R.id.deleteAccountSettingToolbar;
      Toolbar deleteAccountSettingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSettingToolbar == null) {
        break missingId;
      }

      // Reaching this line means all seven child lookups returned non-null, so every field gets a
      // real view.
      return new ActivityDeleteAccountSettingBinding((ConstraintLayout) rootView,
          deleteAccountSettingButtonDelete, deleteAccountSettingDescription,
          deleteAccountSettingEditVerification, deleteAccountSettingIcon, deleteAccountSettingLabel,
          deleteAccountSettingLoading, deleteAccountSettingRoot, deleteAccountSettingToolbar);
    }
    // Example: with only the loading overlay absent, five lookups pass and the sixth breaks.
    // getResourceName gives a name of the form package:id/deleteAccountSettingLoading for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
