/*
 * Binds the activity_feedback layout, rooted at a ConstraintLayout, to four typed children: an
 * EmptyList, a LinearLayout, a Toolbar and a WebView. EmptyList and Toolbar come from the
 * ui.component package. Both inflate overloads end in bind, which looks the children up by id in
 * order and constructs the binding only when all four are present. Otherwise it throws a
 * NullPointerException carrying the missing child's resource name.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.EmptyList;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyList feedbackEmpty;

  @NonNull
  public final LinearLayout feedbackLoading;

  @NonNull
  public final Toolbar feedbackToolbar;

  @NonNull
  public final WebView feedbackWebView;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyList feedbackEmpty, @NonNull LinearLayout feedbackLoading,
      @NonNull Toolbar feedbackToolbar, @NonNull WebView feedbackWebView) {
    this.rootView = rootView;
    this.feedbackEmpty = feedbackEmpty;
    this.feedbackLoading = feedbackLoading;
    this.feedbackToolbar = feedbackToolbar;
    this.feedbackWebView = feedbackWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets a non-null parent supply the root's layout
    // params, while the addView below decides attachment. Setting attachToParent to true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedbackEmpty;
      // This lookup succeeds only if the view under this id is an instance of the imported
      // EmptyList class. A view of a different class fails at this assignment with
      // ClassCastException instead of reaching the missing-id path.
      EmptyList feedbackEmpty = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmpty == null) {
        break missingId;
      }

      id = R.id.feedbackLoading;
      LinearLayout feedbackLoading = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLoading == null) {
        break missingId;
      }

      id = R.id.feedbackToolbar;
      Toolbar feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }

      id = R.id.feedbackWebView;
      WebView feedbackWebView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackWebView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, unlike the dialog bindings, whose roots
      // are CardViews.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, feedbackEmpty, feedbackLoading,
          feedbackToolbar, feedbackWebView);
    }
    // Reached only through a break, with id naming the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
