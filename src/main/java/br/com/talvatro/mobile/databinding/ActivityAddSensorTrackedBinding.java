/*
 * Wraps the add-sensor layout in one object whose public fields point at its buttons, labels,
 * description input, scroll area, loading overlay, spacer and toolbar. Both inflate overloads end
 * in bind, which looks up fourteen child views in a fixed order and uses the root itself as the
 * fifteenth field. The private constructor runs only after every lookup succeeds, so a returned
 * binding never has a null field. If any view is missing, bind throws a NullPointerException
 * naming that view's resource instead of returning a partial binding.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

/**
 * Instances are created only by bind, so each public field is final, non-null and belongs to the
 * tree returned by getRoot.
 */
public final class ActivityAddSensorTrackedBinding implements ViewBinding {
	public final TextView addSensorButtonDelete;
	public final Button addSensorButtonInput;
	public final Button addSensorButtonOutput;
	public final Button addSensorButtonSave;
	public final EditText addSensorEditDescription;
	public final TextView addSensorInputOutput;
	public final TextView addSensorLabelDescription;
	public final TextView addSensorLabelInputOutput;
	public final TextView addSensorLabelType;
	public final NestedScrollView addSensorLayoutScroll;
	public final FrameLayout addSensorLoading;

	/**
	 * Holds the same object as rootView, so it and getRoot always refer to the one layout root.
	 */
	public final ConstraintLayout addSensorRoot;
	public final View addSensorSpaceBottom;

	public final Toolbar addSensorToolbar;
	public final TextView addSensorTypeSelected;

	/**
	 * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
	 */
	private final ConstraintLayout rootView;

	private ActivityAddSensorTrackedBinding(@NonNull ConstraintLayout rootView,
	                                        @NonNull TextView addSensorButtonDelete, @NonNull Button addSensorButtonInput,
	                                        @NonNull Button addSensorButtonOutput, @NonNull Button addSensorButtonSave,
	                                        @NonNull EditText addSensorEditDescription, @NonNull TextView addSensorInputOutput,
	                                        @NonNull TextView addSensorLabelDescription, @NonNull TextView addSensorLabelInputOutput,
	                                        @NonNull TextView addSensorLabelType, @NonNull NestedScrollView addSensorLayoutScroll,
	                                        @NonNull FrameLayout addSensorLoading, @NonNull ConstraintLayout addSensorRoot,
	                                        @NonNull View addSensorSpaceBottom, @NonNull Toolbar addSensorToolbar,
	                                        @NonNull TextView addSensorTypeSelected) {
		this.rootView = rootView;
		this.addSensorButtonDelete = addSensorButtonDelete;
		this.addSensorButtonInput = addSensorButtonInput;
		this.addSensorButtonOutput = addSensorButtonOutput;
		this.addSensorButtonSave = addSensorButtonSave;
		this.addSensorEditDescription = addSensorEditDescription;
		this.addSensorInputOutput = addSensorInputOutput;
		this.addSensorLabelDescription = addSensorLabelDescription;
		this.addSensorLabelInputOutput = addSensorLabelInputOutput;
		this.addSensorLabelType = addSensorLabelType;
		this.addSensorLayoutScroll = addSensorLayoutScroll;
		this.addSensorLoading = addSensorLoading;
		this.addSensorRoot = addSensorRoot;
		this.addSensorSpaceBottom = addSensorSpaceBottom;
		this.addSensorToolbar = addSensorToolbar;
		this.addSensorTypeSelected = addSensorTypeSelected;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityAddSensorTrackedBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes no parent, so the inflated root gets no layout parameters from a container and
		// stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAddSensorTrackedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                                      boolean attachToParent) {
		// Giving the parent while passing false lets the inflater build the root's layout
		// parameters for that parent but still return the inflated root. Passing true would return
		// the parent instead, which bind could not use as this layout's root.
		View root = inflater.inflate(R.layout.activity_add_sensor_tracked, parent, false);
		// A true flag with a null parent fails here with a NullPointerException, so callers that
		// attach must supply a parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAddSensorTrackedBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// Each step sets id before its lookup, so a break leaves id holding the first view found
		// missing. The return at the end of the block is the only way to succeed.
		missingId:
		{
			id = R.id.addSensorButtonDelete;
			// The lookup's result takes the type of the local it is assigned to. A view under this
			// id with an unrelated class would throw ClassCastException here, while an absent view
			// gives null and a break.
			TextView addSensorButtonDelete = ViewBindings.findChildViewById(rootView, id);
			if (addSensorButtonDelete == null) {
				break missingId;
			}

			id = R.id.addSensorButtonInput;
			Button addSensorButtonInput = ViewBindings.findChildViewById(rootView, id);
			if (addSensorButtonInput == null) {
				break missingId;
			}

			id = R.id.addSensorButtonOutput;
			Button addSensorButtonOutput = ViewBindings.findChildViewById(rootView, id);
			if (addSensorButtonOutput == null) {
				break missingId;
			}

			id = R.id.addSensorButtonSave;
			Button addSensorButtonSave = ViewBindings.findChildViewById(rootView, id);
			if (addSensorButtonSave == null) {
				break missingId;
			}

			id = R.id.addSensorEditDescription;
			EditText addSensorEditDescription = ViewBindings.findChildViewById(rootView, id);
			if (addSensorEditDescription == null) {
				break missingId;
			}

			id = R.id.addSensorInputOutput;
			TextView addSensorInputOutput = ViewBindings.findChildViewById(rootView, id);
			if (addSensorInputOutput == null) {
				break missingId;
			}

			id = R.id.addSensorLabelDescription;
			TextView addSensorLabelDescription = ViewBindings.findChildViewById(rootView, id);
			if (addSensorLabelDescription == null) {
				break missingId;
			}

			id = R.id.addSensorLabelInputOutput;
			TextView addSensorLabelInputOutput = ViewBindings.findChildViewById(rootView, id);
			if (addSensorLabelInputOutput == null) {
				break missingId;
			}

			id = R.id.addSensorLabelType;
			TextView addSensorLabelType = ViewBindings.findChildViewById(rootView, id);
			if (addSensorLabelType == null) {
				break missingId;
			}

			id = R.id.addSensorLayoutScroll;
			NestedScrollView addSensorLayoutScroll = ViewBindings.findChildViewById(rootView, id);
			if (addSensorLayoutScroll == null) {
				break missingId;
			}

			id = R.id.addSensorLoading;
			FrameLayout addSensorLoading = ViewBindings.findChildViewById(rootView, id);
			if (addSensorLoading == null) {
				break missingId;
			}

			// The root is cast rather than looked up, since the lookups search under rootView. The
			// cast comes after eleven lookups, so an early missing view is reported before a root
			// of the wrong class can throw ClassCastException.
			ConstraintLayout addSensorRoot = (ConstraintLayout) rootView;

			id = R.id.addSensorSpaceBottom;
			View addSensorSpaceBottom = ViewBindings.findChildViewById(rootView, id);
			if (addSensorSpaceBottom == null) {
				break missingId;
			}

			id = R.id.addSensorToolbar;
			Toolbar addSensorToolbar = ViewBindings.findChildViewById(rootView, id);
			if (addSensorToolbar == null) {
				break missingId;
			}

			id = R.id.addSensorTypeSelected;
			TextView addSensorTypeSelected = ViewBindings.findChildViewById(rootView, id);
			if (addSensorTypeSelected == null) {
				break missingId;
			}

			// Reached only when all fourteen lookups returned views, so the constructor never
			// receives null.
			return new ActivityAddSensorTrackedBinding((ConstraintLayout) rootView, addSensorButtonDelete,
					addSensorButtonInput, addSensorButtonOutput, addSensorButtonSave, addSensorEditDescription,
					addSensorInputOutput, addSensorLabelDescription, addSensorLabelInputOutput, addSensorLabelType,
					addSensorLayoutScroll, addSensorLoading, addSensorRoot, addSensorSpaceBottom, addSensorToolbar,
					addSensorTypeSelected);
		}
		// For example, if addSensorButtonDelete is found but addSensorButtonInput is not, id still
		// equals R.id.addSensorButtonInput. getResourceName turns it into the full
		// package:id/addSensorButtonInput name used in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
