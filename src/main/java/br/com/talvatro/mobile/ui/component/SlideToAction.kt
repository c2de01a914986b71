package br.com.talvatro.mobile.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ComponentSlideToActionBinding
import br.com.talvatro.mobile.extension.getDescriptionCommand
import br.com.talvatro.mobile.model.ModelCommand
import br.com.talvatro.mobile.ui.activity.block.constant.Constants

/**
 * Slide to block (left to right) or unblock (right to left). While the last command is still
 * pending (status up to STATUS_ENVIADO) the slider is locked on its target side, the progress bar
 * spins and the cancel button on the other side reports 0.
 */
class SlideToAction(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = ComponentSlideToActionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setOnExecuteRequest; slides and cancels before then do nothing.
     */
    private var onExecuteRequest: ((Int) -> Unit)? = null
    /**
     * The command the next full slide sends; setLastCommand sets it to the opposite of the current
     * state.
     */
    private var command = Constants.BLOQUEIO

    init {
        binding.slideToActionSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Unblock starts at max and runs to 0; block starts at 0 and runs to max.
                val unblock = command == Constants.DESBLOQUEIO
                // Only a slide all the way to the other end executes; anything less springs back.
                if (seekBar.progress == if (unblock) 0 else seekBar.max) {
                    onExecuteRequest?.invoke(command)
                } else {
                    seekBar.progress = if (unblock) seekBar.max else 0
                }
            }
        })
        // Both cancel buttons send the same 0, so the listener cannot tell which side was pressed.
        binding.slideToActionButtonCancelLeft.setOnClickListener { onExecuteRequest?.invoke(0) }
        binding.slideToActionButtonCancelRight.setOnClickListener { onExecuteRequest?.invoke(0) }
    }

    fun setLastCommand(lastCommand: ModelCommand?, isBlock: Boolean) {
        // A later status, or no command at all, leaves the slider unlocked.
        val pending = lastCommand?.takeIf { it.status <= Constants.STATUS_ENVIADO }
        // E.g. isBlock true gives DESBLOQUEIO, so the next full slide unblocks.
        command = if (isBlock) Constants.DESBLOQUEIO else Constants.BLOQUEIO
        // With a pending command, the side follows what that command asked for, not the current
        // state.
        val onBlockSide = pending?.let { it.categoryCommand == Constants.BLOQUEIO } ?: isBlock
        with(binding) {
            slideToActionSeekBar.isEnabled = pending == null
            slideToActionSeekBar.progress = if (onBlockSide) slideToActionSeekBar.max else 0
            slideToActionProgressBar.visibility = if (pending != null) VISIBLE else GONE
            slideToActionButtonCancelLeft.visibility = if (pending != null && onBlockSide) VISIBLE else GONE
            slideToActionButtonCancelRight.visibility = if (pending != null && !onBlockSide) VISIBLE else GONE
            // The pending command's description, or the default prompt when nothing is pending.
            slideToActionLabelAction.text = pending?.getDescriptionCommand(context)
                ?: context.getString(R.string.actionBloquearDesbloquearRastreado)
        }
    }

    fun setOnExecuteRequest(listener: (Int) -> Unit) {
        onExecuteRequest = listener
    }
}
