/*
 * Only inflates its view binding and sets it as the content view. It reads no extras, sets no
 * listeners and sends no requests.
 */
package br.com.talvatro.mobile.ui.activity.comandos

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.databinding.ActivityCommandNewBinding

class CommandNewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCommandNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommandNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
