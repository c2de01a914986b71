/*
 * Gives typed access to the fragment_notifications layout: a Toolbar, a RecyclerView, a
 * SwipeRefreshLayout, an EmptyList, a FrameLayout bottom loading indicator, an up-arrow ImageView,
 * and a selection bar with its icon, close icon and label. Either inflate overload inflates the
 * layout and passes the root to bind, which looks up all ten required views by id. Any missing
 * view stops construction with a NullPointerException naming it, so every binding that exists has
 * all its fields set. EmptyList and Toolbar are the app's own component classes and are looked up
 * the same way as platform views.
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
import br.com.talvatro.mobile.ui.component.Toolbar;

@SuppressWarnings("unused")
public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it receives to ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Also a ConstraintLayout, but a separate child found by its own id, not the root.
   */
  @NonNull
  public final ConstraintLayout fragNotificationBarSelected;

  @NonNull
  public final FrameLayout fragNotificationBottomLoadingIndicator;

  @NonNull
  public final EmptyList fragNotificationEmptyList;

  @NonNull
  public final ImageView fragNotificationIcCloseSelected;

  @NonNull
  public final ImageView fragNotificationIcSelected;

  @NonNull
  public final TextView fragNotificationLabelSelected;

  @NonNull
  public final RecyclerView fragNotificationRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragNotificationSwipeContainer;

  @NonNull
  public final Toolbar fragNotificationToolbar;

  @NonNull
  public final ImageView fragmentNotificationsArrowUp;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragNotificationBarSelected,
      @NonNull FrameLayout fragNotificationBottomLoadingIndicator,
      @NonNull EmptyList fragNotificationEmptyList,
      @NonNull ImageView fragNotificationIcCloseSelected,
      @NonNull ImageView fragNotificationIcSelected,
      @NonNull TextView fragNotificationLabelSelected,
      @NonNull RecyclerView fragNotificationRecyclerView,
      @NonNull SwipeRefreshLayout fragNotificationSwipeContainer,
      @NonNull Toolbar fragNotificationToolbar, @NonNull ImageView fragmentNotificationsArrowUp) {
    this.rootView = rootView;
    this.fragNotificationBarSelected = fragNotificationBarSelected;
    this.fragNotificationBottomLoadingIndicator = fragNotificationBottomLoadingIndicator;
    this.fragNotificationEmptyList = fragNotificationEmptyList;
    this.fragNotificationIcCloseSelected = fragNotificationIcCloseSelected;
    this.fragNotificationIcSelected = fragNotificationIcSelected;
    this.fragNotificationLabelSelected = fragNotificationLabelSelected;
    this.fragNotificationRecyclerView = fragNotificationRecyclerView;
    this.fragNotificationSwipeContainer = fragNotificationSwipeContainer;
    this.fragNotificationToolbar = fragNotificationToolbar;
    this.fragmentNotificationsArrowUp = fragmentNotificationsArrowUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. With attachToParent
    // true, the root is added to parent afterwards, which needs parent to be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so whichever lookup returns null leaves id on its own
    // view when the break leaves the block. For example, with fragNotificationToolbar absent, the
    // first eight lookups pass, id is R.id.fragNotificationToolbar, and
    // fragmentNotificationsArrowUp is never looked up.
    missingId: {
      id = R.id.fragNotificationBarSelected;
      ConstraintLayout fragNotificationBarSelected = ViewBindings.findChildViewById(rootView, id);
      if (fragNotificationBarSelected == null) {
        break missingId;
      }

      id = R.id.fragNotificationBottomLoadingIndicator;
      FrameLayout fragNotificationBottomLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragNotificationBottomLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.fragNotificationEmptyList;
      // findChildViewById is generic in its result type, so the app's EmptyList comes back without
      // a separate cast, typed by the variable it is assigned to.
      EmptyList fragNotificationEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (fragNotificationEmptyList == null) {
        break missingId;
      }

      id = R.id.fragNotificationIcCloseSelected;
      ImageView fragNotificationIcCloseSelected = ViewBindings.findChildViewById(rootView, id);
      if (fragNotificationIcCloseSelected == null) {
        break missingId;
      }

      id = R.id.fragNotificationIcSelected;
      ImageView fragNotificationIcSelected = ViewBindings.findChildViewById(rootView, id);
      if (fragNotificationIcSelected == null) {
        break missingId;
      }

      id = R.id.fragNotificationLabelSelected;
      TextView fragNotificationLabelSelected = ViewBindings.findChildViewById(rootView, id);
      if (fragNotificationLabelSelected == null) {
        break missingId;
      }

      id = R.id.fragNotificationRecyclerView;
      RecyclerView fragNotificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragNotificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragNotificationSwipeContainer;
      SwipeRefreshLayout fragNotificationSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragNotificationSwipeContainer == null) {
        break missingId;
      }

      id = R.id.fragNotificationToolbar;
      Toolbar fragNotificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragNotificationToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentNotificationsArrowUp;
      ImageView fragmentNotificationsArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsArrowUp == null) {
        break missingId;
      }

      // Reached only after all ten lookups return views. The arguments follow the field order.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView,
          fragNotificationBarSelected, fragNotificationBottomLoadingIndicator,
          fragNotificationEmptyList, fragNotificationIcCloseSelected, fragNotificationIcSelected,
          fragNotificationLabelSelected, fragNotificationRecyclerView,
          fragNotificationSwipeContainer, fragNotificationToolbar, fragmentNotificationsArrowUp);
    }
    // Turns the failing id into its resource name for the message. The NullPointerException goes
    // to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
