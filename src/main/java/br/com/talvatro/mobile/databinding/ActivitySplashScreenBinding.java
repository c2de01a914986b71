/*
 * Binds the activity_splash_screen layout, whose root is a FrameLayout holding a ConstraintLayout
 * with id fullscreen_content and an image view. bind looks up those two children in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found through the id fullscreen_content, as bind shows, not through a camel-case id matching
   * the field name.
   */
  @NonNull
  public final ConstraintLayout fullscreenContent;

  @NonNull
  public final ImageView splashScreenImageView;

  private ActivitySplashScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout fullscreenContent, @NonNull ImageView splashScreenImageView) {
    this.rootView = rootView;
    this.fullscreenContent = fullscreenContent;
    this.splashScreenImageView = splashScreenImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params. Attaching happens below, so bind gets the
    // FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fullscreen_content;
      ConstraintLayout fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.splashScreenImageView;
      ImageView splashScreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenImageView == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout root is of another type,
      // after both lookups have already passed.
      return new ActivitySplashScreenBinding((FrameLayout) rootView, fullscreenContent,
          splashScreenImageView);
    }
    // For example, if splashScreenImageView is missing, id still holds R.id.splashScreenImageView
    // from the last assignment, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
