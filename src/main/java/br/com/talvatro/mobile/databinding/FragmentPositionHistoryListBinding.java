/*
 * Gives typed access to the fragment_position_history_list layout: a RecyclerView, an EmptyList
 * and a CardView bottom loading indicator under a ConstraintLayout root. inflate creates the view
 * tree and hands it to bind. bind requires all three ids and throws a NullPointerException naming
 * the first one absent.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.EmptyList;

@SuppressWarnings("unused")
public final class FragmentPositionHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The notifications layout uses a FrameLayout for its bottom loading indicator, but here it is a
   * CardView, so code that touches it must use that type.
   */
  @NonNull
  public final CardView fragPositionHistoryBottomLoadingIndicator;

  @NonNull
  public final EmptyList fragmentPositionHistoryEmptyList;

  @NonNull
  public final RecyclerView fragmentPositionHistoryRecyclerView;

  private FragmentPositionHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView fragPositionHistoryBottomLoadingIndicator,
      @NonNull EmptyList fragmentPositionHistoryEmptyList,
      @NonNull RecyclerView fragmentPositionHistoryRecyclerView) {
    this.rootView = rootView;
    this.fragPositionHistoryBottomLoadingIndicator = fragPositionHistoryBottomLoadingIndicator;
    this.fragmentPositionHistoryEmptyList = fragmentPositionHistoryEmptyList;
    this.fragmentPositionHistoryRecyclerView = fragmentPositionHistoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates into a detached root and attaches it only when asked, so the return value is the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_position_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go indicator, empty list, then recycler. The first null breaks out with id still on
    // that view, and the rest are skipped.
    missingId: {
      id = R.id.fragPositionHistoryBottomLoadingIndicator;
      CardView fragPositionHistoryBottomLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragPositionHistoryBottomLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.fragmentPositionHistoryEmptyList;
      EmptyList fragmentPositionHistoryEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPositionHistoryEmptyList == null) {
        break missingId;
      }

      id = R.id.fragmentPositionHistoryRecyclerView;
      RecyclerView fragmentPositionHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPositionHistoryRecyclerView == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new FragmentPositionHistoryListBinding((ConstraintLayout) rootView,
          fragPositionHistoryBottomLoadingIndicator, fragmentPositionHistoryEmptyList,
          fragmentPositionHistoryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
