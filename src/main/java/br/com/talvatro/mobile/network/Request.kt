/*
 * Turns a path, a parameter object, an HTTP method and a RequestType into a ModelRequest, built
 * once at construction and kept in request. The URL is https on Constants.HOST_REQUEST plus the
 * sub-path, and for GET and DELETE the parameter object's non-null properties become query
 * parameters. The body comes from the same properties, read by reflection: a multipart body for
 * the photo types unless the method is PUT, a form body for PUT or POST, otherwise none.
 */
package br.com.talvatro.mobile.network

import br.com.talvatro.mobile.network.constant.Constants
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.request.ModelRequest
import kotlin.reflect.full.memberProperties
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.RequestBody

open class Request constructor(
        subPath: String,
        param: Any?,
        private val method: RequestMethod,
        requestType: RequestType
) {
    private val pathRequest = subPath
    private val params = param
    private val type = requestType

    /**
     * Constants
     */
    private val BASE_URL: HttpUrl = HttpUrl.Builder()
            .scheme("https")
            .host(Constants.HOST_REQUEST)
            .addPathSegments("")
            .build()

    /**
     * Return ModelRequest to Send in serve
     */
    val request: ModelRequest = ModelRequest(
                type = type,
                method = method,
                url = url,
                params = params__
            )

    /**
     * Types that send a multipart body
     */
    private val isRequestMultiPartFormData : Boolean get() =
        type == RequestType.TRACKED_ADD_PHOTO || type == RequestType.CONTACT_ALTER_PHOTO

    /**
     * Rebuilt on every read; request reads it once during construction, which works because
     * pathRequest, params, type and BASE_URL are declared above it.
     */
    private val url : HttpUrl get() {
        val url = BASE_URL.newBuilder()
        // addPathSegments splits pathRequest on slashes, so a sub-path like a/b yields two
        // segments.
        url.addPathSegments(pathRequest)
        // If option GET or DELETE put in params the Query
        //[0] -> Item of List
        if (method == RequestMethod.GET || method == RequestMethod.DELETE) {
            params?.let {
                // A list adds each element's properties with the element index, e.g. elements with
                // id 5 and 7 give id[0]=5 and id[1]=7; null elements are skipped.
                if (it is List<*>) {
                    it.forEachIndexed { index, any ->
                        any?.run {
                            this::class.memberProperties.forEach { attrValue ->
                                val attrName = attrValue.name
                                val value = attrValue.getter.call(this)
                                // Verify if value is null
                                value?.let {
                                    url.addQueryParameter("$attrName[$index]", "${it}")
                                }
                            }
                        }
                    }
                } else {
                    // A single object adds each non-null property under its plain name, e.g.
                    // page=2.
                    it::class.memberProperties.forEach { attrValue ->
                        val attrName = attrValue.name
                        val value = attrValue.getter.call(it)
                        // Verify if value is null
                        value?.let {
                            url.addQueryParameter("$attrName", "$value")
                        }
                    }
                }
            }
        }

        return url.build()
    }

    /**
     * Builds the request body from params (multipart for photo types, form otherwise)
     */
    private val params__ : RequestBody? get() =
                if (this.method != RequestMethod.PUT && isRequestMultiPartFormData) {
                    //Building generation
                    val builder = MultipartBody.Builder()
                    // FORM gives the body the multipart/form-data content type.
                    builder.setType(MultipartBody.FORM)

                    params?.let {
                        // Each non-null property becomes a text part from its toString(), so the
                        // property names of the parameter class are the field names sent.
                        it::class.memberProperties.forEach { attrValue ->
                            val attrName = attrValue.name
                            val value = attrValue.getter.call(params)
                            //Validate Null
                            if (value != null) {
                                builder.addFormDataPart("$attrName", "$value")
                            }
                        }
                    }
                    builder.build()
                } else if (this.method == RequestMethod.PUT || this.method == RequestMethod.POST) {
                    // Reached for PUT, or for POST on non-photo types; a photo type sent with POST
                    // goes to the multipart branch above.
                    val formBody = FormBody.Builder()
                    //Convert value in params
                    params?.let {
                        it::class.memberProperties.forEach { attrValue ->
                            val attrName = attrValue.name
                            val value = attrValue.getter.call(it)
                            //Validate Null
                            if (value != null) {
                                // addEncoded adds the name and value as given, without
                                // percent-encoding them again.
                                formBody.addEncoded(attrName.toString(), value.toString())
                            }
                        }
                    }
                     // Without params this is still an empty form body, unlike the null returned
                     // for GET and DELETE.
                     formBody.build()
                } else null //GET //DELETE
}
