/*
 * Covers the settings area and the More tab under Robolectric against the fake API server: the
 * settings hub, timezone choice, password change, logout, account deletion, app protection with
 * biometrics or fingerprint, the feedback form and the profile photo. Most tests reach their
 * screen through real activities: mais logs in and opens the More tab, settings and security go
 * one and two screens further, and row finds a list entry by its text. Tests then wait with settle
 * and check which activity was started through started and waitStart. They also compare the
 * requests the server received, the state it stores and what the local storage classes hold.
 */
package br.com.talvatro.mobile.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.ApiServerRule
import br.com.talvatro.mobile.AppTestSupport.context
import br.com.talvatro.mobile.AppTestSupport.loginAs
import br.com.talvatro.mobile.AppTestSupport.next
import br.com.talvatro.mobile.AppTestSupport.open
import br.com.talvatro.mobile.AppTestSupport.settle
import br.com.talvatro.mobile.AppTestSupport.sees
import br.com.talvatro.mobile.AppTestSupport.texts
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.model.ModelPhone
import br.com.talvatro.mobile.storage.ContactStorage
import br.com.talvatro.mobile.storage.NumberLoginStorage
import br.com.talvatro.mobile.storage.PasswordStorage
import br.com.talvatro.mobile.storage.ProtectionStorage
import br.com.talvatro.mobile.storage.TimezoneStorage
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.ui.activity.authentication.SplashScreenActivity
import br.com.talvatro.mobile.ui.activity.home.HomeActivity
import br.com.talvatro.mobile.ui.activity.protection.FingerprintActivity
import br.com.talvatro.mobile.ui.dialog.DialogImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowFingerprintManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * A new fake server for each test instance.
     */
    @get:Rule val api = ApiServerRule()

    /**
     * Peeks without consuming, so a later next() can still open the same activity; gives the class
     * name after the last dot, or null when nothing was started.
     */
    private fun started(a: Activity) = shadowOf(a).peekNextStartedActivity()?.component?.shortClassName?.substringAfterLast('.')

    /**
     * Asserts after settling so that a timeout reports the expected and the actual screen name.
     */
    private fun waitStart(a: Activity, cls: String) = settle { started(a) == cls }.also { assertEquals(cls, started(a)) }

    /**
     * Newest request to path; throws if none arrived.
     */
    private fun last(path: String) = api.server.received.last { it.path == path }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<TextView>(id).setText(text)

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    private fun row(a: Activity, list: Int, text: String) {
        val rv = a.findViewById<RecyclerView>(list)
        fun find() = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
        // Only attached children are searched, so each failed pass scrolls 100 px; null.also runs
        // the scroll yet still yields null, which keeps the condition false until the row shows
        // up.
        settle { (find() ?: null.also { rv.scrollBy(0, 100) }) != null }
        find()!!.performClick()
    }

    private fun mais(numero: String = "11999990000"): FragmentActivity {
        loginAs(api, numero)
        val home = open(HomeActivity::class.java).get()
        // Waits for both the rastreados and the contato request before switching tabs.
        settle { api.server.received.any { it.path == "rastreados" } && api.server.received.any { it.path == "contato" } }
        // Selects the bottom navigation item with id 4, then waits until the menu list is on
        // screen.
        home.findViewById<BottomNavigationView>(R.id.homeNavigationBottom).selectedItemId = 4
        settle(2) { home.findViewById<View>(R.id.menuActionList)?.isShown == true }
        return home
    }

    private fun settings(numero: String = "11999990000"): Activity {
        val home = mais(numero)
        // The entry is found by its string resource, so the test follows the localized title.
        row(home, R.id.menuActionList, context.getString(R.string.configuracoes))
        return next(home).get()
    }

    /**
     * Security is two screens past More: Settings, then its security button.
     */
    private fun security(numero: String = "11999990000") = settings(numero).let { click(it, R.id.settingSecurityButton); next(it).get() }

    @Test
    fun settingsHubOpensEachScreen() {
        val settings = settings()
        // The hub must show 6.1.1, and for this default login the security screen hides the
        // change-password button.
        sees(settings, "6.1.1")
        click(settings, R.id.settingSecurityButton)
        assertFalse(next(settings).get().findViewById<View>(R.id.settingChangePasswordButton).isShown)
        // Each button must start its screen; next() then takes it, so the following check sees
        // only the new start.
        mapOf(R.id.settingNotificationButton to "NotificationSettingActivity", R.id.settingTimezoneButton to "TimezoneActivity").forEach { (button, screen) ->
            click(settings, button)
            assertEquals(screen, started(settings))
            next(settings).get()
        }
    }

    @Test
    fun chooseTimezoneKeptAndSentWithPushRegistration() {
        val settings = settings()
        click(settings, R.id.settingTimezoneButton)
        // The request intent is kept so the settings screen can be handed its result once the
        // timezone screen has finished.
        val request = shadowOf(settings).peekNextStartedActivityForResult().intent
        val timezones = next(settings).get()
        row(timezones, R.id.timezoneRecyclerview, "America/Manaus")
        assertEquals(Activity.RESULT_OK, shadowOf(timezones).resultCode)
        // The result data is null, yet the label then shows the zone with its -04:00 offset, and
        // TimezoneStorage holds the zone.
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, null)
        sees(settings, "America/Manaus-04:00")
        assertEquals("America/Manaus", TimezoneStorage(context).getTimezone().timezone)
        // A later Home start sends the stored timezone with the push registration.
        open(HomeActivity::class.java)
        settle { api.server.received.any { it.path == "configuracao/pushNotification" } }
        assertEquals("America/Manaus", last("configuracao/pushNotification").params["timezone"]!![0])
    }

    @Test
    fun changePasswordAfterEmptyAndMismatchedTries() {
        // Logs in with a second number whose account is users[1] on the server, with a password
        // flag saved.
        NumberLoginStorage(context).saveNumber(ModelPhone("55", "11988880000"))
        PasswordStorage(context).savePassword(true)
        val security = security("11988880000")
        click(security, R.id.settingChangePasswordButton)
        val alter = next(security).get()
        type(alter, R.id.loginPassword, "nova123")
        // Only the new password is filled, so the click must send no update request and must show
        // the required-fields message.
        click(alter, R.id.alterPasswordConfirm)
        settle(1)
        assertFalse(api.server.received.any { it.path == "v1/password/update" })
        sees(alter, context.getString(R.string.mensagemPreencherCamposObrigatorio))
        type(alter, R.id.loginConfirmPassword, "outra12")
        click(alter, R.id.alterPasswordConfirm)
        // Mismatched passwords show an error and start nothing; matching ones update the server
        // password and lead to PasswordRecoveryActivity, which shows the updated message.
        sees(alter, "As senhas não conferem")
        assertNull(started(alter))
        type(alter, R.id.loginConfirmPassword, "nova123")
        click(alter, R.id.alterPasswordConfirm)
        waitStart(alter, "PasswordRecoveryActivity")
        sees(next(alter).get(), context.getString(R.string.mensagemSenhaAtualizada))
        assertEquals("nova123", api.server.state["users"].asJsonArray[1].asJsonObject["password"].asString)
    }

    @Test
    fun logOut() {
        val security = security()
        click(security, R.id.settingLogoutAccountButton)
        val logout = next(security).get()
        // Logging out sends push status 0, clears the access token and removes trackedList from
        // the preferences file.
        click(logout, R.id.logoutButtonConfirmar)
        waitStart(logout, "SplashScreenActivity")
        assertEquals("0", last("configuracao/statusPushNotification").params["status"]!![0])
        assertNull(TokenStorage(context).getAccessToken())
        assertFalse(context.getSharedPreferences("preferences", 0).contains("trackedList"))
    }

    @Test
    fun deleteAccountAfterConfirmationPhrase() {
        val security = security()
        click(security, R.id.settingDeleteAccountButton)
        val delete = next(security).get()
        // A partial phrase leaves the delete button disabled; the full phrase, even in upper case,
        // lets the delete go through.
        type(delete, R.id.deleteAccountSettingEditVerification, "excluir minha")
        assertFalse(delete.findViewById<View>(R.id.deleteAccountSettingButtonDelete).isEnabled)
        type(delete, R.id.deleteAccountSettingEditVerification, context.getString(R.string.excluirMinhaConta).uppercase())
        click(delete, R.id.deleteAccountSettingButtonDelete)
        waitStart(delete, "SplashScreenActivity")
        // Deletion gets a 200, drops the account's number from the server users and clears the
        // token.
        assertEquals(200, last("configuracao/deletarContato").status)
        assertFalse(api.server.state["users"].toString().contains("11999990000"))
        assertNull(TokenStorage(context).getAccessToken())
    }

    private fun protectionFromSplash(): Triple<Activity, Intent, Activity> {
        // Starts the splash as a launcher would and idles 2 s; with protection on, it must start
        // ProtectionAppActivity for result. Returns the splash, that request intent and the
        // protection activity so tests can feed the result back.
        val splash = open(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("ProtectionAppActivity", started(splash))
        return Triple(splash, shadowOf(splash).peekNextStartedActivityForResult().intent, next(splash).get())
    }

    @Test
    fun appProtectionUnlocksWithBiometricsAndExitClearsLogin() {
        val security = security()
        click(security, R.id.settingAppProtectionIcon)
        // A single click on the protection icon turns protection on in storage.
        assertTrue(ProtectionStorage(context).getProtection().status)
        // Reports biometrics as available so the protection screen can raise a prompt.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        var (splash, request, protection) = protectionFromSplash()
        // The looper is idled 1.3 s before polling for the prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        settle(3) { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        settle(3) { protection.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(protection).resultCode)
        // Handing RESULT_OK back to the splash makes it go on to Home.
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, null)
        assertEquals("HomeActivity", started(splash))

        // A second launch reuses the vars; exiting returns RESULT_CANCELED, clears the token and
        // turns protection off, and the splash then goes to VerifyNumberActivity.
        protectionFromSplash().let { splash = it.first; request = it.second; protection = it.third }
        click(protection, R.id.protectionAppExit)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(protection).resultCode)
        assertNull(TokenStorage(context).getAccessToken())
        assertFalse(ProtectionStorage(context).getProtection().status)
        shadowOf(splash).receiveResult(request, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("VerifyNumberActivity", started(splash))
    }

    @Test
    fun fingerprintScreenReturnsOkOnRecognisedFinger() {
        val sensor = Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java))
        // Hardware present and one enrolled fingerprint; a successful match finishes the screen
        // with RESULT_OK.
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        val fingerprint = open(FingerprintActivity::class.java).get()
        sensor.authenticationSucceeds()
        settle(2) { fingerprint.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(fingerprint).resultCode)
    }

    @Test
    fun feedbackLoadsTheFormInItsWebView() {
        val home = mais()
        row(home, R.id.menuActionList, context.getString(R.string.deixeFeedback))
        val feedback = next(home).get()
        // The feedback screen loads the form address into its WebView.
        assertEquals("https://forms.gle/exampleFeedbackForm", shadowOf(feedback.findViewById<WebView>(R.id.feedbackWebView)).lastLoadedUrl)
    }

    @Test
    fun profilePhotoFromMenuIsSentAndRemoved() {
        // Registers Picasso's content provider so Picasso can get its context under Robolectric.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val home = mais()
        // Reopens the image dialog from the menu photo each time and returns the newest instance,
        // since an earlier one may still be in the fragment list.
        fun dialog(): DialogImageView {
            click(home, R.id.menuContactImage)
            settle(2) { home.supportFragmentManager.fragments.any { it is DialogImageView } }
            return home.supportFragmentManager.fragments.filterIsInstance<DialogImageView>().last()
        }
        dialog().requireView().apply { findViewById<View>(R.id.dialogImageViewEdit).performClick(); findViewById<View>(R.id.dialogImageViewButtonCamera).performClick() }
        val camera = shadowOf(home).peekNextStartedActivityForResult().intent
        // Returns a camera result with an 8×8 bitmap in the data extra, the thumbnail form that a
        // capture intent delivers.
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        settle { ContactStorage(context).contact?.photo != null }
        // The photo is uploaded as non-empty base64, and the stored contact photo then equals the
        // fotoPerfil the server kept.
        assertTrue(last("contato/foto").params["base64"]!![0].isNotEmpty())
        assertEquals(api.server.state["users"].asJsonArray[0].asJsonObject["contact"].asJsonObject["fotoPerfil"].asString, ContactStorage(context).contact?.photo)
        settle(2)
        // Removing the photo sends DELETE to the same path and clears the stored photo.
        dialog().requireView().apply { findViewById<View>(R.id.dialogImageViewEdit).performClick(); findViewById<View>(R.id.dialogImageViewButtonRemovePhoto).performClick() }
        settle { ContactStorage(context).contact?.photo == null }
        assertEquals("DELETE", last("contato/foto").method)
        assertNull(ContactStorage(context).contact?.photo)
    }
}
