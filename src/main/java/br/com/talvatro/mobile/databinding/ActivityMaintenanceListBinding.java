/*
 * Holds typed references to the views of the activity_maintenance_list layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up the five required children in a fixed order and builds the binding
 * only if every one is found. The root must be a ConstraintLayout, and a missing child stops the
 * process with a NullPointerException that names that child's resource.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.EmptyList;
import br.com.talvatro.mobile.ui.component.Toolbar;

/**
 * A class that implements the {@link ViewBinding} interface holds a reference to the root
 * {@link ConstraintLayout} element and other references to children view.
 *
 * <p>Generated code class.
 * <p>DO NOT MODIFY.
 */
public final class ActivityMaintenanceListBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. The cast in bind fixes its type, so a layout whose root is
   * any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor. Because bind stops at the first null
   * lookup, none of them is null in a built binding.
   */
  @NonNull
  public final EmptyList maintenanceEmptyState;

  @NonNull
  public final TextView maintenanceListButtonAdd;

  @NonNull
  public final FrameLayout maintenanceListLoading;

  @NonNull
  public final RecyclerView maintenanceListRecyclerView;

  @NonNull
  public final Toolbar maintenanceListToolbar;

  /**
   * Private, so bind is the only way to create an instance and every view is checked before it is
   * stored.
   */
  private ActivityMaintenanceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyList maintenanceEmptyState, @NonNull TextView maintenanceListButtonAdd,
      @NonNull FrameLayout maintenanceListLoading, @NonNull RecyclerView maintenanceListRecyclerView,
      @NonNull Toolbar maintenanceListToolbar) {
    this.rootView = rootView;
    this.maintenanceEmptyState = maintenanceEmptyState;
    this.maintenanceListButtonAdd = maintenanceListButtonAdd;
    this.maintenanceListLoading = maintenanceListLoading;
    this.maintenanceListRecyclerView = maintenanceListRecyclerView;
    this.maintenanceListToolbar = maintenanceListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout parameters while keeping attachment optional. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_maintenance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.maintenanceEmptyState;
      // findChildViewById searches only below rootView, and its generic result is cast to the
      // declared type on assignment. A view of another class under this id therefore throws
      // ClassCastException rather than returning null.
      EmptyList maintenanceEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceEmptyState == null) {
        break missingId;
      }

      id = R.id.maintenanceListButtonAdd;
      TextView maintenanceListButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceListButtonAdd == null) {
        break missingId;
      }

      id = R.id.maintenanceListLoading;
      FrameLayout maintenanceListLoading = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceListLoading == null) {
        break missingId;
      }

      id = R.id.maintenanceListRecyclerView;
      RecyclerView maintenanceListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceListRecyclerView == null) {
        break missingId;
      }

      id = R.id.maintenanceListToolbar;
      Toolbar maintenanceListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceListToolbar == null) {
        break missingId;
      }

      return new ActivityMaintenanceListBinding((ConstraintLayout) rootView, maintenanceEmptyState,
          maintenanceListButtonAdd, maintenanceListLoading, maintenanceListRecyclerView,
          maintenanceListToolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if only
    // the toolbar is absent, every earlier check passes and the message ends with the name of
    // R.id.maintenanceListToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
