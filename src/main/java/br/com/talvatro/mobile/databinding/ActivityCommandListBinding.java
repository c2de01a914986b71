/*
 * Wraps one inflated command-list layout and exposes its ConstraintLayout root and five child
 * views as typed, non-null fields. Both inflate methods build the view tree and pass it to bind.
 * bind looks up each child by id in a fixed order and calls the private constructor only after
 * every lookup has succeeded. Otherwise it throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivityCommandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commandLabelButton;

  @NonNull
  public final ConstraintLayout commandListButtonAdd;

  @NonNull
  public final RecyclerView commandListRecyclerview;

  @NonNull
  public final Toolbar commandListToolbar;

  @NonNull
  public final ImageView imageviewButton;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ActivityCommandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commandLabelButton, @NonNull ConstraintLayout commandListButtonAdd,
      @NonNull RecyclerView commandListRecyclerview, @NonNull Toolbar commandListToolbar,
      @NonNull ImageView imageviewButton) {
    this.rootView = rootView;
    this.commandLabelButton = commandLabelButton;
    this.commandListButtonAdd = commandListButtonAdd;
    this.commandListRecyclerview = commandListRecyclerview;
    this.commandListToolbar = commandListToolbar;
    this.imageviewButton = imageviewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument form with no parent, so the root gets no layout parameters
   * from a container and is not attached to one.
   */
  @NonNull
  public static ActivityCommandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the parent only supplies layout parameters; when
   * attachToParent is true the root is added by hand, and parent must then be non-null or addView
   * throws.
   */
  @NonNull
  public static ActivityCommandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_command_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommandListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.commandLabelButton;
      // findChildViewById is generic over the result type, so a view under this id that is not a
      // TextView fails here with a ClassCastException instead of breaking out.
      TextView commandLabelButton = ViewBindings.findChildViewById(rootView, id);
      if (commandLabelButton == null) {
        break missingId;
      }

      id = R.id.commandListButtonAdd;
      ConstraintLayout commandListButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (commandListButtonAdd == null) {
        break missingId;
      }

      id = R.id.commandListRecyclerview;
      RecyclerView commandListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commandListRecyclerview == null) {
        break missingId;
      }

      id = R.id.commandListToolbar;
      Toolbar commandListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandListToolbar == null) {
        break missingId;
      }

      id = R.id.imageviewButton;
      ImageView imageviewButton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCommandListBinding((ConstraintLayout) rootView, commandLabelButton,
          commandListButtonAdd, commandListRecyclerview, commandListToolbar, imageviewButton);
    }
    // Example: if the RecyclerView id is absent, the first two lookups pass and the third breaks
    // out with id still set to it. The message then ends with a resource name of the form
    // package:id/commandListRecyclerview. Only the first missing view is reported, even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
