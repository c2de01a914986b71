/*
 * Gives typed access to the fragment_menu layout: a ConstraintLayout root with an action
 * RecyclerView, a contact ImageView, a CardView and a ShimmerFrameLayout, two contact TextViews
 * and a bottom View. Both inflate overloads end in bind, which checks all seven ids in turn and
 * builds the binding only if every one resolves. The binding holds view references and no other
 * state.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings("unused")
public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menuActionList;

  @NonNull
  public final CardView menuCardContactImage;

  @NonNull
  public final ImageView menuContactImage;

  @NonNull
  public final ShimmerFrameLayout menuContactImageShimmer;

  @NonNull
  public final TextView menuContactName;

  @NonNull
  public final TextView menuContactNumberCellphone;

  /**
   * Typed as plain View, so callers get only View methods on it, and bind accepts any view class
   * at this id.
   */
  @NonNull
  public final View menuLayoutBottom;

  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menuActionList, @NonNull CardView menuCardContactImage,
      @NonNull ImageView menuContactImage, @NonNull ShimmerFrameLayout menuContactImageShimmer,
      @NonNull TextView menuContactName, @NonNull TextView menuContactNumberCellphone,
      @NonNull View menuLayoutBottom) {
    this.rootView = rootView;
    this.menuActionList = menuActionList;
    this.menuCardContactImage = menuCardContactImage;
    this.menuContactImage = menuContactImage;
    this.menuContactImageShimmer = menuContactImageShimmer;
    this.menuContactName = menuContactName;
    this.menuContactNumberCellphone = menuContactNumberCellphone;
    this.menuLayoutBottom = menuLayoutBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in the same order the constructor takes its arguments. A null from any
    // of them jumps past the return to the error path, with id still set to that view's id.
    missingId: {
      id = R.id.menuActionList;
      RecyclerView menuActionList = ViewBindings.findChildViewById(rootView, id);
      if (menuActionList == null) {
        break missingId;
      }

      id = R.id.menuCardContactImage;
      CardView menuCardContactImage = ViewBindings.findChildViewById(rootView, id);
      if (menuCardContactImage == null) {
        break missingId;
      }

      id = R.id.menuContactImage;
      ImageView menuContactImage = ViewBindings.findChildViewById(rootView, id);
      if (menuContactImage == null) {
        break missingId;
      }

      id = R.id.menuContactImageShimmer;
      ShimmerFrameLayout menuContactImageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (menuContactImageShimmer == null) {
        break missingId;
      }

      id = R.id.menuContactName;
      TextView menuContactName = ViewBindings.findChildViewById(rootView, id);
      if (menuContactName == null) {
        break missingId;
      }

      id = R.id.menuContactNumberCellphone;
      TextView menuContactNumberCellphone = ViewBindings.findChildViewById(rootView, id);
      if (menuContactNumberCellphone == null) {
        break missingId;
      }

      id = R.id.menuLayoutBottom;
      View menuLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (menuLayoutBottom == null) {
        break missingId;
      }

      // Reached only when all seven views were found. rootView must itself be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new FragmentMenuBinding((ConstraintLayout) rootView, menuActionList,
          menuCardContactImage, menuContactImage, menuContactImageShimmer, menuContactName,
          menuContactNumberCellphone, menuLayoutBottom);
    }
    // getResourceName turns the numeric id into its package:type/name form. For menuContactName,
    // that is a name ending in id/menuContactName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
