/*
 * Gives typed access to the views of the activity_timezone layout: a RecyclerView, a search bar, a
 * toolbar and an empty-list view, under a ConstraintLayout root. Either inflate overload builds
 * the view tree and passes it to bind. bind can also be called on a tree inflated elsewhere. It
 * looks up each child by ID and builds the object only when all four are found; otherwise it
 * throws, naming the first missing ID.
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

public final class ActivityTimezoneBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyList emptyTimezone;

  @NonNull
  public final RecyclerView timezoneRecyclerview;

  @NonNull
  public final SearchBar timezoneSearch;

  @NonNull
  public final Toolbar timezoneToolbar;

  private ActivityTimezoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyList emptyTimezone, @NonNull RecyclerView timezoneRecyclerview,
      @NonNull SearchBar timezoneSearch, @NonNull Toolbar timezoneToolbar) {
    this.rootView = rootView;
    this.emptyTimezone = emptyTimezone;
    this.timezoneRecyclerview = timezoneRecyclerview;
    this.timezoneSearch = timezoneSearch;
    this.timezoneToolbar = timezoneToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens on the next line, and a true flag with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimezoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before searching. When a lookup returns null, the break leaves id
    // holding the ID of the view that was not found.
    missingId: {
      id = R.id.emptyTimezone;
      EmptyList emptyTimezone = ViewBindings.findChildViewById(rootView, id);
      if (emptyTimezone == null) {
        break missingId;
      }

      id = R.id.timezoneRecyclerview;
      RecyclerView timezoneRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (timezoneRecyclerview == null) {
        break missingId;
      }

      id = R.id.timezoneSearch;
      SearchBar timezoneSearch = ViewBindings.findChildViewById(rootView, id);
      if (timezoneSearch == null) {
        break missingId;
      }

      id = R.id.timezoneToolbar;
      Toolbar timezoneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (timezoneToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityTimezoneBinding((ConstraintLayout) rootView, emptyTimezone,
          timezoneRecyclerview, timezoneSearch, timezoneToolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
