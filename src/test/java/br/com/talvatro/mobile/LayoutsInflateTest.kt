/*
 * Finds every generated ViewBinding class by listing the compiled classes beside
 * ActivityHomeBinding. It then calls each class's static inflate(LayoutInflater) through
 * reflection, collecting every failure instead of stopping at the first.
 */
package br.com.talvatro.mobile

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.databinding.ActivityHomeBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val pkg = ActivityHomeBinding::class.java.`package`!!.name
        // target/classes is Maven's output directory, and the path is relative to the directory
        // the tests run from.
        val dir = File("target/classes/" + pkg.replace('.', '/'))
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        val failures = names.mapNotNull { name ->
            try {
                // Only errors thrown inside inflate are collected. A missing class or method still
                // fails the test at once.
                Class.forName("$pkg.$name").getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        // The lower bound keeps an empty or wrong directory from passing with no failures.
        assertTrue("${names.size} bindings", names.size >= 123)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
