/*
 * Callable run on each countdown step: it ignores the scope it receives, disables the view and
 * shows the current countTime. It uses the fragment's format string, or a default one when
 * countTimeTextRes is null.
 */
package app.login

import androidx.appcompat.widget.AppCompatTextView
import com.callaren.phonelogin.R
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import kotlinx.coroutines.CoroutineScope

internal class CountdownTickAction(private val countdownView: AppCompatTextView, private val fragment: PlVerifyInputFrag) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        countdownView.isEnabled = false
        countdownView.text = fragment.getString(
            fragment.countTimeTextRes
                ?: R.string.str_pl_count_time_reset, fragment.countTime.toString()
        )
    }
}
