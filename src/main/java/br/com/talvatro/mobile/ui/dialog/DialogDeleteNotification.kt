/*
 * Asks the user to confirm deleting notifications, with a title and confirm label worded for how
 * many are affected. Callers set the optional callbacks, title and button label before the dialog
 * is shown. onCreate reads them once, so later changes do not reach the views. Each button closes
 * the dialog before invoking its callback, if one is set.
 */
package br.com.talvatro.mobile.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.DialogNotificationDeleteBinding

class DialogDeleteNotification(
    context: Context,
    private val quantityNotification: Int
) : Dialog(context) {

    private lateinit var binding : DialogNotificationDeleteBinding
    private var onClickConfirm: (() -> Unit)? = null
    private var onClickCancel: (() -> Unit)? = null
    private var title: String? = null
    private var labelPositiveButton: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogNotificationDeleteBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        setupButtonCancel()
        setupButtonConfirm()
        setupTitle()
        setupPositiveButton()
    }

    fun setOnClickConfirm(onClickConfirm: () -> Unit) {
        this.onClickConfirm = onClickConfirm
    }

    fun setOnClickCancel(onClickCancel: () -> Unit) {
        this.onClickCancel = onClickCancel
    }

    fun setTitle(string: String) {
        this.title = string
    }

    fun setLabelPositiveButton(string: String) {
        this.labelPositiveButton = string
    }

    /**
     * A custom label takes priority. Otherwise the plural resource chooses its wording from the
     * count under the current locale's plural rules.
     */
    private fun setupPositiveButton() {
        if (labelPositiveButton != null) {
            binding.dialogDeleteNotificationConfirmDelete?.text = labelPositiveButton
        } else {
            binding.dialogDeleteNotificationConfirmDelete.text = context.resources.getQuantityText(
                R.plurals.excluirNotificacao,
                quantityNotification
            ).toString()
        }
    }

    /**
     * Without a custom title, the literal "$1" in the chosen plural text is replaced by the count,
     * so a quantity of 4 turns "$1" into "4".
     */
    private fun setupTitle() {
        if (title != null) {
            binding.dialogDeleteNotificationTitle.text = title
        } else {
            binding.dialogDeleteNotificationTitle.text = context.resources.getQuantityText(
                R.plurals.desejaExcluirNNotificacoes,
                quantityNotification
            ).toString().replace("$1", quantityNotification.toString())
        }
    }

    private fun setupButtonConfirm(){
        binding.dialogDeleteNotificationConfirmDelete.setOnClickListener {
            // Dismissing first means the callback runs while the dialog is already closing.
            dismiss()
            onClickConfirm?.let { it() }
        }
    }

    private fun setupButtonCancel(){
        binding.dialogDeleteNotificationCancel.setOnClickListener {
            dismiss()
            onClickCancel?.let { it() }
        }
    }
}
