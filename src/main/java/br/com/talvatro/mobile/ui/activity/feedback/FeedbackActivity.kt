/*
 * Shows a feedback web form inside a WebView, or an empty state when no feedback link is set.
 * onCreate inflates the binding, wires the toolbar back icon and then prepares the WebView. The
 * link comes from the shared mutable Constants.LINK_FEEDBACK, which setupWebView may overwrite
 * before reading it. The loading indicator stays up until the first page finishes or until the
 * empty state is chosen.
 */
package br.com.talvatro.mobile.ui.activity.feedback

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.Constants
import br.com.talvatro.mobile.databinding.ActivityFeedbackBinding
import br.com.talvatro.mobile.extension.setStatusBarTransparent

class FeedbackActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        setupToolbar()
        setupWebView()
    }

    private fun setupToolbar() {
        binding.feedbackToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupWebView() {
        // When the app name string matches this fixed value, the shared constant is overwritten,
        // and the new value stays for any later reader in the same process.
        if (getString(R.string.app_name) == "FMobile") {
            Constants.LINK_FEEDBACK = "https://forms.gle/exampleFeedbackForm"
        }

        // No page loads on this branch, so onPageFinished never runs and the spinner has to be
        // hidden here.
        if(Constants.LINK_FEEDBACK.isEmpty()){
            binding.feedbackLoading.visibility = View.GONE
            binding.feedbackEmpty.visibility = View.VISIBLE
        } else {
            binding.feedbackEmpty.visibility = View.GONE

            binding.feedbackWebView.settings.javaScriptEnabled = true
            binding.feedbackWebView.webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    // Se a URL for um intent://, carregamos a URL de fallback no próprio WebView
                    if (url.startsWith("intent://")) {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        val fallbackUrl = intent?.getStringExtra("browser_fallback_url")
                        if (fallbackUrl != null) {
                            view?.loadUrl(fallbackUrl)
                            return true
                        }
                    }
                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // This runs for every finished page, including a fallback page, so hiding the
                    // spinner again is harmless.
                    binding.feedbackLoading.visibility = View.GONE
                }
            }

            binding.feedbackWebView.loadUrl(Constants.LINK_FEEDBACK)
        }
    }
}
