/*
 * Binds the change-password layout, exposing its cancel and confirm labels, icon, loading
 * container, toolbar, and the two password inputs with their wrappers and containers. Either
 * inflate overload hands its inflated root to bind, which looks up twelve descendant views in a
 * fixed order. The private constructor runs only once every lookup has succeeded. No field aliases
 * the root, so the root is reachable only through getRoot. The first missing view aborts bind with
 * a NullPointerException that names it.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and is set by the constructor from a view bind has already checked
 * for null.
 */
public final class ActivityAlterPasswordBinding implements ViewBinding {
	public final TextView alterPasswordCancel;
	public final TextView alterPasswordConfirm;
	public final AppCompatImageView alterPasswordIcon;
	/**
	 * A ConstraintLayout found among the root's descendants, not the root itself, although both
	 * have the same class.
	 */
	public final ConstraintLayout alterPasswordLoading;
	public final Toolbar alterPasswordToolbar;
	public final TextInputLayout loginAlterPasswordConfig;
	public final TextInputEditText loginConfirmPassword;
	public final TextInputLayout loginConfirmPasswordConfig;
	public final ConstraintLayout loginConfirmPasswordLayout;
	public final TextInputEditText loginPassword;

	public final TextView loginPasswordLabel;
	public final ConstraintLayout loginPasswordLayout;

	/**
	 * The ConstraintLayout cast from the inflated view. bind checks its type only after all twelve
	 * lookups.
	 */
	private final ConstraintLayout rootView;

	private ActivityAlterPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alterPasswordCancel,
	                                     @NonNull TextView alterPasswordConfirm,
	                                     @NonNull AppCompatImageView alterPasswordIcon,
	                                     @NonNull ConstraintLayout alterPasswordLoading,
	                                     @NonNull Toolbar alterPasswordToolbar,
	                                     @NonNull TextInputLayout loginAlterPasswordConfig,
	                                     @NonNull TextInputEditText loginConfirmPassword,
	                                     @NonNull TextInputLayout loginConfirmPasswordConfig,
	                                     @NonNull ConstraintLayout loginConfirmPasswordLayout,
	                                     @NonNull TextInputEditText loginPassword, @NonNull TextView loginPasswordLabel,
	                                     @NonNull ConstraintLayout loginPasswordLayout) {
		this.rootView = rootView;
		this.alterPasswordCancel = alterPasswordCancel;
		this.alterPasswordConfirm = alterPasswordConfirm;
		this.alterPasswordIcon = alterPasswordIcon;
		this.alterPasswordLoading = alterPasswordLoading;
		this.alterPasswordToolbar = alterPasswordToolbar;
		this.loginAlterPasswordConfig = loginAlterPasswordConfig;
		this.loginConfirmPassword = loginConfirmPassword;
		this.loginConfirmPasswordConfig = loginConfirmPasswordConfig;
		this.loginConfirmPasswordLayout = loginConfirmPasswordLayout;
		this.loginPassword = loginPassword;
		this.loginPasswordLabel = loginPasswordLabel;
		this.loginPasswordLayout = loginPasswordLayout;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityAlterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
		// Without a parent, the root gets no container layout parameters and is returned
		// unattached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAlterPasswordBinding inflate(@NonNull LayoutInflater inflater,
	                                                   @Nullable ViewGroup parent, boolean attachToParent) {
		// false here keeps the returned view the layout's own root, which bind needs, while the
		// parent still shapes its layout parameters. Attaching is done separately below.
		View root = inflater.inflate(R.layout.activity_alter_password, parent, false);
		// A true flag requires a non-null parent, or addView throws a NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAlterPasswordBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// Every step writes id before searching, so leaving the block by break carries the
		// resource id of the first view that was not found.
		missingId:
		{
			id = R.id.alterPasswordCancel;
			TextView alterPasswordCancel = ViewBindings.findChildViewById(rootView, id);
			if (alterPasswordCancel == null) {
				break missingId;
			}

			id = R.id.alterPasswordConfirm;
			TextView alterPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
			if (alterPasswordConfirm == null) {
				break missingId;
			}

			id = R.id.alterPasswordIcon;
			AppCompatImageView alterPasswordIcon = ViewBindings.findChildViewById(rootView, id);
			if (alterPasswordIcon == null) {
				break missingId;
			}

			id = R.id.alterPasswordLoading;
			ConstraintLayout alterPasswordLoading = ViewBindings.findChildViewById(rootView, id);
			if (alterPasswordLoading == null) {
				break missingId;
			}

			id = R.id.alterPasswordToolbar;
			Toolbar alterPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
			if (alterPasswordToolbar == null) {
				break missingId;
			}

			id = R.id.loginAlterPasswordConfig;
			// A view under this id of a different class would throw ClassCastException on this
			// assignment, not break with null.
			TextInputLayout loginAlterPasswordConfig = ViewBindings.findChildViewById(rootView, id);
			if (loginAlterPasswordConfig == null) {
				break missingId;
			}

			id = R.id.loginConfirmPassword;
			TextInputEditText loginConfirmPassword = ViewBindings.findChildViewById(rootView, id);
			if (loginConfirmPassword == null) {
				break missingId;
			}

			id = R.id.loginConfirmPasswordConfig;
			TextInputLayout loginConfirmPasswordConfig = ViewBindings.findChildViewById(rootView, id);
			if (loginConfirmPasswordConfig == null) {
				break missingId;
			}

			id = R.id.loginConfirmPasswordLayout;
			ConstraintLayout loginConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
			if (loginConfirmPasswordLayout == null) {
				break missingId;
			}

			id = R.id.loginPassword;
			TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
			if (loginPassword == null) {
				break missingId;
			}

			id = R.id.loginPasswordLabel;
			TextView loginPasswordLabel = ViewBindings.findChildViewById(rootView, id);
			if (loginPasswordLabel == null) {
				break missingId;
			}

			id = R.id.loginPasswordLayout;
			ConstraintLayout loginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
			if (loginPasswordLayout == null) {
				break missingId;
			}

			// Reached only after all twelve lookups returned views. The root cast runs last, so a
			// root of the wrong class is detected only when no child is missing.
			return new ActivityAlterPasswordBinding((ConstraintLayout) rootView, alterPasswordCancel,
					alterPasswordConfirm, alterPasswordIcon, alterPasswordLoading, alterPasswordToolbar,
					loginAlterPasswordConfig, loginConfirmPassword, loginConfirmPasswordConfig,
					loginConfirmPasswordLayout, loginPassword, loginPasswordLabel, loginPasswordLayout);
		}
		// For example, if only loginPasswordLayout is absent, the eleven earlier lookups succeed,
		// id is R.id.loginPasswordLayout, and getResourceName gives its full name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
