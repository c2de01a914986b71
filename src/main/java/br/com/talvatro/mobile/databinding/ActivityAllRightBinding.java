/*
 * Binds the all-right layout, which holds one image and one label under a ConstraintLayout root.
 * bind finds the two children, uses the root itself as fullscreenContent, and builds the object
 * only if both children exist. Otherwise it throws a NullPointerException naming the missing view.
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

public final class ActivityAllRightBinding implements ViewBinding {
	public final ImageView allRightImage;
	public final TextView allRightLabel;
	private final ConstraintLayout rootView;

	/**
	 * The same object as rootView, so it and getRoot always refer to the same layout root.
	 */
	public final ConstraintLayout fullscreenContent;

	private ActivityAllRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView allRightImage,
	                                @NonNull TextView allRightLabel, @NonNull ConstraintLayout fullscreenContent) {
		this.rootView = rootView;
		this.allRightImage = allRightImage;
		this.allRightLabel = allRightLabel;
		this.fullscreenContent = fullscreenContent;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityAllRightBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAllRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                              boolean attachToParent) {
		// Inflates with the parent only for layout parameters and attaches it manually, so bind
		// gets the inflated root and not the parent. A true flag with a null parent fails at
		// addView.
		View root = inflater.inflate(R.layout.activity_all_right, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAllRightBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// id is set before each lookup, so after a break it names the first missing view, in the
		// order image then label.
		missingId:
		{
			id = R.id.allRightImage;
			ImageView allRightImage = ViewBindings.findChildViewById(rootView, id);
			if (allRightImage == null) {
				break missingId;
			}

			id = R.id.allRightLabel;
			TextView allRightLabel = ViewBindings.findChildViewById(rootView, id);
			if (allRightLabel == null) {
				break missingId;
			}

			// The root is not looked up, only cast, so a root that is not a ConstraintLayout
			// throws ClassCastException here.
			ConstraintLayout fullscreenContent = (ConstraintLayout) rootView;

			return new ActivityAllRightBinding((ConstraintLayout) rootView, allRightImage, allRightLabel,
					fullscreenContent);
		}
		// If allRightImage exists but allRightLabel does not, id is R.id.allRightLabel and the
		// message ends with that view's full resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
