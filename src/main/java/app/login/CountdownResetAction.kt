/*
 * Callable that ends a countdown on a text view: it enables the view again and shows the
 * fragment's reset text, or a default string when resetTextRes is null.
 */
package app.login

import androidx.appcompat.widget.AppCompatTextView
import com.callaren.phonelogin.R
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag

internal class CountdownResetAction(private val countdownView: AppCompatTextView, private val fragment: PlVerifyInputFrag) : () -> Unit {
    override fun invoke() {
        countdownView.isEnabled = true
        countdownView.text =
            fragment.getString(fragment.resetTextRes ?: R.string.str_pl_et_phone_code_text)
    }
}
