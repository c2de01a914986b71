/*
 * Gives typed access to the views of the activity_search_notification layout: the app's search
 * bar, empty-list view and toolbar components, plus a RecyclerView. Both inflate methods end in
 * bind, which must find all four children before building the object. The first child it cannot
 * find is reported by name in a NullPointerException.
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

public final class ActivitySearchNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The app's own EmptyList component. The binding only finds it; when it is shown is up to the
   * caller.
   */
  @NonNull
  public final EmptyList searchNotificationEmptyList;

  /**
   * Not a child lookup: bind assigns the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout searchNotificationLayout;

  /**
   * Shows no items until the caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView searchNotificationRecyclerView;

  @NonNull
  public final SearchBar searchNotificationSearchBar;

  @NonNull
  public final Toolbar searchNotificationToolbar;

  /**
   * Only bind calls this, after checking every view, and it passes the root twice: as rootView and
   * as searchNotificationLayout.
   */
  private ActivitySearchNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyList searchNotificationEmptyList,
      @NonNull ConstraintLayout searchNotificationLayout,
      @NonNull RecyclerView searchNotificationRecyclerView,
      @NonNull SearchBar searchNotificationSearchBar, @NonNull Toolbar searchNotificationToolbar) {
    this.rootView = rootView;
    this.searchNotificationEmptyList = searchNotificationEmptyList;
    this.searchNotificationLayout = searchNotificationLayout;
    this.searchNotificationRecyclerView = searchNotificationRecyclerView;
    this.searchNotificationSearchBar = searchNotificationSearchBar;
    this.searchNotificationToolbar = searchNotificationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for LayoutParams. Attaching is done by hand below, so bind
    // gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_search_notification, parent, false);
    // A true attachToParent with a null parent is not supported, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Each lookup sets id first. If both the search bar and the toolbar are missing, the break
    // happens at the search bar, and that is the id reported.
    missingId: {
      id = R.id.searchNotificationEmptyList;
      EmptyList searchNotificationEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (searchNotificationEmptyList == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it cannot take the missing-view path. A root of
      // another class throws a ClassCastException.
      ConstraintLayout searchNotificationLayout = (ConstraintLayout) rootView;

      id = R.id.searchNotificationRecyclerView;
      RecyclerView searchNotificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchNotificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchNotificationSearchBar;
      SearchBar searchNotificationSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchNotificationSearchBar == null) {
        break missingId;
      }

      id = R.id.searchNotificationToolbar;
      Toolbar searchNotificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchNotificationToolbar == null) {
        break missingId;
      }

      return new ActivitySearchNotificationBinding((ConstraintLayout) rootView,
          searchNotificationEmptyList, searchNotificationLayout, searchNotificationRecyclerView,
          searchNotificationSearchBar, searchNotificationToolbar);
    }
    // Resolves the failed numeric id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
