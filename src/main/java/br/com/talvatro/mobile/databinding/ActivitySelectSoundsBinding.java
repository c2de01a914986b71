/*
 * Gives the sound-selection screen typed access to a RecyclerView and a Toolbar under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the two ids in turn and either returns the holder or throws, naming the missing one.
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
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivitySelectSoundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView selectSoundList;

  @NonNull
  public final Toolbar selectSoundToolbar;

  private ActivitySelectSoundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView selectSoundList, @NonNull Toolbar selectSoundToolbar) {
    this.rootView = rootView;
    this.selectSoundList = selectSoundList;
    this.selectSoundToolbar = selectSoundToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent, so bind
    // gets the view it casts. Attaching is left to addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSoundsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.selectSoundList;
      RecyclerView selectSoundList = ViewBindings.findChildViewById(rootView, id);
      if (selectSoundList == null) {
        break missingId;
      }

      id = R.id.selectSoundToolbar;
      Toolbar selectSoundToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectSoundToolbar == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivitySelectSoundsBinding((ConstraintLayout) rootView, selectSoundList,
          selectSoundToolbar);
    }
    // If the RecyclerView is found but the Toolbar is not, id here is R.id.selectSoundToolbar. If
    // the RecyclerView is absent, the Toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
