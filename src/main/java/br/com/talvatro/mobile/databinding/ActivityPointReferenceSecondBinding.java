/*
 * Binds the views of R.layout.activity_point_reference_second to typed fields. inflate builds the
 * tree and passes it to bind. bind resolves each required id under the root in a fixed order and
 * throws on the first one that is missing. The private constructor then stores the references. The
 * root ConstraintLayout is obtained by casting the view given to bind, not by lookup, and is
 * exposed both through getRoot and as a public field.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.EmptyList;
import br.com.talvatro.mobile.ui.component.SearchBar;
import br.com.talvatro.mobile.ui.component.Toolbar;

/**
 * Six public fields plus the private root, all final and assigned only in the constructor.
 */
public final class ActivityPointReferenceSecondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The add control here is typed TextView. A view with this id that is not a TextView fails the
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final TextView pointReferenceButtonAdd;

    @NonNull
    public final EmptyList pointReferenceEmptyList;

    @NonNull
    public final RecyclerView pointReferenceRecyclerView;

    /**
     * Refers to the same object as rootView, but as a public field. rootView itself is reached
     * only through getRoot.
     */
    @NonNull
    public final ConstraintLayout pointReferenceRoot;

    @NonNull
    public final SearchBar pointReferenceSearchBar;

    @NonNull
    public final Toolbar pointReferenceToolbar;

    private ActivityPointReferenceSecondBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView pointReferenceButtonAdd,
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
    public static ActivityPointReferenceSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     * Inflating with attachment off keeps the returned view as the layout's root rather than the
     * parent.
     */
    @NonNull
    public static ActivityPointReferenceSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_point_reference_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointReferenceSecondBinding bind(@NonNull View rootView) {
        // Each lookup reassigns id, so the exception message names the id that failed. The checks
        // stop at the first missing id in this order.
        int id = R.id.pointReferenceButtonAdd;
        TextView pointReferenceButtonAdd = ViewBindings.findChildViewById(rootView, id);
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

        // The cast above already required a ConstraintLayout root, so a root of any other type
        // fails before the search bar and toolbar are checked.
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

        // The same root reference fills both the rootView and the pointReferenceRoot parameters,
        // so the two accessors always return one view.
        return new ActivityPointReferenceSecondBinding(pointReferenceRoot,
                pointReferenceButtonAdd,
                pointReferenceEmptyList,
                pointReferenceRecyclerView,
                pointReferenceRoot,
                pointReferenceSearchBar,
                pointReferenceToolbar);
    }
}
