/*
 * Checks how request classes build their OkHttp requests. GET and DELETE put parameter properties
 * in the query, and list elements become indexed keys with no body. POST sends a form body, and
 * the photo request sends multipart.
 */
package br.com.talvatro.mobile.network

import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.parameter.ParamAddressCoordinates
import br.com.talvatro.mobile.network.parameter.ParamAuthenticationRefreshToken
import br.com.talvatro.mobile.network.parameter.ParamNotificationId
import br.com.talvatro.mobile.network.parameter.ParamTrackedPhoto
import br.com.talvatro.mobile.network.request.RequestDELETENotifications
import br.com.talvatro.mobile.network.request.RequestGETAddressByCoordinate
import br.com.talvatro.mobile.network.request.RequestPOSTRefreshToken
import br.com.talvatro.mobile.network.request.RequestPOSTTrackedPhoto
import okhttp3.FormBody
import okhttp3.MultipartBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestTest {
    @Test
    fun getAndDeleteSendPropertiesAsQueryAndListsAsIndexedKeys() {
        val get = RequestGETAddressByCoordinate(ParamAddressCoordinates(-23.5, -46.6)).request
        assertEquals(RequestMethod.GET, get.method)
        // Removes the query so the base URL can be compared on its own.
        assertEquals("https://api.service.example/endereco", get.url.newBuilder().query(null).build().toString())
        assertEquals("-23.5", get.url.queryParameter("latitude"))
        assertEquals("-46.6", get.url.queryParameter("longitude"))
        assertNull(get.params)

        // Each element's id becomes id[i], in list order.
        val delete = RequestDELETENotifications(listOf(ParamNotificationId("a1"), ParamNotificationId("b2"))).request
        // inherited null filters (search, timestampInicial) are not sent
        assertEquals(setOf("id[0]", "id[1]"), delete.url.queryParameterNames)
        assertEquals("a1", delete.url.queryParameter("id[0]"))
        assertEquals("b2", delete.url.queryParameter("id[1]"))
        assertNull(delete.params)
    }

    @Test
    fun postSendsFormBodyAndPhotoTypesSendMultipart() {
        // The space in "r 1" shows that the form holds the raw value; FormBody.value returns it
        // decoded.
        val post = RequestPOSTRefreshToken(ParamAuthenticationRefreshToken("c", "s", "refresh_token", "r 1")).request
        assertNull(post.url.query)
        val form = post.params as FormBody
        val fields = (0 until form.size).associate { form.name(it) to form.value(it) }
        assertEquals(mapOf("client_id" to "c", "client_secret" to "s", "grant_type" to "refresh_token", "refresh_token" to "r 1"), fields)

        // With no image the multipart body has one part, idRastreado, and no base64 image part.
        val photo = RequestPOSTTrackedPhoto(ParamTrackedPhoto("7", null)).request.params as MultipartBody
        assertEquals("multipart/form-data", photo.contentType().toString().substringBefore(";"))
        assertEquals(1, photo.size)
        // Writes the body into a Buffer so the part headers can be read as text.
        val body = Buffer().also { photo.writeTo(it) }.readUtf8()
        assertTrue(body.contains("name=\"idRastreado\"") && !body.contains("base64"))
    }
}
