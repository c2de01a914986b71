/*
 * Gives the select-point-reference screen typed access to four views inside a ConstraintLayout
 * root: an EmptyList, a RecyclerView, a SearchBar and a Toolbar. Either inflate overload inflates
 * the layout and hands the root to bind. bind looks up the four ids in order and either returns a
 * fully populated holder or throws, naming the first missing id.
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

public final class ActivitySelectPointReferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyList selectPointEmptList;

  @NonNull
  public final RecyclerView selectPointRecyclerview;

  @NonNull
  public final SearchBar selectPointSearchBar;

  @NonNull
  public final Toolbar selectPointToolbar;

  private ActivitySelectPointReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyList selectPointEmptList, @NonNull RecyclerView selectPointRecyclerview,
      @NonNull SearchBar selectPointSearchBar, @NonNull Toolbar selectPointToolbar) {
    this.rootView = rootView;
    this.selectPointEmptList = selectPointEmptList;
    this.selectPointRecyclerview = selectPointRecyclerview;
    this.selectPointSearchBar = selectPointSearchBar;
    this.selectPointToolbar = selectPointToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPointReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPointReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value as the inflated root rather than the
    // parent. The addView call that follows means a true attachToParent must come with a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_select_point_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPointReferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.selectPointEmptList;
      EmptyList selectPointEmptList = ViewBindings.findChildViewById(rootView, id);
      if (selectPointEmptList == null) {
        break missingId;
      }

      id = R.id.selectPointRecyclerview;
      RecyclerView selectPointRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectPointRecyclerview == null) {
        break missingId;
      }

      id = R.id.selectPointSearchBar;
      SearchBar selectPointSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (selectPointSearchBar == null) {
        break missingId;
      }

      id = R.id.selectPointToolbar;
      Toolbar selectPointToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectPointToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // all four children were found.
      return new ActivitySelectPointReferenceBinding((ConstraintLayout) rootView,
          selectPointEmptList, selectPointRecyclerview, selectPointSearchBar, selectPointToolbar);
    }
    // id still holds the last attempted lookup. With only the Toolbar missing, the first three
    // checks pass and id is R.id.selectPointToolbar, whose resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
