/*
 * Binds the activity_sensors layout. inflate builds the tree and passes its root to bind. bind
 * collects the empty-list component, the add button, the recycler view and the toolbar by id, in
 * that order, then wraps them together with the root. The first missing id ends bind with a
 * NullPointerException that names it, and sensorsRoot is the root itself rather than a looked-up
 * child.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.EmptyList;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivitySensorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyList sensorEmptyList;

  @NonNull
  public final ConstraintLayout sensorsButtonAdd;

  @NonNull
  public final RecyclerView sensorsRecyclerView;

  /**
   * Refers to the same ConstraintLayout that getRoot() returns. bind assigns it from the root
   * view, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout sensorsRoot;

  @NonNull
  public final Toolbar sensorsToolbar;

  private ActivitySensorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyList sensorEmptyList, @NonNull ConstraintLayout sensorsButtonAdd,
      @NonNull RecyclerView sensorsRecyclerView, @NonNull ConstraintLayout sensorsRoot,
      @NonNull Toolbar sensorsToolbar) {
    this.rootView = rootView;
    this.sensorEmptyList = sensorEmptyList;
    this.sensorsButtonAdd = sensorsButtonAdd;
    this.sensorsRecyclerView = sensorsRecyclerView;
    this.sensorsRoot = sensorsRoot;
    this.sensorsToolbar = sensorsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySensorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. Attaching is done below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_sensors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySensorsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw after this block. The return is reached only when all four
    // lookups succeed.
    missingId: {
      id = R.id.sensorEmptyList;
      EmptyList sensorEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (sensorEmptyList == null) {
        break missingId;
      }

      id = R.id.sensorsButtonAdd;
      ConstraintLayout sensorsButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (sensorsButtonAdd == null) {
        break missingId;
      }

      id = R.id.sensorsRecyclerView;
      RecyclerView sensorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sensorsRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout. This happens after
      // the first three lookups have already succeeded.
      ConstraintLayout sensorsRoot = (ConstraintLayout) rootView;

      id = R.id.sensorsToolbar;
      Toolbar sensorsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sensorsToolbar == null) {
        break missingId;
      }

      return new ActivitySensorsBinding((ConstraintLayout) rootView, sensorEmptyList,
          sensorsButtonAdd, sensorsRecyclerView, sensorsRoot, sensorsToolbar);
    }
    // For example, if sensorsRecyclerView is absent, the empty list and add button are found, id
    // holds R.id.sensorsRecyclerView, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
