/*
 * Walks the sign-in screens end to end under Robolectric, checking what each screen shows and
 * which requests the ApiServerRule's server recorded. Every test starts at fromSplash and moves
 * forward with next, which opens the activity the given one started. That is why waitStart has to
 * pass first: it both waits for that start and asserts it. Requests are read back by path with
 * last. The storage classes are read afterwards to check what sign-in kept, and tests that fill
 * storage before fromSplash begin on a later screen.
 */
package br.com.talvatro.mobile.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.talvatro.mobile.ApiServerRule
import br.com.talvatro.mobile.AppTestSupport.context
import br.com.talvatro.mobile.AppTestSupport.next
import br.com.talvatro.mobile.AppTestSupport.open
import br.com.talvatro.mobile.AppTestSupport.settle
import br.com.talvatro.mobile.AppTestSupport.sees
import br.com.talvatro.mobile.AppTestSupport.texts
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.storage.NumberLoginStorage
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.ui.activity.authentication.SplashScreenActivity
import br.com.talvatro.mobile.ui.activity.authentication.VerifyNumberActivity
import android.view.KeyEvent
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.model.ModelPhone
import br.com.talvatro.mobile.storage.InputMethodToTheAppStorage
import br.com.talvatro.mobile.storage.PasswordStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AuthenticationJobsTest {
    /**
     * JUnit builds a new test instance for each method, so each test has its own rule and its own
     * request log. unknownNumberAndEmptyFieldSendNothingFurther relies on that log being empty
     * after the splash.
     */
    @get:Rule val api = ApiServerRule()

    /**
     * Two seconds of main-looper time let the splash's delayed navigation fire. Which screen comes
     * back depends on storage: the number screen when nothing is saved, the code-or-password
     * choice when a number and the password flag are saved, and the password screen when a number
     * and "EnterPassword" are saved.
     */
    private fun fromSplash(): Activity {
        val splash = open(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return next(splash).get()
    }

    private fun started(a: Activity) = shadowOf(a).peekNextStartedActivity()?.component?.shortClassName

    /**
     * settle retries until the started name ends with cls. The assert then requires the part after
     * the last dot to equal cls exactly; for example
     * ".ui.activity.authentication.VerifyCodeActivity" gives "VerifyCodeActivity".
     */
    private fun waitStart(a: Activity, cls: String) = settle { started(a)?.endsWith(cls) == true }.also { assertEquals(cls, started(a)?.substringAfterLast('.')) }

    /**
     * Takes the latest request with that path and throws NoSuchElementException when there is
     * none.
     */
    private fun last(path: String) = api.server.received.last { it.path == path }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<TextView>(id).setText(text)

    /**
     * performClick returns true only when a click listener ran, so a button without one fails
     * here.
     */
    private fun click(a: Activity, id: Int) = assertTrue(a.findViewById<View>(id).performClick())

    private fun typeNumber(a: Activity, number: String) = type(a, R.id.verifyNumberTyped, number).also { click(a, R.id.verifyNumberButtonNext) }

    @Test
    fun logInWithNumberAndSmsCode() {
        val number = fromSplash()
        // The leading 0 is dropped before sending: "011999990000" arrives as "11999990000", as the
        // check below shows.
        typeNumber(number, "011999990000")
        waitStart(number, "VerifyCodeActivity")
        assertEquals("11999990000", last("v1/auth").params["numero"]!![0])
        val code = next(number).get()
        assertEquals(View.GONE, code.findViewById<View>(R.id.verifyCodeLabelInvalidCode).visibility)
        // The five boxes get "1" to "5" and no button is tapped, so filling the boxes alone must
        // send the code.
        listOf(R.id.verifyCodeEdit1, R.id.verifyCodeEdit2, R.id.verifyCodeEdit3, R.id.verifyCodeEdit4, R.id.verifyCodeEdit5)
            .forEachIndexed { i, id -> type(code, id, "${i + 1}") }
        waitStart(code, "AllRightActivity")
        // The token request carries the number with a "55" prefix, unlike the bare number sent to
        // v1/auth.
        assertEquals("5511999990000", last("token").params["numero"]!![0])
        assertTrue(TokenStorage(context).isAuthenticatedUser())
        val allRight = next(code).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        waitStart(allRight, "HomeActivity")
        settle { api.server.received.any { it.path == "configuracao/statusPushNotification" } }
        assertEquals("1", last("configuracao/statusPushNotification").params["status"]!![0])
    }

    @Test
    fun logInWithNumberAndPassword() {
        val number = fromSplash()
        typeNumber(number, "11988880000")
        // This number branches to the code-or-password choice instead of going straight to the
        // code screen as in the first test.
        waitStart(number, "SelectCodeOrPasswordActivity")
        val select = next(number).get()
        click(select, R.id.selectCodeOrPasswordButtom)
        val password = next(select).get()
        assertEquals("11988880000", password.findViewById<TextView>(R.id.loginNumber).text)
        type(password, R.id.loginPassword, "senha123")
        click(password, R.id.loginButtonEnter)
        waitStart(password, "AllRightActivity")
        assertEquals("senha123", last("v1/token_password").params["password"]!![0])
        // This stored method is the value recoverForgottenPassword seeds to make the splash open
        // the password screen directly.
        assertEquals("EnterPassword", InputMethodToTheAppStorage(context).getMethodInput())
        assertTrue(TokenStorage(context).isAuthenticatedUser() && PasswordStorage(context).getPassword())
    }

    @Test
    fun wrongPasswordShowsServerMessageAndRememberOffForgetsNumber() {
        // A saved number with the password flag set makes fromSplash return the code-or-password
        // choice, skipping the number screen.
        NumberLoginStorage(context).saveNumber(ModelPhone("55", "11988880000"))
        PasswordStorage(context).savePassword(true)
        val select = fromSplash()
        click(select, R.id.selectCodeOrPasswordButtom)
        val password = next(select).get()
        // A three-character password leaves the enter button disabled.
        type(password, R.id.loginPassword, "123")
        assertFalse(password.findViewById<View>(R.id.loginButtonEnter).isEnabled)
        type(password, R.id.loginPassword, "errada1")
        // Turns remembering off, so after the rejected login the saved number is cleared, as the
        // last assert checks.
        password.findViewById<View>(R.id.loginToRemember).performClick()
        click(password, R.id.loginButtonEnter)
        sees(password, "Usuário ou senha inválidos")
        assertNull(TokenStorage(context).getAccessToken())
        assertNull(NumberLoginStorage(context).getNumber().number)
    }

    @Test
    fun chooseDialCode() {
        val number = fromSplash()
        click(number, R.id.verifyNumberLayoutDDI)
        // The request intent is kept because receiveResult needs that same intent to route the
        // picker's result back.
        val request = shadowOf(number).peekNextStartedActivityForResult().intent
        val screen = next(number)
        val ddi = screen.get()
        val list = ddi.findViewById<RecyclerView>(R.id.selectDDIRecycerView)
        settle { list.adapter!!.itemCount == 5 }
        // Coming back to the screen asks for the list again; it replaces the rows, not adds to them.
        screen.pause().stop().restart().resume()
        // Waits for the second list request; settle(1) then gives its answer time to arrive before
        // the count is checked.
        settle { api.server.received.count { it.path == "v1/auth/listaDDI" } == 2 }
        settle(1)
        assertEquals(5, list.adapter!!.itemCount)
        type(ddi, R.id.searchBarEdit, "portu")
        settle(2) { list.childCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(ddi).resultCode)
        shadowOf(number).receiveResult(request, Activity.RESULT_OK, shadowOf(ddi).resultIntent)
        sees(number, "351")
        typeNumber(number, "11999990000")
        settle { api.server.received.any { it.path == "v1/auth" } }
        // The picked "351" shows up in the password check, so it is the code the number is sent
        // with. By the time v1/auth arrives, that check is already in the log for last to find.
        assertEquals("351", last("v1/token_password/check_password").params["ddi"]!![0])
    }

    @Test
    fun recoverForgottenPassword() {
        NumberLoginStorage(context).saveNumber(ModelPhone("55", "11988880000"))
        InputMethodToTheAppStorage(context).saveMethodInput("EnterPassword")
        val password = fromSplash()
        click(password, R.id.loginRecoveryPassword)
        val recovery = next(password).get()
        click(recovery, R.id.recoverPasswordButton)
        sees(recovery, "Recuperação de senha")
        sees(recovery, "Enviamos um SMS para +55 11988880000")
        assertEquals("11988880000", last("v1/token_password/recover_password").params["numero"]!![0])
    }

    @Test
    fun unknownNumberAndEmptyFieldSendNothingFurther() {
        val number = fromSplash()
        // An Enter key on the empty field and a four-digit number must send nothing: the next
        // button stays hidden and the log is still empty after settle(1).
        number.findViewById<View>(R.id.verifyNumberTyped).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        type(number, R.id.verifyNumberTyped, "1199")
        assertFalse(number.findViewById<View>(R.id.verifyNumberButtonNext).isShown)
        settle(1)
        assertTrue(api.server.received.isEmpty())
        typeNumber(number, "11977770000")
        settle { number.findViewById<View>(R.id.verifyNumberMessage).isShown }
        assertTrue(number.findViewById<TextView>(R.id.verifyNumberMessage).text.contains("11977770000"))
        // The server answers an unknown number with status 400. The message then names the number,
        // no screen starts, and v1/auth is never sent.
        assertEquals(400, last("v1/token_password/check_password").status)
        assertNull(started(number))
        assertFalse(api.server.received.any { it.path == "v1/auth" })
    }

    @Test
    fun wrongCodeAndWaitTime() {
        val number = fromSplash()
        typeNumber(number, "11999990000")
        waitStart(number, "VerifyCodeActivity")
        val code = next(number).get()
        // Asking to change the phone here shows the wait message and starts no screen.
        click(code, R.id.verifyCodeForgetPhone)
        sees(code, "Aguarde")
        // Five 9s make a wrong code: the invalid-code label appears and still nothing is started.
        listOf(R.id.verifyCodeEdit1, R.id.verifyCodeEdit2, R.id.verifyCodeEdit3, R.id.verifyCodeEdit4, R.id.verifyCodeEdit5)
            .forEach { type(code, it, "9") }
        settle { code.findViewById<View>(R.id.verifyCodeLabelInvalidCode).isShown }
        assertTrue(code.findViewById<View>(R.id.verifyCodeLabelInvalidCode).isShown)
        assertNull(started(code))
        // The wait message's snack bar closes (2.75 s) before the number is asked for again, so the next one is not queued behind it.
        settle { !texts(code.window.decorView).contains("Aguarde") }
        // A fresh number screen is opened directly, not through the splash. Asking again for the
        // same number passes the wait message as the "message" extra, which the code screen then
        // shows.
        val number2 = open(VerifyNumberActivity::class.java).get()
        typeNumber(number2, "11999990000")
        waitStart(number2, "VerifyCodeActivity")
        assertTrue(shadowOf(number2).peekNextStartedActivity().getStringExtra("message").orEmpty().startsWith("Aguarde"))
        sees(next(number2).get(), "Aguarde")
    }
}
