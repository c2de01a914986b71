/*
 * Warns that a fence is active, shows its radius, and offers to keep it, remove it or edit it.
 * Callers set radius and the two listeners before showing the dialog, because onCreate builds the
 * subtitle from radius only once. Every button dismisses the dialog. The keep and delete buttons
 * then call their listener when one is set.
 */
package br.com.talvatro.mobile.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.DialogFastFenceDeleteBinding

class DialogFastFenceRemove(context : Context) : Dialog(context) {

    /**
     * In metres, and read only in onCreate. A value of 150 makes the subtitle placeholder "$1"
     * read "150m".
     */
    var radius = 0

    private lateinit var binding : DialogFastFenceDeleteBinding
    private var onClickKeepFence: (() -> Unit)? = null
    private var onClickDeleteFence: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFastFenceDeleteBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        setupFenceRadiusLabel()
        setupEditButton()
        setupKeepActiveButton()
        setupDeactivateButton()
    }

    private fun setupFenceRadiusLabel() {
        binding.dialogFastFenceSubtitle.text = context.getString(R.string.mensagemModalCercaAtiva).replace("$1", "${radius}m")
    }

    private fun setupEditButton() {
        binding.dialogFastFenceButtonEditFence.setOnClickListener {
            this.dismiss()
        }
    }

    private fun setupKeepActiveButton() {
        binding.dialogFastFenceButtonKeepActivate.setOnClickListener {
            this.dismiss()
            onClickKeepFence?.let { it() }
        }
    }

    private fun setupDeactivateButton() {
        binding.dialogFastFenceButtonDeactivate.setOnClickListener {
            this.dismiss()
            onClickDeleteFence?.let { it() }
        }
    }

    /**
     * Listener for the keep button; while null, that button only dismisses.
     */
    fun setOnClickKeepFenceListener(onClickFence: () -> Unit) {
        this.onClickKeepFence = onClickFence
    }

    fun setOnClickDeleteFenceListener(onClickDeleteFence: () -> Unit) {
        this.onClickDeleteFence = onClickDeleteFence
    }
}
