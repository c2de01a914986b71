/*
 * Wraps the delete-notification confirmation layout so code can reach its views through typed
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and hand the root
 * to bind, and bind can also be called directly on a view already inflated from that layout. bind
 * resolves each required child by id and either builds the holder with every reference filled or
 * throws. A returned instance therefore never holds a null view. getRoot returns the top-level
 * ConstraintLayout.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivityDeleteNotificationConfirmBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; bind fills both this and deleteNotificationConfirmRoot
     * from the same cast of its argument, so both fields point at one object.
     */
    private final ConstraintLayout rootView;

    public final CardView deleteNotificationConfirmBackgroundIcon;

    public final TextView deleteNotificationConfirmButtonConfirm;

    public final ImageView deleteNotificationConfirmIcon;

    public final FrameLayout deleteNotificationConfirmLoading;

    public final ConstraintLayout deleteNotificationConfirmRoot;

    public final TextView deleteNotificationConfirmSubtitle;

    public final TextView deleteNotificationConfirmTitle;

    /**
     * This is the app's own Toolbar component from the ui.component package, not the platform
     * widget of that name.
     */
    public final Toolbar deleteNotificationConfirmToolbar;

    private ActivityDeleteNotificationConfirmBinding(ConstraintLayout rootView,
            CardView deleteNotificationConfirmBackgroundIcon,
            TextView deleteNotificationConfirmButtonConfirm, ImageView deleteNotificationConfirmIcon,
            FrameLayout deleteNotificationConfirmLoading, ConstraintLayout deleteNotificationConfirmRoot,
            TextView deleteNotificationConfirmSubtitle, TextView deleteNotificationConfirmTitle,
            Toolbar deleteNotificationConfirmToolbar) {
        this.rootView = rootView;
        this.deleteNotificationConfirmBackgroundIcon = deleteNotificationConfirmBackgroundIcon;
        this.deleteNotificationConfirmButtonConfirm = deleteNotificationConfirmButtonConfirm;
        this.deleteNotificationConfirmIcon = deleteNotificationConfirmIcon;
        this.deleteNotificationConfirmLoading = deleteNotificationConfirmLoading;
        this.deleteNotificationConfirmRoot = deleteNotificationConfirmRoot;
        this.deleteNotificationConfirmSubtitle = deleteNotificationConfirmSubtitle;
        this.deleteNotificationConfirmTitle = deleteNotificationConfirmTitle;
        this.deleteNotificationConfirmToolbar = deleteNotificationConfirmToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDeleteNotificationConfirmBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root is left unattached and its root
        // layout attributes have no parent to resolve against.
        return inflate(inflater, null, false);
    }

    public static ActivityDeleteNotificationConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view itself below, so the inflater
        // returns the layout root that bind needs rather than the parent; the parent is still
        // passed so the root's layout params are built from it.
        View root = inflater.inflate(R.layout.activity_delete_notification_confirm, parent, false);
        // attachToParent true with a null parent fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeleteNotificationConfirmBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path below with id
        // still holding the failing id; only a pass in which every lookup succeeds reaches the
        // return.
        missingId: {
            id = R.id.deleteNotificationConfirmBackgroundIcon;
            CardView deleteNotificationConfirmBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteNotificationConfirmBackgroundIcon == null) {
                break missingId;
            }

            id = R.id.deleteNotificationConfirmButtonConfirm;
            TextView deleteNotificationConfirmButtonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (deleteNotificationConfirmButtonConfirm == null) {
                break missingId;
            }

            id = R.id.deleteNotificationConfirmIcon;
            ImageView deleteNotificationConfirmIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteNotificationConfirmIcon == null) {
                break missingId;
            }

            id = R.id.deleteNotificationConfirmLoading;
            FrameLayout deleteNotificationConfirmLoading = ViewBindings.findChildViewById(rootView, id);
            if (deleteNotificationConfirmLoading == null) {
                break missingId;
            }

            // The root is the view passed in, so there is no lookup and no id update here; a root
            // that is not a ConstraintLayout throws ClassCastException instead of the missing-view
            // error.
            ConstraintLayout deleteNotificationConfirmRoot = (ConstraintLayout) rootView;

            id = R.id.deleteNotificationConfirmSubtitle;
            TextView deleteNotificationConfirmSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (deleteNotificationConfirmSubtitle == null) {
                break missingId;
            }

            id = R.id.deleteNotificationConfirmTitle;
            TextView deleteNotificationConfirmTitle = ViewBindings.findChildViewById(rootView, id);
            if (deleteNotificationConfirmTitle == null) {
                break missingId;
            }

            id = R.id.deleteNotificationConfirmToolbar;
            Toolbar deleteNotificationConfirmToolbar = ViewBindings.findChildViewById(rootView, id);
            if (deleteNotificationConfirmToolbar == null) {
                break missingId;
            }

            return new ActivityDeleteNotificationConfirmBinding((ConstraintLayout) rootView,
                    deleteNotificationConfirmBackgroundIcon, deleteNotificationConfirmButtonConfirm,
                    deleteNotificationConfirmIcon, deleteNotificationConfirmLoading, deleteNotificationConfirmRoot,
                    deleteNotificationConfirmSubtitle, deleteNotificationConfirmTitle, deleteNotificationConfirmToolbar);
        }
        // Turns the id into its full resource name for the message, for example
        // br.com.talvatro.mobile:id/deleteNotificationConfirmTitle when the title lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
