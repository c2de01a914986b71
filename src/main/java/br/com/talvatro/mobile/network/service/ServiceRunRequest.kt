/*
 * start sends through execute with a wrapping callback; on invalid_token it switches to a refresh
 * request, and after saving the new token execute reissues the original with the plain callback,
 * so a second invalid_token goes straight to the caller. The single runRequest field holds the
 * latest RunRequest, which cancelRequestImmediately stops.
 */
package br.com.talvatro.mobile.network.service

import android.content.Context
import android.content.Intent
import br.com.talvatro.mobile.network.RunRequest
import br.com.talvatro.mobile.network.constant.TagResponse
import br.com.talvatro.mobile.network.parameter.ParamAuthenticationRefreshToken
import br.com.talvatro.mobile.network.request.ModelRequest
import br.com.talvatro.mobile.network.request.RequestPOSTRefreshToken
import br.com.talvatro.mobile.network.response.ModelResponse
import br.com.talvatro.mobile.network.response.ResponseGenerateToken
import br.com.talvatro.mobile.service.applicationAutomaticUpdate
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.storage.TrackedListStorage
import br.com.talvatro.mobile.ui.activity.authentication.SplashScreenActivity

/**
 * Runs one request at a time with the stored access token; on invalid_token it refreshes the
 * token and retries once, and logs off when the refresh is refused with invalid_grant.
 */
class ServiceRunRequest(private val context: Context) {
    /**
     * Replaced on each send, so cancelling reaches only the most recent request, the refresh one
     * while it runs.
     */
    private var runRequest: RunRequest? = null

    fun start(modelRequest: ModelRequest, callback: (ModelResponse) -> Unit) {
        // Tag is compared in lower case, e.g. INVALID_TOKEN becomes invalid_token.
        execute(modelRequest) { response ->
            if (response.tag == TagResponse.INVALID_TOKEN.name.lowercase()) refreshToken(modelRequest, response, callback)
            else callback(response)
        }
    }

    fun cancelRequestImmediately() {
        runRequest?.cancel()
    }

    private fun execute(modelRequest: ModelRequest, callback: (ModelResponse) -> Unit) {
        runRequest = RunRequest(context, modelRequest, TokenStorage(context).getAccessToken(), callback)
        runRequest?.execute()
    }

    private fun refreshToken(modelRequest: ModelRequest, failure: ModelResponse, callback: (ModelResponse) -> Unit) {
        val params = ParamAuthenticationRefreshToken(
            "YOUR_CLIENT_ID",
            "YOUR_CLIENT_SECRET",
            "refresh_token",
            "${TokenStorage(context).getToken()?.refreshToken}"
        )
        // Sent without an access token; on refusal the caller gets the original invalid_token
        // response, not the refresh error.
        runRequest = RunRequest(context, RequestPOSTRefreshToken(params).request, null) { response ->
            if (response.status) {
                // Token is saved before the retry, since execute reads the access token from
                // TokenStorage.
                TokenStorage(context).saveToken(ResponseGenerateToken.token(response.data))
                execute(modelRequest, callback)
            } else {
                if (response.tag == TagResponse.INVALID_GRANT.name.lowercase()) logoff(context)
                callback(failure)
            }
        }
        runRequest?.execute()
    }

    companion object {
        /**
         * Stops the automatic update subscription, deletes the stored tracked list and token, then
         * opens the splash screen; CLEAR_TASK drops the old screens and NEW_TASK is required when
         * context is not an activity.
         */
        fun logoff(context: Context) {
            applicationAutomaticUpdate?.unsubscribe()
            applicationAutomaticUpdate?.disconnect()
            TrackedListStorage(context).deleteList()
            TokenStorage(context).deleteToken()
            val intent = Intent(context, SplashScreenActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
