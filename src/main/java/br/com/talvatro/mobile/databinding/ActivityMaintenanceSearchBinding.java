/*
 * Holds typed references to the views of the activity_maintenance_search layout. They cover a
 * search bar, a loading panel with an indicator and label, a list and a toolbar. Both inflate
 * overloads build the tree from that layout and pass the root to bind. bind resolves the six
 * children in declaration order and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException that names the first absent id. The root view itself must be a
 * ConstraintLayout.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.SearchBar;
import br.com.talvatro.mobile.ui.component.Toolbar;

/**
 * A class that implements the {@link ViewBinding} interface holds a reference to the root
 * {@link ConstraintLayout} element and other references to children view.
 *
 * <p>Generated code class.
 * <p>DO NOT MODIFY.
 */
public final class ActivityMaintenanceSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from maintenanceSearchLayoutLoading, which is a nested
   * ConstraintLayout found by id below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public view fields can be null once built, because bind rejects a null lookup
   * before calling the constructor.
   */
  @NonNull
  public final SearchBar maintenanceSearchBar;

  @NonNull
  public final ConstraintLayout maintenanceSearchLayoutLoading;

  @NonNull
  public final ProgressBar maintenanceSearchLoadingIndicator;

  @NonNull
  public final TextView maintenanceSearchLoadingLabel;

  @NonNull
  public final RecyclerView maintenanceSearchRecyclerView;

  @NonNull
  public final Toolbar maintenanceSearchToolbar;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityMaintenanceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchBar maintenanceSearchBar,
      @NonNull ConstraintLayout maintenanceSearchLayoutLoading,
      @NonNull ProgressBar maintenanceSearchLoadingIndicator,
      @NonNull TextView maintenanceSearchLoadingLabel,
      @NonNull RecyclerView maintenanceSearchRecyclerView,
      @NonNull Toolbar maintenanceSearchToolbar) {
    this.rootView = rootView;
    this.maintenanceSearchBar = maintenanceSearchBar;
    this.maintenanceSearchLayoutLoading = maintenanceSearchLayoutLoading;
    this.maintenanceSearchLoadingIndicator = maintenanceSearchLoadingIndicator;
    this.maintenanceSearchLoadingLabel = maintenanceSearchLoadingLabel;
    this.maintenanceSearchRecyclerView = maintenanceSearchRecyclerView;
    this.maintenanceSearchToolbar = maintenanceSearchToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attachment happens only through the explicit addView
    // below. With attachToParent true and a null parent, addView has no target, so callers must
    // pass a parent in that case.
    View root = inflater.inflate(R.layout.activity_maintenance_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from the search bar down to the toolbar. If both of those are missing, the
      // search bar is checked first, so the error names it.
      id = R.id.maintenanceSearchBar;
      SearchBar maintenanceSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSearchBar == null) {
        break missingId;
      }

      id = R.id.maintenanceSearchLayoutLoading;
      // Found among the descendants of rootView, never the root itself, even though both are
      // ConstraintLayouts.
      ConstraintLayout maintenanceSearchLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSearchLayoutLoading == null) {
        break missingId;
      }

      id = R.id.maintenanceSearchLoadingIndicator;
      // The generic return is cast to ProgressBar on assignment, so a different view class with
      // this id raises ClassCastException instead of taking the missing-view path.
      ProgressBar maintenanceSearchLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSearchLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.maintenanceSearchLoadingLabel;
      TextView maintenanceSearchLoadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSearchLoadingLabel == null) {
        break missingId;
      }

      id = R.id.maintenanceSearchRecyclerView;
      RecyclerView maintenanceSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.maintenanceSearchToolbar;
      Toolbar maintenanceSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSearchToolbar == null) {
        break missingId;
      }

      return new ActivityMaintenanceSearchBinding((ConstraintLayout) rootView, maintenanceSearchBar,
          maintenanceSearchLayoutLoading, maintenanceSearchLoadingIndicator,
          maintenanceSearchLoadingLabel, maintenanceSearchRecyclerView, maintenanceSearchToolbar);
    }
    // Reached only through a break, with id still holding the resource whose lookup returned null.
    // getResourceName converts it to its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
