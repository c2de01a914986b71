/*
 * Gives typed access to the fragment_routes_group layout: an EmptyList and a RecyclerView under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which looks up both views
 * by id. bind throws a NullPointerException naming the first one missing, so a returned binding
 * has both fields set.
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

@SuppressWarnings("unused")
public final class FragmentRoutesGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyList fragmentRoutesEventsEmptyList;

  @NonNull
  public final RecyclerView fragmentRoutesEventsListGroup;

  private FragmentRoutesGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyList fragmentRoutesEventsEmptyList,
      @NonNull RecyclerView fragmentRoutesEventsListGroup) {
    this.rootView = rootView;
    this.fragmentRoutesEventsEmptyList = fragmentRoutesEventsEmptyList;
    this.fragmentRoutesEventsListGroup = fragmentRoutesEventsListGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root. parent, if given, only supplies
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_routes_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutesGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only two lookups, a missing EmptyList is reported even if the RecyclerView is also
    // missing, because the check stops at the first failure.
    missingId: {
      id = R.id.fragmentRoutesEventsEmptyList;
      EmptyList fragmentRoutesEventsEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoutesEventsEmptyList == null) {
        break missingId;
      }

      id = R.id.fragmentRoutesEventsListGroup;
      RecyclerView fragmentRoutesEventsListGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoutesEventsListGroup == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new FragmentRoutesGroupBinding((ConstraintLayout) rootView,
          fragmentRoutesEventsEmptyList, fragmentRoutesEventsListGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
