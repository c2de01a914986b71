/*
 * Shows a photo from a URL in a full-screen dialog, falling back to a drawable resource, and lets
 * the user replace or remove it. newInstance packs every value into the arguments Bundle, and
 * onCreateView reads them back to fill the views and wire the buttons. The gallery and camera
 * launchers both end in sendImage, which passes the stored id and the Base64 text to the edit
 * callback and then closes the dialog. Both callbacks live only in fields the caller sets, and
 * when one is unset the matching choice just closes the dialog.
 */
package br.com.talvatro.mobile.ui.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.DialogImageViewBinding
import br.com.talvatro.mobile.util.Base64Utils
import com.squareup.picasso.Picasso

/**
 * Full-screen photo viewer. Edit opens a chooser (camera, gallery, remove); a new photo is handed
 * on as Base64 with the owner's id, and the dialog closes after any choice.
 */
class DialogImageView : DialogFragment() {

    private lateinit var binding: DialogImageViewBinding
    /**
     * Gets the id read from the arguments and the new photo as Base64 text.
     */
    private var onClickEditImage: ((Int?, String) -> Unit)? = null
    private var onClickRemovePhoto: ((Int?) -> Unit)? = null

    /**
     * registerForActivityResult must run before the fragment is started, which is why both
     * launchers are field initialisers. A cancelled pick gives a null Uri, so nothing is sent and
     * the dialog stays open.
     */
    private val pickGallery = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { sendImage(Base64Utils.getBase64FromUri(requireContext(), it)) }
    }
    /**
     * TakePicturePreview returns a small Bitmap rather than a file, and a null result on cancel
     * leaves the dialog open.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let { sendImage(Base64Utils.encodeImage(it)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogImageViewBinding.inflate(inflater, container, false)
        val args = requireArguments()
        val image = args.getString(IMAGE)
        val imageResources = args.getInt(IMAGE_RESOURCES)
        with(binding) {
            // With no URL there is no photo to remove, so only the fallback drawable is shown and
            // the remove option is hidden.
            if (image.isNullOrEmpty()) {
                dialogImageViewImage.setImageResource(imageResources)
                dialogImageViewCardRemovePhoto.visibility = View.GONE
            } else {
                // Picasso shows the same drawable while loading and again if the load fails.
                Picasso.get().load(image).placeholder(imageResources).error(imageResources).into(dialogImageViewImage)
            }
            dialogImageViewDescription.text = args.getString(DESCRIPTION)
            dialogImageViewDescriptionTypeAlter.text = args.getString(TITLE)
            // The chooser starts hidden. Edit shows it, and a tap on the covering layout hides it
            // again.
            showSelector(false)
            dialogImageViewIcBack.setOnClickListener { dismiss() }
            dialogImageViewEdit.setOnClickListener { showSelector(true) }
            dialogImageViewLayoutHideSelector.setOnClickListener { showSelector(false) }
            dialogImageViewButtonGallery.setOnClickListener { pickGallery.launch("image/*") }
            // The preview contract takes no input, so null is passed.
            dialogImageViewButtonCamera.setOnClickListener { takePhoto.launch(null) }
            dialogImageViewButtonRemovePhoto.setOnClickListener {
                // getInt gives 0 when no id was stored, but newInstance always stores one.
                onClickRemovePhoto?.invoke(args.getInt(ID))
                dismiss()
            }
        }
        return binding.root
    }

    private fun showSelector(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.dialogImageViewLayoutSelectorImage.visibility = visibility
        binding.dialogImageViewLayoutHideSelector.visibility = visibility
    }

    private fun sendImage(base64: String) {
        // Reads the id from the arguments, as the remove path does, so both callbacks get the same
        // id.
        onClickEditImage?.invoke(requireArguments().getInt(ID), base64)
        dismiss()
    }

    fun setOnClickEditImage(onClickEditImage: (Int?, String) -> Unit) {
        this.onClickEditImage = onClickEditImage
    }

    fun setOnClickRemovePhoto(onClickRemovePhoto: (Int?) -> Unit) {
        this.onClickRemovePhoto = onClickRemovePhoto
    }

    companion object {
        private const val IMAGE = "image"
        private const val IMAGE_RESOURCES = "imageResources"
        private const val DESCRIPTION = "description"
        private const val ID = "id"
        private const val TITLE = "title"

        fun newInstance(image: String?, imageResources: Int, description: String?, id: Int, title: String) =
            DialogImageView().apply {
                arguments = Bundle().apply {
                    putString(IMAGE, image)
                    putInt(IMAGE_RESOURCES, imageResources)
                    putString(DESCRIPTION, description)
                    putInt(ID, id)
                    putString(TITLE, title)
                }
            }
    }
}
