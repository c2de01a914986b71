/*
 * Holds typed references to the four child views of the activity_maintenance_select_tracked
 * layout: an empty-state view, a list, a search bar and a toolbar. inflate creates the layout and
 * delegates to bind. bind finds each child in order and constructs the binding once all four are
 * non-null. If any lookup fails, it reports the first missing id through a NullPointerException.
 * Callers also need the layout's root to be a ConstraintLayout, because bind casts it.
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
import br.com.talvatro.mobile.ui.component.SearchBar;
import br.com.talvatro.mobile.ui.component.Toolbar;

/**
 * A class that implements the {@link ViewBinding} interface holds a reference to the root
 * {@link ConstraintLayout} element and other references to children view.
 *
 * <p>Generated code class.
 * <p>DO NOT MODIFY.
 */
public final class ActivityMaintenanceSelectTrackedBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from a cast in bind. A root of another class fails before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four public views are final and non-null, so callers can use them without checks for the
   * binding's lifetime.
   */
  @NonNull
  public final EmptyList maintenanceSelectTrackedEmpty;

  @NonNull
  public final RecyclerView maintenanceSelectTrackedRecyclerview;

  @NonNull
  public final SearchBar maintenanceSelectTrackedSearch;

  @NonNull
  public final Toolbar maintenanceSelectTrackedToolbar;

  /**
   * Private, so instances only come from bind, which validates each view first.
   */
  private ActivityMaintenanceSelectTrackedBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyList maintenanceSelectTrackedEmpty,
      @NonNull RecyclerView maintenanceSelectTrackedRecyclerview,
      @NonNull SearchBar maintenanceSelectTrackedSearch,
      @NonNull Toolbar maintenanceSelectTrackedToolbar) {
    this.rootView = rootView;
    this.maintenanceSelectTrackedEmpty = maintenanceSelectTrackedEmpty;
    this.maintenanceSelectTrackedRecyclerview = maintenanceSelectTrackedRecyclerview;
    this.maintenanceSelectTrackedSearch = maintenanceSelectTrackedSearch;
    this.maintenanceSelectTrackedToolbar = maintenanceSelectTrackedToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceSelectTrackedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceSelectTrackedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView separately means parent is used for layout
    // parameters even when attachToParent is false. It must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_maintenance_select_tracked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceSelectTrackedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that came
      // back null.
      id = R.id.maintenanceSelectTrackedEmpty;
      EmptyList maintenanceSelectTrackedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSelectTrackedEmpty == null) {
        break missingId;
      }

      id = R.id.maintenanceSelectTrackedRecyclerview;
      // findChildViewById searches only rootView's descendants. Its generic result is cast to
      // RecyclerView here, so a wrong view class throws ClassCastException rather than breaking
      // out.
      RecyclerView maintenanceSelectTrackedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSelectTrackedRecyclerview == null) {
        break missingId;
      }

      id = R.id.maintenanceSelectTrackedSearch;
      SearchBar maintenanceSelectTrackedSearch = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSelectTrackedSearch == null) {
        break missingId;
      }

      id = R.id.maintenanceSelectTrackedToolbar;
      Toolbar maintenanceSelectTrackedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSelectTrackedToolbar == null) {
        break missingId;
      }

      return new ActivityMaintenanceSelectTrackedBinding((ConstraintLayout) rootView,
          maintenanceSelectTrackedEmpty, maintenanceSelectTrackedRecyclerview,
          maintenanceSelectTrackedSearch, maintenanceSelectTrackedToolbar);
    }
    // For example, if the empty-state view and search bar both exist but the list does not, the
    // break happens at the list. The message then carries the resource name of
    // R.id.maintenanceSelectTrackedRecyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
