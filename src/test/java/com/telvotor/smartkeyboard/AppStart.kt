/*
 * Drives the app in Robolectric the way a device starts it. Providers come first, then the splash
 * screen and its consent dialog. Every screen it leads to is then opened breadth first, with
 * scripted taps. Last, the input method service is bound to a text field in a separate activity.
 * The Choreographer is paused, so only settle, follow and idleFor move time on screen. save draws
 * each activity, with its showing dialog or the keyboard laid over it, to a numbered PNG.
 */
package com.telvotor.smartkeyboard

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import com.telvotor.smartkeyboard.service.ImeService
import com.telvotor.smartkeyboard.ui.keyboard.InputView
import com.telvotor.smartkeyboard.ui.activity.home.MainActivity
import com.telvotor.smartkeyboard.ui.activity.home.SelectSexActivity
import com.telvotor.smartkeyboard.ui.activity.setting.ScreenHelpActivity
import com.telvotor.smartkeyboard.ui.activity.setting.SettingActivity
import com.telvotor.smartkeyboard.ui.activity.home.SelectTimeActivity
import com.telvotor.smartkeyboard.ui.activity.home.SplashActivity
import com.telvotor.stubs.startStub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's start command, not a test: Robolectric does the host's part only. It creates the
 * application and the content providers from the manifest, launches the launcher activity, lets
 * the screens it leads to come up, and saves a PNG of each under target/screens/, printing which
 * screen each one is.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppStart {

    /**
     * Files are named by a counter and the class name, so each run overwrites the PNGs of the run
     * before.
     */
    private val dir = File("target/screens").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        // Frames wait for the clock, which only idleFor moves: the main screen's endless pill
        // animations would otherwise keep a frame due at every moment.
        ShadowChoreographer.setPaused(true)
        // Stopped in finally, even when a screen throws.
        val stub = startStub()
        try {
            // Registered before the splash screen is built, so screens that query a provider find
            // it.
            createProviders()
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            settle()
            save(splash, "launcher")
            (ShadowDialog.getLatestDialog())?.findViewById<View>(R.id.accept)?.performClick()
            follow(splash)
            keyboard()
        } finally {
            stub.stop()
        }
    }

    private companion object {
        /**
         * For each screen class, the ids tapped in order after it is saved. An id missing from the
         * activity is looked up in the latest dialog.
         */
        val USER_TAPS = mapOf(
            SelectSexActivity::class.java to listOf(R.id.female, R.id.save),
            SelectTimeActivity::class.java to listOf(R.id.save),
            MainActivity::class.java to listOf(R.id.tv_update, R.id.imageView6, R.id.profile_mode, R.id.iv_setting),
            ScreenHelpActivity::class.java to listOf(R.id.tv_tips),
            SettingActivity::class.java to listOf(R.id.iv_header),
        )
        /** Screens whose taps change what they show: saved again after them. */
        val SAVED_AFTER_TAPS = setOf(MainActivity::class.java, ScreenHelpActivity::class.java)
    }

    /** The host's part at process start: each content provider of the manifest, with the application as its context. */
    private fun createProviders() {
        val app = RuntimeEnvironment.getApplication()
        // orEmpty covers a manifest with no providers, where providers is null.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach { info ->
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            // attachInfo sets the context and authority and calls the provider's onCreate.
            provider.attachInfo(app, info)
            ShadowContentResolver.registerProviderInternal(info.authority, provider)
            println("content provider ${info.name} created")
        }
    }

    /** Lets the backend calls of the screen come back and its frames draw, for about two seconds. */
    private fun settle() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Brings up each screen that [from] starts, in turn, and what those start. */
    private fun follow(from: Activity) {
        // Breadth first: activities are visited in the order they were opened.
        val queue = ArrayDeque(listOf(from))
        // Keyed by class name, so each screen class is opened at most once, however often it is
        // started.
        val seen = mutableSetOf<String>()
        while (queue.isNotEmpty()) {
            val activity = queue.removeFirst()
            // Three seconds of looper time let delayed starts fire before the started intents are
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            while (true) {
                // Drains every intent this activity started; nextStartedActivity removes each one
                // as it is read.
                val intent: Intent = shadowOf(activity).nextStartedActivity ?: break
                val name = intent.component?.className ?: continue
                if (!seen.add(name)) continue
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(name) as Class<out Activity>
                // Built from the intent, so the screen keeps the extras it was started with.
                val next = Robolectric.buildActivity(cls, intent).setup().get()
                settle()
                save(next, "opened")
                // The user's taps: on the first-run screens a sex picked and saved, the birth date
                // kept; on the main screen the news dialog closed, then screen-reply help (and
                // there its tips), the persona list and the settings icon, and there the header,
                // which opens the login page for a user who is not logged in.
                USER_TAPS[cls]?.forEach { (next.findViewById<View>(it) ?: ShadowDialog.getLatestDialog().findViewById(it)).performClick() }
                settle()
                if (cls in SAVED_AFTER_TAPS) save(next, "after the taps")
                // The tapped screen is queued, so whatever its taps started is opened in a later
                // round.
                queue.add(next)
            }
        }
    }

    /**
     * A text field of another app takes focus: the system starts the input method on it. Then
     * "nihao" is typed on a hardware keyboard and the first candidate taken, and "ok" in English.
     */
    private fun keyboard() {
        // The field gets an activity of its own, apart from the app's screens, so save draws it
        // with only the keyboard over it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(host).apply { hint = "text field" }
        host.setContentView(field)
        field.requestFocus()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // onCreateInputConnection fills the EditorInfo, which is then passed to both startInput
        // and onStartInputView.
        val info = EditorInfo()
        val connection = field.onCreateInputConnection(info)
        val service = Robolectric.buildService(ImeService::class.java).create().get()
        val input = service.onCreateInputView() as InputView
        (service.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
        service.onStartInputView(info, false)
        val root = host.window.decorView
        // The input view has no window of its own. It is measured to the activity's width and at
        // most its height, laid out at the top, and then given 100 ms of looper time.
        val lay = {
            input.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.AT_MOST))
            input.layout(0, 0, root.width, input.measuredHeight)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        lay()
        save(host, "input method on a text field", input)
        "nihao".forEach { input.processKey(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.keyCodeFromString("KEYCODE_${it.uppercaseChar()}"))) }
        lay()
        lay()
        save(host, "typed nihao", input)
        // Commits the first candidate; idle lets the text reach the field before it is printed.
        input.onClickChoice(0)
        shadowOf(Looper.getMainLooper()).idle()
        println("text field holds: ${field.text}")
    }

    private fun save(activity: Activity, how: String, keyboard: View? = null) {
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing for a view not yet laid out, whose
        // width or height is 0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Only a showing dialog owned by this activity, or whose context is this activity or wraps
        // it, is drawn over the screen.
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.ownerActivity == activity || it.isShowing && it.context.let { c -> c == activity || (c as? android.content.ContextWrapper)?.baseContext == activity } }
        val what = StringBuilder(activity.javaClass.name)
        dialog?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.let { content ->
            // The dialog's own view, measured as its window would: its width, at most the screen.
            val width = content.width.takeIf { it > 0 } ?: bitmap.width
            content.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bitmap.height, View.MeasureSpec.AT_MOST))
            content.layout(0, 0, content.measuredWidth, content.measuredHeight)
            // Half-transparent black dims the screen under the dialog.
            canvas.drawColor(Color.argb(0x80, 0, 0, 0))
            canvas.save()
            // The dialog goes at the bottom when it is taller than half the screen or its window
            // gravity is BOTTOM; otherwise it is centred. For example, a 900 px dialog on the 1560
            // px bitmap goes at the bottom, with top = 660.
            val atBottom = content.measuredHeight * 2 > bitmap.height || dialog.window!!.attributes.gravity == Gravity.BOTTOM
            val top = if (atBottom) bitmap.height - content.measuredHeight else (bitmap.height - content.measuredHeight) / 2
            canvas.translate((bitmap.width - content.measuredWidth) / 2f, top.toFloat())
            content.draw(canvas)
            canvas.restore()
            what.append(" with ").append(dialog.javaClass.name)
        }
        keyboard?.let {
            canvas.save()
            // The keyboard is drawn flush with the bottom edge, at its laid-out height.
            canvas.translate(0f, (bitmap.height - it.height).toFloat())
            it.draw(canvas)
            canvas.restore()
            what.append(" with the input method's ").append(it.javaClass.name)
        }
        // A two-digit counter, then the class name: the third shot of MainActivity is
        // 03-MainActivity.png.
        val file = File(dir, "%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${file.path}: $what ($how)")
    }
}
