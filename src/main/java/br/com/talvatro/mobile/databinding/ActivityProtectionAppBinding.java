/*
 * Binds the two buttons of the protection-app layout, either by inflating the layout resource or
 * by binding an existing root, and checks that both exist before building an instance. bind looks
 * up enter before exit and throws on the first one missing, so a returned binding always has both
 * buttons set.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ActivityProtectionAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button protectionAppEnter;

  @NonNull
  public final Button protectionAppExit;

  private ActivityProtectionAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button protectionAppEnter, @NonNull Button protectionAppExit) {
    this.rootView = rootView;
    this.protectionAppEnter = protectionAppEnter;
    this.protectionAppExit = protectionAppExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectionAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so that bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_protection_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectionAppBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id then holds the button that was not
    // found.
    missingId: {
      id = R.id.protectionAppEnter;
      Button protectionAppEnter = ViewBindings.findChildViewById(rootView, id);
      if (protectionAppEnter == null) {
        break missingId;
      }

      id = R.id.protectionAppExit;
      Button protectionAppExit = ViewBindings.findChildViewById(rootView, id);
      if (protectionAppExit == null) {
        break missingId;
      }

      return new ActivityProtectionAppBinding((ConstraintLayout) rootView, protectionAppEnter,
          protectionAppExit);
    }
    // If both buttons are missing, only the enter button is named, because its lookup runs first
    // and fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
