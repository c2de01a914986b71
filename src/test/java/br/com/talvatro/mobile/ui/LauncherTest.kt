/*
 * Tests which screen the splash screen opens from the stored state: no token opens VerifyNumber, a
 * token opens Home, and a token plus protection opens the protection screen first.
 */
package br.com.talvatro.mobile.ui

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import br.com.talvatro.mobile.model.ModelProtection
import br.com.talvatro.mobile.model.ModelToken
import br.com.talvatro.mobile.storage.ProtectionStorage
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.ui.activity.authentication.SplashScreenActivity
import br.com.talvatro.mobile.ui.activity.authentication.VerifyNumberActivity
import br.com.talvatro.mobile.ui.activity.home.HomeActivity
import br.com.talvatro.mobile.ui.activity.protection.ProtectionAppActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    /**
     * Launches the splash with a launcher intent, checks that nothing starts at once, advances the
     * main looper by 2 s, and returns the started intent.
     */
    private fun landing(): Intent {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(ApplicationProvider.getApplicationContext(), SplashScreenActivity::class.java)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        // Navigation must wait on the looper, not happen during setup.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun nothingStoredLandsOnVerifyNumber() {
        assertEquals(VerifyNumberActivity::class.java.name, landing().component!!.className)
    }

    @Test
    fun storedTokenLandsOnHomeAndProtectionAsksFirst() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        TokenStorage(context).saveToken(ModelToken("a", 3600, "Bearer", "2 3", "r"))
        assertEquals(HomeActivity::class.java.name, landing().component!!.className)
        // Each landing() builds a new splash, so the saved protection flag is read on this second
        // launch.
        ProtectionStorage(context).saveProtetion(ModelProtection(true))
        assertEquals(ProtectionAppActivity::class.java.name, landing().component!!.className)
    }
}
