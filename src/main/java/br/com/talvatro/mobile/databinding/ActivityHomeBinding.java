/*
 * Gives typed access to the activity_home layout: the ConstraintLayout root, which is also exposed
 * as container, plus a FragmentContainerView and a BottomNavigationView found by ID. Both inflate
 * overloads build the view tree and pass it to bind. bind either returns a complete instance or
 * throws, naming the missing ID.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView and getRoot, since bind assigns the root itself rather than
   * looking this up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView homeHostPage;

  @NonNull
  public final BottomNavigationView homeNavigationBottom;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FragmentContainerView homeHostPage,
      @NonNull BottomNavigationView homeNavigationBottom) {
    this.rootView = rootView;
    this.container = container;
    this.homeHostPage = homeHostPage;
    this.homeNavigationBottom = homeNavigationBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens below through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before either child ID is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.homeHostPage;
      FragmentContainerView homeHostPage = ViewBindings.findChildViewById(rootView, id);
      if (homeHostPage == null) {
        break missingId;
      }

      id = R.id.homeNavigationBottom;
      BottomNavigationView homeNavigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationBottom == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, container, homeHostPage,
          homeNavigationBottom);
    }
    // Reached only through a break, with id set to the first of the two lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
