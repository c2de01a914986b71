/*
 * Wraps the inflated search EditText: text reads and writes it, the two text listeners attach
 * through the onChangeText and debounce extensions, and searchKeyboard gives the keyboard a search
 * key. Enabling, disabling and focus act on the same field.
 */
package br.com.talvatro.mobile.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.talvatro.mobile.databinding.ComponentSearchBarBinding
import br.com.talvatro.mobile.extension.debounce
import br.com.talvatro.mobile.extension.onChangeText

/**
 * Search field; the right icon clears the text, which also reaches the change listeners.
 */
class SearchBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = ComponentSearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.searchBarIconRight.setOnClickListener { binding.searchBarEdit.setText("") }
    }

    /**
     * Getter never returns null despite the type; setting null clears the field, as setText(null)
     * shows empty text.
     */
    var text: String?
        get() = binding.searchBarEdit.text.toString()
        set(value) = binding.searchBarEdit.setText(value)

    fun onChangText(listener: (String) -> Unit) = binding.searchBarEdit.onChangeText(listener)

    fun onDebounceText(listener: (String) -> Unit) = binding.searchBarEdit.debounce(listener)

    /** Runs the listener with the typed text when the keyboard's search key is pressed. */
    fun searchKeyboard(listener: (String) -> Unit) {
        binding.searchBarEdit.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.searchBarEdit.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Text is trimmed here only; change listeners get it untrimmed, so "  abc "
                // reaches this listener as "abc".
                listener(view.text.toString().trim())
                // Returning true consumes the search action; other actions fall through to default
                // handling.
                true
            } else false
        }
    }

    fun setOnclickIconLeft(listener: () -> Unit) {
        binding.searchbarIconLeft.setOnClickListener { listener() }
    }

    fun setFocusEditText() {
        binding.searchBarEdit.requestFocus()
    }

    fun setEnableEditText() {
        binding.searchBarEdit.isEnabled = true
    }

    fun setDisableEditText() {
        binding.searchBarEdit.isEnabled = false
    }
}
