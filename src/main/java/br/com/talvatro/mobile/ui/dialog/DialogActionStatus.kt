/*
 * Shows a borderless status picker whose four options each report a fixed integer code to one
 * stored callback and then close the dialog. A caller registers the callback through a setter and
 * then shows the dialog; onCreate inflates the layout and wires the option clicks.
 */
package br.com.talvatro.mobile.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import br.com.talvatro.mobile.databinding.ActivityDialogActionStatusBinding

class DialogActionStatus(context: Context) : Dialog(context) {

    private lateinit var binding : ActivityDialogActionStatusBinding

    /**
     * Receives 0 for waiting, 1 for reminder sent, 2 for late and 3 for concluded; while null,
     * clicks only dismiss.
     */
    private var onClick : ((type : Int) -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDialogActionStatusBinding.inflate(layoutInflater)
        // Runs before setContentView, because window features cannot be requested once content has
        // been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setupClickItem()
    }

    fun setOnClickWaiting(onClick : ((type : Int) -> Unit)){
        this.onClick = onClick
    }

    fun setOnClickRememberSent(onClick : ((type : Int) -> Unit)){
        this.onClick = onClick
    }

    fun setOnClickLate(onClick : ((type : Int) -> Unit)){
        this.onClick = onClick
    }

    fun setOnClickConcluded(onClick : ((type : Int) -> Unit)){
        this.onClick = onClick
    }


    private fun setupClickItem(){
        binding.dialogStatusWaiting.setOnClickListener {
            onClick?.let { it(0) }
            dismiss()
        }
        binding.dialogStatusRememberSent.setOnClickListener {
            onClick?.let { it(1) }
            dismiss()
        }
        binding.dialogStatusLate.setOnClickListener {
            onClick?.let { it(2) }
            dismiss()
        }
        binding.dialogStatusConclued.setOnClickListener {
            onClick?.let { it(3) }
            dismiss()
        }
    }
}
