/*
 * Gives typed access to the five child views of the activity_fingerprint layout, whose root must
 * be a ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by ID and either returns an instance with every field filled or throws,
 * naming the first ID it could not find.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ActivityFingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fingerprintCancelar;

  @NonNull
  public final ImageView fingerprintImage;

  @NonNull
  public final TextView fingerprintMessage;

  @NonNull
  public final TextView fingerprintSubtitle;

  @NonNull
  public final TextView fingerprintTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every view passed
   * in.
   */
  private ActivityFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fingerprintCancelar, @NonNull ImageView fingerprintImage,
      @NonNull TextView fingerprintMessage, @NonNull TextView fingerprintSubtitle,
      @NonNull TextView fingerprintTitle) {
    this.rootView = rootView;
    this.fingerprintCancelar = fingerprintCancelar;
    this.fingerprintImage = fingerprintImage;
    this.fingerprintMessage = fingerprintMessage;
    this.fingerprintSubtitle = fingerprintSubtitle;
    this.fingerprintTitle = fingerprintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than parent, while parent still supplies layout params; when attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so after a break this holds the ID of the
    // first view found missing.
    int id;
    missingId: {
      id = R.id.fingerprintCancelar;
      TextView fingerprintCancelar = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintCancelar == null) {
        break missingId;
      }

      id = R.id.fingerprintImage;
      ImageView fingerprintImage = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintImage == null) {
        break missingId;
      }

      id = R.id.fingerprintMessage;
      TextView fingerprintMessage = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintMessage == null) {
        break missingId;
      }

      id = R.id.fingerprintSubtitle;
      TextView fingerprintSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSubtitle == null) {
        break missingId;
      }

      id = R.id.fingerprintTitle;
      TextView fingerprintTitle = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails with
      // ClassCastException rather than the missing-view exception.
      return new ActivityFingerprintBinding((ConstraintLayout) rootView, fingerprintCancelar,
          fingerprintImage, fingerprintMessage, fingerprintSubtitle, fingerprintTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
