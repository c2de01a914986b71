/*
 * Holds typed references to the nine views of the fragment_tracked layout under its
 * ConstraintLayout root, so callers reach them without repeated id lookups. Callers either inflate
 * the layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up each view by id in a fixed order and either builds
 * the binding with all of them or throws a NullPointerException naming the first id it could not
 * find. All fields are final and set once in the private constructor, so a binding never swaps its
 * views.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.EmptyList;
import br.com.talvatro.mobile.ui.component.SearchBar;

public final class FragmentTrackedBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentTrackedArrowUp;

  @NonNull
  public final EmptyList fragmentTrackedEmptyList;

  @NonNull
  public final FrameLayout fragmentTrackedLoadingIndicator;

  @NonNull
  public final RecyclerView fragmentTrackedRecyclerView;

  @NonNull
  public final ImageView fragmentTrackedResultEmptyImage;

  @NonNull
  public final ConstraintLayout fragmentTrackedResultEmptyLayout;

  @NonNull
  public final TextView fragmentTrackedResultEmptyText;

  @NonNull
  public final SearchBar fragmentTrackedSearchBar;

  @NonNull
  public final SwipeRefreshLayout fragmentTrackedSwipeRefreshLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentTrackedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentTrackedArrowUp, @NonNull EmptyList fragmentTrackedEmptyList,
      @NonNull FrameLayout fragmentTrackedLoadingIndicator,
      @NonNull RecyclerView fragmentTrackedRecyclerView,
      @NonNull ImageView fragmentTrackedResultEmptyImage,
      @NonNull ConstraintLayout fragmentTrackedResultEmptyLayout,
      @NonNull TextView fragmentTrackedResultEmptyText,
      @NonNull SearchBar fragmentTrackedSearchBar,
      @NonNull SwipeRefreshLayout fragmentTrackedSwipeRefreshLayout) {
    this.rootView = rootView;
    this.fragmentTrackedArrowUp = fragmentTrackedArrowUp;
    this.fragmentTrackedEmptyList = fragmentTrackedEmptyList;
    this.fragmentTrackedLoadingIndicator = fragmentTrackedLoadingIndicator;
    this.fragmentTrackedRecyclerView = fragmentTrackedRecyclerView;
    this.fragmentTrackedResultEmptyImage = fragmentTrackedResultEmptyImage;
    this.fragmentTrackedResultEmptyLayout = fragmentTrackedResultEmptyLayout;
    this.fragmentTrackedResultEmptyText = fragmentTrackedResultEmptyText;
    this.fragmentTrackedSearchBar = fragmentTrackedSearchBar;
    this.fragmentTrackedSwipeRefreshLayout = fragmentTrackedSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and the inflater has no container from which to
    // build layout params for it; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it, while the attaching itself is left to the next step.
    View root = inflater.inflate(R.layout.fragment_tracked, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the layout's own root view, which bind expects; had the
      // inflater attached it, inflate would have returned the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap, so when several views are absent only
      // the earliest is reported: if both the empty list and the search bar are missing, id still
      // holds R.id.fragmentTrackedEmptyList when the block exits.
      id = R.id.fragmentTrackedArrowUp;
      ImageView fragmentTrackedArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrackedArrowUp == null) {
        break missingId;
      }

      id = R.id.fragmentTrackedEmptyList;
      EmptyList fragmentTrackedEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrackedEmptyList == null) {
        break missingId;
      }

      id = R.id.fragmentTrackedLoadingIndicator;
      FrameLayout fragmentTrackedLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrackedLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.fragmentTrackedRecyclerView;
      RecyclerView fragmentTrackedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrackedRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentTrackedResultEmptyImage;
      ImageView fragmentTrackedResultEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrackedResultEmptyImage == null) {
        break missingId;
      }

      id = R.id.fragmentTrackedResultEmptyLayout;
      ConstraintLayout fragmentTrackedResultEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrackedResultEmptyLayout == null) {
        break missingId;
      }

      id = R.id.fragmentTrackedResultEmptyText;
      TextView fragmentTrackedResultEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrackedResultEmptyText == null) {
        break missingId;
      }

      id = R.id.fragmentTrackedSearchBar;
      SearchBar fragmentTrackedSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrackedSearchBar == null) {
        break missingId;
      }

      id = R.id.fragmentTrackedSwipeRefreshLayout;
      SwipeRefreshLayout fragmentTrackedSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrackedSwipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentTrackedBinding((ConstraintLayout) rootView, fragmentTrackedArrowUp,
          fragmentTrackedEmptyList, fragmentTrackedLoadingIndicator, fragmentTrackedRecyclerView,
          fragmentTrackedResultEmptyImage, fragmentTrackedResultEmptyLayout,
          fragmentTrackedResultEmptyText, fragmentTrackedSearchBar,
          fragmentTrackedSwipeRefreshLayout);
    }
    // Runs only after a break, with id set to the lookup that failed; the resource name puts a
    // readable package:type/name into the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
