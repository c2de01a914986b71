/*
 * Gives the select-driver screen typed access to four views under a ConstraintLayout root: an
 * EmptyList, a RecyclerView, a SearchBar and a Toolbar. Both inflate overloads end in bind, and
 * bind can also be called directly on a view inflated elsewhere. bind finds the four ids in a
 * fixed order and either returns a holder with all of them set or throws, so callers never get a
 * partly filled instance.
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

public final class ActivitySelectDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyList selectDriverEmptList;

  @NonNull
  public final RecyclerView selectDriverRecyclerview;

  @NonNull
  public final SearchBar selectDriverSearch;

  @NonNull
  public final Toolbar selectDriverToolbar;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a view.
   */
  private ActivitySelectDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyList selectDriverEmptList, @NonNull RecyclerView selectDriverRecyclerview,
      @NonNull SearchBar selectDriverSearch, @NonNull Toolbar selectDriverToolbar) {
    this.rootView = rootView;
    this.selectDriverEmptList = selectDriverEmptList;
    this.selectDriverRecyclerview = selectDriverRecyclerview;
    this.selectDriverSearch = selectDriverSearch;
    this.selectDriverToolbar = selectDriverToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build layout params from, so the root's layout
    // attributes are dropped and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind casts, rather
    // than the parent. Attaching is done by hand with addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.selectDriverEmptList;
      EmptyList selectDriverEmptList = ViewBindings.findChildViewById(rootView, id);
      if (selectDriverEmptList == null) {
        break missingId;
      }

      id = R.id.selectDriverRecyclerview;
      RecyclerView selectDriverRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectDriverRecyclerview == null) {
        break missingId;
      }

      id = R.id.selectDriverSearch;
      SearchBar selectDriverSearch = ViewBindings.findChildViewById(rootView, id);
      if (selectDriverSearch == null) {
        break missingId;
      }

      id = R.id.selectDriverToolbar;
      Toolbar selectDriverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectDriverToolbar == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ActivitySelectDriverBinding((ConstraintLayout) rootView, selectDriverEmptList,
          selectDriverRecyclerview, selectDriverSearch, selectDriverToolbar);
    }
    // Only a break reaches this line, and id still holds the failed lookup. For example, if the
    // EmptyList and RecyclerView are found but the SearchBar is not, id is R.id.selectDriverSearch
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
