/*
 * Binds the component_float_toolbar layout to typed fields for a left icon, a right icon and a
 * label. The root ConstraintLayout also serves as the toolbar container. inflate builds the tree
 * and hands its root to bind. bind searches the three children by ID in a fixed order and throws
 * on the first one that is absent, naming it. The container field and getRoot return the same
 * object, so either one can be used to change the toolbar's own layout.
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

public final class ComponentFloatToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout floatToolbarContainer;

  @NonNull
  public final ImageView floatToolbarIconLeft;

  @NonNull
  public final ImageView floatToolbarIconRight;

  @NonNull
  public final TextView floatToolbarLabel;

  private ComponentFloatToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout floatToolbarContainer, @NonNull ImageView floatToolbarIconLeft,
      @NonNull ImageView floatToolbarIconRight, @NonNull TextView floatToolbarLabel) {
    this.rootView = rootView;
    this.floatToolbarContainer = floatToolbarContainer;
    this.floatToolbarIconLeft = floatToolbarIconLeft;
    this.floatToolbarIconRight = floatToolbarIconRight;
    this.floatToolbarLabel = floatToolbarLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFloatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFloatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still sets the root's layout
    // params; attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.component_float_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFloatToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Taken from the root itself with no null check, so this step can fail only with a
      // ClassCastException, never with the missing-view exception at the end.
      ConstraintLayout floatToolbarContainer = (ConstraintLayout) rootView;

      // Lookups run left icon, right icon, label. If only the label is absent, id ends as
      // R.id.floatToolbarLabel, and that name goes into the message.
      id = R.id.floatToolbarIconLeft;
      ImageView floatToolbarIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (floatToolbarIconLeft == null) {
        break missingId;
      }

      id = R.id.floatToolbarIconRight;
      ImageView floatToolbarIconRight = ViewBindings.findChildViewById(rootView, id);
      if (floatToolbarIconRight == null) {
        break missingId;
      }

      id = R.id.floatToolbarLabel;
      TextView floatToolbarLabel = ViewBindings.findChildViewById(rootView, id);
      if (floatToolbarLabel == null) {
        break missingId;
      }

      // rootView is cast again, so the first two constructor arguments refer to one view.
      return new ComponentFloatToolbarBinding((ConstraintLayout) rootView, floatToolbarContainer,
          floatToolbarIconLeft, floatToolbarIconRight, floatToolbarLabel);
    }
    // id still holds the ID whose lookup returned null, because every lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
