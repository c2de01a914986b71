/*
 * Builds a menu screen with a contact header (photo, name and phone read from ContactStorage) and
 * a list of actions filtered by the stored token scopes. onCreateView first binds the header
 * views, then builds the action list, then fills in the contact. Tapping the photo opens
 * DialogImageView. Choosing remove or edit there shows a shimmer on the photo and forwards the
 * request to callbacks that the host registers with setOnRemoveImage and setOnEditImage. The host
 * then calls updateContactDetail, which hides the shimmer and reloads the contact from storage.
 * Tapping an action maps its EnumAction to an activity and starts it.
 */
package br.com.talvatro.mobile.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAction
import br.com.talvatro.mobile.databinding.FragmentMenuBinding
import br.com.talvatro.mobile.model.ModelAction
import br.com.talvatro.mobile.model.ModelContact
import br.com.talvatro.mobile.storage.ContactStorage
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.ui.activity.feedback.FeedbackActivity
import br.com.talvatro.mobile.ui.activity.maintenance.MaintenanceListActivity
import br.com.talvatro.mobile.ui.activity.pointreference.PointReferenceActivity
import br.com.talvatro.mobile.ui.activity.settings.SettingsActivity
import br.com.talvatro.mobile.ui.dialog.DialogImageView
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterActions
import com.facebook.shimmer.ShimmerFrameLayout
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentMenu : Fragment() {

    companion object {
        fun newInstance() = FragmentMenu()
    }

    private var _binding: FragmentMenuBinding? = null
    private val binding get() =  _binding!!

    // Image View
    private lateinit var imageViewContact: ImageView
    /**
     * Shown while a photo remove or edit is pending, and hidden again by hideLoadingImage.
     */
    private lateinit var shimmerLayoutImageContact: ShimmerFrameLayout

    //Callbacks
    private var onRemoveImageContact: (() -> Unit)? = null
    /**
     * Both callbacks stay null until the host sets them; a remove or edit then only shows the
     * shimmer, and nothing else happens until hideLoadingImage is called.
     */
    private var onEditImageContact: ((String) -> Unit)? = null

    private lateinit var nameViewContact: TextView
    private lateinit var numberViewContact: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMenuBinding.inflate(inflater, container, false);

        // region [Components]
        val view = binding.root
        // This must run before populateDetailContact, which writes to these lateinit views;
        // reversing the order throws UninitializedPropertyAccessException.
        setupImageViewContact()
        setupListAction()
        populateDetailContact()
        // endregion

        return view
    }

    //region [IMAGE CONTACT]
    private fun setupImageViewContact(){

        // Image view
        imageViewContact = binding.menuContactImage

        // Text View
        nameViewContact = binding.menuContactName
        numberViewContact = binding.menuContactNumberCellphone

        // Shimmer
        shimmerLayoutImageContact = binding.menuContactImageShimmer
        // The shimmer starts hidden, so the photo is visible until a remove or edit begins.
        shimmerLayoutImageContact.hideShimmer()
    }

    private fun populateDetailContact(){
        // updateContactDetail can run after the fragment has detached, so requireContext is
        // guarded here.
        if(context != null) {
            val contactStorage = ContactStorage(requireContext())
            val contact = contactStorage.contact

            if (contact != null) {
                setupImageContact(contact)

                nameViewContact.text = contact.description
                // The number is built by string concatenation, so ddi "1" and cellphone
                // "2025550100" give "+1 2025550100".
                numberViewContact.text = "+" + contact.ddi + ' ' + contact.cellphone
            }
        }
    }

    private fun setupImageContact(contact: ModelContact){
        // With no photo URL, the bundled ic_tracked_personal drawable is shown instead.
        if(contact.photo != null){
            Picasso.get().load(contact.photo).into(imageViewContact)
        }else{
            imageViewContact.setImageResource(R.drawable.ic_tracked_personal)
        }

        // Each repopulate replaces this listener, so the dialog always opens with the most
        // recently loaded contact's photo.
        imageViewContact.setOnClickListener {
            // Passes the same fallback drawable as the header, an empty description and id 0.
            openImageLarge(contact.photo, R.drawable.ic_tracked_personal, "", 0);
        }
    }

    private fun openImageLarge(
        image: String?,
        imageResources: Int,
        description: String,
        id: Int
    ){
        val dialogImage = DialogImageView.newInstance(image, imageResources, description, id, getString(R.string.fotoPerfil))
        dialogImage.setOnClickRemovePhoto { removePhoto() }
        // The dialog's id argument is ignored; only the image string is forwarded to the host.
        dialogImage.setOnClickEditImage { id, image -> editPhoto(image) }
        dialogImage.show(parentFragmentManager, null)
    }

    private fun removePhoto() {
        // The shimmer stays visible until the host calls hideLoadingImage or updateContactDetail.
        showLoadingImage()
        onRemoveImageContact?.invoke()
    }

    private fun editPhoto(image: String) {
        showLoadingImage()
        onEditImageContact?.invoke(image)
    }

    //Loading
    private fun showLoadingImage() {
        Activity().runOnUiThread {
            shimmerLayoutImageContact.showShimmer(true)
        }
    }

    fun hideLoadingImage(){
        // The host may call this before onCreateView has bound the view, so the lateinit field is
        // checked before use.
        if(::shimmerLayoutImageContact.isInitialized){
            // Posting to Dispatchers.Main lets the host call this from any thread.
            CoroutineScope(Dispatchers.Main).launch {
                shimmerLayoutImageContact.hideShimmer()
            }
        }
    }

    //Callback
    fun setOnRemoveImage(callback: () -> Unit) {
        onRemoveImageContact = callback
    }

    fun setOnEditImage(callback: (String) -> Unit){
        onEditImageContact = callback
    }

    fun updateContactDetail(){
        // The shimmer is hidden first, then the contact is reloaded on the UI thread; if the
        // fragment is detached, activity is null and the reload is skipped.
        hideLoadingImage()
        activity?.runOnUiThread {
            populateDetailContact()
        }
    }
    //endregion

    //region [Action List]
    private fun setupListAction(){
        val listAction = ArrayList<ModelAction>()
        val context = requireContext()
        // Each of the first three actions is added only when the scopes contain its value, and
        // they appear in this fixed order.
        val scopes = TokenStorage(context).getStringScopes()


        if(scopes.contains(10)){
            listAction.add(
                ModelAction(
                    EnumAction.POINT_REFERENCE,
                    R.drawable.ic_menu_point_reference,
                    requireContext().getString(R.string.pontosReferencia)
                )
            )
        }

        if(scopes.contains(8)){
            listAction.add(
                ModelAction(
                    EnumAction.MAINTENANCE,
                    R.drawable.ic_menu_maintenance,
                    requireContext().getString(R.string.manutencoesProgramada)
                )
            )
        }

        if(scopes.contains(22)){
            listAction.add(
                ModelAction(
                    EnumAction.FEEDBACK,
                    R.drawable.feedback,
                    requireContext().getString(R.string.deixeFeedback)
                )
            )
        }

        // Settings is added unconditionally, so the action list always has at least one entry.
        listAction.add(
            ModelAction(
                EnumAction.SETTINGS,
                R.drawable.ic_settings,
                requireContext().getString(R.string.configuracoes)
            )
        )

        val adapter = AdapterActions(
            context,
            listAction
        )

        // The click listener is registered before the adapter is attached to the list.
        adapter.setOnCLickListener { action -> clickInAction(action) }
        binding.menuActionList.adapter = adapter
    }

    private fun clickInAction(action: ModelAction){
        var classDestination: Class<*>? = null

        // Any EnumAction value not listed here maps to null, so tapping it starts nothing.
        when(action.action){
            EnumAction.POINT_REFERENCE -> classDestination = PointReferenceActivity::class.java
            EnumAction.MAINTENANCE -> classDestination = MaintenanceListActivity::class.java
            EnumAction.FEEDBACK -> classDestination = FeedbackActivity::class.java
            EnumAction.SETTINGS -> classDestination = SettingsActivity::class.java
            else -> classDestination = null
        }

        if (classDestination != null){
            val intent = Intent(requireContext(), classDestination)
            startActivity(intent)
        }
    }
    //endregion
}
