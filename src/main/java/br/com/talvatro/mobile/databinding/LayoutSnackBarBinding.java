/*
 * Gives typed access to the snack bar layout's close button, icon, title and root container. Both
 * inflate overloads build the tree from R.layout.layout_snack_bar and pass it to bind, which finds
 * each child by id and builds the holder. bind also accepts a tree inflated elsewhere.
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

public final class LayoutSnackBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView snackBarButtonClose;

  @NonNull
  public final ImageView snackBarIcon;

  @NonNull
  public final ConstraintLayout snackBarRoot;

  @NonNull
  public final TextView snackBarTitle;

  private LayoutSnackBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView snackBarButtonClose, @NonNull ImageView snackBarIcon,
      @NonNull ConstraintLayout snackBarRoot, @NonNull TextView snackBarTitle) {
    this.rootView = rootView;
    this.snackBarButtonClose = snackBarButtonClose;
    this.snackBarIcon = snackBarIcon;
    this.snackBarRoot = snackBarRoot;
    this.snackBarTitle = snackBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is done
    // separately below, so the attachToParent flag alone decides it.
    View root = inflater.inflate(R.layout.layout_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackBarBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a failed lookup breaks out with id naming the
    // missing child. The code after the block turns that id into a resource name for the
    // exception.
    missingId: {
      id = R.id.snackBarButtonClose;
      ImageView snackBarButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (snackBarButtonClose == null) {
        break missingId;
      }

      id = R.id.snackBarIcon;
      ImageView snackBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackBarIcon == null) {
        break missingId;
      }

      // The root itself is exposed as snackBarRoot, so snackBarRoot and getRoot() return the same
      // object. A root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout snackBarRoot = (ConstraintLayout) rootView;

      id = R.id.snackBarTitle;
      TextView snackBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackBarTitle == null) {
        break missingId;
      }

      return new LayoutSnackBarBinding((ConstraintLayout) rootView, snackBarButtonClose,
          snackBarIcon, snackBarRoot, snackBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
