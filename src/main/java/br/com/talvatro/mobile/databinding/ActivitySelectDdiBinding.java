/*
 * Binds four child views of R.layout.activity_select_ddi, plus the root itself, to final fields.
 * inflate builds the tree and hands its root to bind. bind finds the children by id, reuses the
 * root for selectDDILayout, and either constructs the binding or throws an exception naming the
 * first missing id.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.SearchBar;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivitySelectDdiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchBar selectDDIBarSearch;

  /**
   * The same object as rootView, not a separate child, because bind fills it by a cast.
   */
  @NonNull
  public final ConstraintLayout selectDDILayout;

  @NonNull
  public final ProgressBar selectDDIProgressBar;

  @NonNull
  public final RecyclerView selectDDIRecycerView;

  @NonNull
  public final Toolbar selectDDIToolbar;

  private ActivitySelectDdiBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchBar selectDDIBarSearch, @NonNull ConstraintLayout selectDDILayout,
      @NonNull ProgressBar selectDDIProgressBar, @NonNull RecyclerView selectDDIRecycerView,
      @NonNull Toolbar selectDDIToolbar) {
    this.rootView = rootView;
    this.selectDDIBarSearch = selectDDIBarSearch;
    this.selectDDILayout = selectDDILayout;
    this.selectDDIProgressBar = selectDDIProgressBar;
    this.selectDDIRecycerView = selectDDIRecycerView;
    this.selectDDIToolbar = selectDDIToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDdiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. With attachToParent true it must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivitySelectDdiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_ddi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDdiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.selectDDIBarSearch;
      SearchBar selectDDIBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (selectDDIBarSearch == null) {
        break missingId;
      }

      // No lookup here, so id keeps the search bar's id. If rootView is not a ConstraintLayout,
      // this cast throws ClassCastException right after the first lookup succeeds.
      ConstraintLayout selectDDILayout = (ConstraintLayout) rootView;

      id = R.id.selectDDIProgressBar;
      ProgressBar selectDDIProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selectDDIProgressBar == null) {
        break missingId;
      }

      id = R.id.selectDDIRecycerView;
      RecyclerView selectDDIRecycerView = ViewBindings.findChildViewById(rootView, id);
      if (selectDDIRecycerView == null) {
        break missingId;
      }

      id = R.id.selectDDIToolbar;
      Toolbar selectDDIToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectDDIToolbar == null) {
        break missingId;
      }

      return new ActivitySelectDdiBinding((ConstraintLayout) rootView, selectDDIBarSearch,
          selectDDILayout, selectDDIProgressBar, selectDDIRecycerView, selectDDIToolbar);
    }
    // For example, if the progress bar is absent, id holds R.id.selectDDIProgressBar. Its full
    // name, of the form package:id/selectDDIProgressBar, ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
