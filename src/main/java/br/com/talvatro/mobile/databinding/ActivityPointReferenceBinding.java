/*
 * Binds the views of R.layout.activity_point_reference to typed fields. inflate builds the tree
 * and hands it to bind. bind resolves each id under the root and stops at the first one that is
 * missing, then passes the references to the private constructor, which only stores them. The root
 * ConstraintLayout is not looked up, because the lookup skips the root. Instead it is cast from
 * the view given to bind and stored twice.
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
import br.com.talvatro.mobile.ui.component.SearchBar;
import br.com.talvatro.mobile.ui.component.Toolbar;

/**
 * Six public fields plus the private root, all final and set once in the constructor.
 */
public final class ActivityPointReferenceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The add control is a CardView, so click handling attaches to the card. Any CardView subclass
     * carrying this id passes bind.
     */
    @NonNull
    public final CardView pointReferenceButtonAdd;

    @NonNull
    public final EmptyList pointReferenceEmptyList;

    @NonNull
    public final RecyclerView pointReferenceRecyclerView;

    /**
     * Refers to the same object as rootView. It is public, while rootView is reached only through
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout pointReferenceRoot;

    @NonNull
    public final SearchBar pointReferenceSearchBar;

    @NonNull
    public final Toolbar pointReferenceToolbar;

    private ActivityPointReferenceBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull CardView pointReferenceButtonAdd,
                                          @NonNull EmptyList pointReferenceEmptyList,
                                          @NonNull RecyclerView pointReferenceRecyclerView,
                                          @NonNull ConstraintLayout pointReferenceRoot,
                                          @NonNull SearchBar pointReferenceSearchBar,
                                          @NonNull Toolbar pointReferenceToolbar) {
        this.rootView = rootView;
        this.pointReferenceButtonAdd = pointReferenceButtonAdd;
        this.pointReferenceEmptyList = pointReferenceEmptyList;
        this.pointReferenceRecyclerView = pointReferenceRecyclerView;
        this.pointReferenceRoot = pointReferenceRoot;
        this.pointReferenceSearchBar = pointReferenceSearchBar;
        this.pointReferenceToolbar = pointReferenceToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointReferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView dereferences it.
     * The inflater is always told not to attach, so the returned root is the layout's own view.
     */
    @NonNull
    public static ActivityPointReferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_point_reference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointReferenceBinding bind(@NonNull View rootView) {
        // The lookups run in a fixed order, and the first missing id is the only one named in the
        // exception.
        int id = R.id.pointReferenceButtonAdd;
        CardView pointReferenceButtonAdd = ViewBindings.findChildViewById(rootView, id);
        if (pointReferenceButtonAdd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.pointReferenceEmptyList;
        EmptyList pointReferenceEmptyList = ViewBindings.findChildViewById(rootView, id);
        if (pointReferenceEmptyList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.pointReferenceRecyclerView;
        RecyclerView pointReferenceRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (pointReferenceRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // A raiz do layout é o próprio ConstraintLayout 'pointReferenceRoot'.
        ConstraintLayout pointReferenceRoot = (ConstraintLayout) rootView;

        // The root cast runs before this lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException before the search bar and toolbar are checked.
        id = R.id.pointReferenceSearchBar;
        SearchBar pointReferenceSearchBar = ViewBindings.findChildViewById(rootView, id);
        if (pointReferenceSearchBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.pointReferenceToolbar;
        Toolbar pointReferenceToolbar = ViewBindings.findChildViewById(rootView, id);
        if (pointReferenceToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // pointReferenceRoot is passed both as rootView and as the public field, so getRoot() and
        // pointReferenceRoot return the identical view.
        return new ActivityPointReferenceBinding(pointReferenceRoot,
                pointReferenceButtonAdd,
                pointReferenceEmptyList,
                pointReferenceRecyclerView,
                pointReferenceRoot,
                pointReferenceSearchBar,
                pointReferenceToolbar);
    }
}
