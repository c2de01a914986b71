/*
 * Sends one HTTP request described by a ModelRequest through OkHttp and reports the outcome to a
 * callback as a ModelResponse. execute checks connectivity first and answers at once with a
 * no-connection response when offline. Otherwise mountRequest builds the request and enqueues it,
 * and verifyResponse maps the status code and JSON body to a status, data object, message and tag.
 * sendResponse adds the request type. cancel stops the stored call and reports a canceled
 * response. Tags are lowercased TagResponse names, such as "unknown_error".
 */
package br.com.talvatro.mobile.network

import android.content.Context
import android.util.Log

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.constant.TagResponse
import br.com.talvatro.mobile.network.request.ModelRequest
import br.com.talvatro.mobile.network.response.ModelResponse
import br.com.talvatro.mobile.network.service.ServiceInternetConnection

import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * When token is null the request is sent without an Authorization header.
 */
class RunRequest(
    private val context: Context,
    private val modelRequest: ModelRequest,
    private val token: String?,
    private val callback: (ModelResponse) -> Unit
) {
    /**
     * Each RunRequest instance builds its own OkHttpClient with the settings from getClient.
     */
    private val client = getClient()
    /**
     * Stays null until executeRequest runs, so cancel does nothing before that, including after an
     * offline execute.
     */
    private var call: Call? = null


    /**
     * When offline, the callback runs synchronously on the caller's thread and no call is created.
     */
    fun execute() {
        if (ServiceInternetConnection(context).isConnected) {
            executeRequest()
        } else {
            callback.invoke(
                ModelResponse(
                    status = false,
                    message = context.getString(R.string.semConexao),
                    tag = TagResponse.NO_CONNECTION.toString().lowercase(Locale.getDefault()),
                    type = modelRequest.type
                )
            )
        }
    }

    /**
     * The canceled response is sent from here, on the caller's thread, in addition to whatever
     * OkHttp reports for the stopped call.
     */
    fun cancel() {
        if (call != null) {
            try {
                call!!.cancel()
                callback.invoke(
                    ModelResponse(
                        status = false,
                        message = "cancelada",
                        tag = TagResponse.CANCELED.toString().lowercase(Locale.getDefault()),
                        type = modelRequest.type
                    )
                )
            } catch (e: Exception) {
                Log.e("FMOBILE", "Erro Cancelar Request");
            }
        }
    }

    private fun executeRequest() {
        val request: Request = mountRequest()
        call = client.newCall(request)
        Log.e("FMOBILE", "${call?.request()} $call $request")
        // enqueue runs the call asynchronously, so both handlers, and therefore the callback, run
        // on an OkHttp worker thread rather than the caller's.
        call!!.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // e.message may be null, in which case the response carries no message.
                sendResponse(
                    status = false, message = e.message,
                    tag = TagResponse.UNKNOWN_ERROR.toString().lowercase(Locale.getDefault())
                )
            }

            // A body that cannot be read is answered like any other I/O failure.
            override fun onResponse(call: Call, response: Response) {
                try {
                    verifyResponse(response)
                } catch (e: IOException) {
                    onFailure(call, e)
                }
            }
        })
    }

    /**
     * The body is read fully into a string once; a read failure throws IOException, which
     * onResponse routes to onFailure.
     */
    @Throws(IOException::class)
    private fun verifyResponse(response: Response) {
        val bodyResponse = response.body?.string()
        val statusCode: Int = response.code
        var jsonObject: JSONObject? = null
        var success = true
        var message: String? = null
        var tag: String? = null

        Log.e("FMOBILE", "Code Response: $statusCode")

        try {
            when (statusCode) {
                // A 204 usually has an empty body, which getJsonObjectResponse turns into
                // {"result":"OK"}.
                200, 204 -> {
                    jsonObject = getJsonObjectResponse(bodyResponse)
                }
                400 -> {
                    success = false
                    if (bodyResponse != null) {
                        val objectResponse = JSONObject(bodyResponse)
                        if (objectResponse.has("message")) {
                            message = objectResponse.getString("message")
                        }
                        if (objectResponse.has("tag")) {
                            tag = objectResponse.getString("tag")
                        }
                        // "error" is checked after "tag", so for
                        // {"tag":"a","error":"invalid_grant"} the tag becomes "invalid_grant".
                        if (objectResponse.has("error")) {
                            tag = objectResponse.getString("error")
                        }
                    }
                }
                // Only the tag is taken for 401; message stays null.
                401 -> {
                    success = false
                    if (bodyResponse != null) {
                        val objectResponse = JSONObject(bodyResponse)

                        if (objectResponse.has("error")) {
                            tag = objectResponse.getString("error")
                        }
                    }
                }
                else -> {
                    success = false
                    tag = TagResponse.UNKNOWN_ERROR.toString().lowercase(Locale.getDefault())
                    if (bodyResponse != null) {
                        val json = JSONObject(bodyResponse)
                        if (json.has("erro")) {
                            message = JSONObject(bodyResponse).getString("erro")
                        }
                        // "message" is read after "erro", so it wins when a body has both.
                        if (json.has("message")) {
                            message = JSONObject(bodyResponse).getString("message")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            success = false
            message = context.getString(R.string.erroDesconhecido)
            tag = TagResponse.CONVERSION_ERROR.toString().lowercase(Locale.getDefault())
        }

        Log.e("FMOBILE", "Response : $bodyResponse")
        sendResponse(status = success, jsonObject = jsonObject, message = message, tag = tag)
    }

    /**
     * Returns the "data" value when it is an object, or wraps an array under "list", so
     * {"data":[1,2]} becomes {"list":[1,2]}. A primitive "data" falls through to the access_token
     * check. A body with "access_token" is returned whole. Anything else, including a null or
     * empty body, gives {"result":"OK"}.
     */
    @Throws(JSONException::class)
    private fun getJsonObjectResponse(bodyResponse: String?): JSONObject {
        if (bodyResponse != null && bodyResponse.isNotEmpty()) {
            val objectResponse = JSONObject(bodyResponse)
            if (objectResponse.has("data")) {
                // Re-parsing the string form of "data" yields the JSONObject or JSONArray that the
                // type checks below need.
                val value: Any = JSONTokener(objectResponse["data"].toString()).nextValue()
                if (value is JSONObject) {
                    return value
                } else if (value is JSONArray) {
                    return JSONObject().put("list", value)
                }
            }
            if (objectResponse.has("access_token"))
                return objectResponse
        }
        return JSONObject("{'result' : 'OK' }")
    }

    private fun sendResponse(
        status: Boolean,
        jsonObject: JSONObject? = null,
        message: String? = null,
        tag: String? = null
    ) {
        callback.invoke(
            ModelResponse(
                status = status,
                jsonObject = jsonObject,
                message = message,
                tag = tag,
                type = modelRequest.type
            )
        )
    }

    private fun getClient(): OkHttpClient {
        val okHttpBuilder = OkHttpClient.Builder()

        val logging = HttpLoggingInterceptor().also {
            it.level = HttpLoggingInterceptor.Level.HEADERS
            // Header-level logging leaves payloads out, and this header is masked.
            it.redactHeader("Authorization")
        }
        okHttpBuilder.addInterceptor(logging)
        // Connection failures are retried automatically; the timeouts are one minute for connect
        // and write and three minutes for read.
        okHttpBuilder.retryOnConnectionFailure(true)
        okHttpBuilder.connectTimeout(1, TimeUnit.MINUTES)
        okHttpBuilder.readTimeout(3, TimeUnit.MINUTES)
        okHttpBuilder.writeTimeout(1, TimeUnit.MINUTES)
        return okHttpBuilder.build()
    }

    /**
     * OkHttp's method() rejects a body on GET and requires one on POST and PUT, so params must
     * match the method, or build throws.
     */
    private fun mountRequest(): Request {

        val url: HttpUrl = modelRequest.url
        val method: RequestMethod = modelRequest.method
        val params: RequestBody? = modelRequest.params

        Log.e("DEVLOG", "URL: $url")
        Log.e("DEVLOG", "method: $method")
        Log.e("DEVLOG", "params: $params")

        val builder = Request.Builder()
        builder.url(url)
        // The enum name, e.g. "POST", is used as the HTTP method string.
        builder.method(method.toString(), params)
        // Only the language code is sent, e.g. "pt" for a pt_BR locale.
        builder.addHeader("Accept-Language", Locale.getDefault().language)
        // isRequestUploadDocument returns false for every type, so the form-urlencoded
        // Content-Type header is always added.
        if (!isRequestUploadDocument(modelRequest.type))
            builder.addHeader("Content-Type", "application/x-www-form-urlencoded")
        if (token != null)
            builder.addHeader("Authorization", "Bearer $token")
        return builder.build()
    }

    /**
     * The when has only an else branch, so every RequestType maps to false.
     */
    private fun isRequestUploadDocument(requestType: RequestType): Boolean = when (requestType) {
        else -> false
    }
}
