package app.login

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView

/** Views of frag_hw_login. */
class FragHwLoginBinding(
    val root: ConstraintLayout,
    val LlHwLogin: LinearLayout,
    val back: AppCompatImageView,
    val ivAppLaunch: AppCompatImageView,
    val ivLoginIcon: AppCompatImageView,
    val tvBtnName: AppCompatTextView,
    val tvLoginBottomInfo: AppCompatTextView,
    val tvPageName: AppCompatTextView,
)

/** Views of dialog_login_warn_layout. */
class LoginWarnBinding(
    val root: FrameLayout,
    val agree: AppCompatTextView,
    val cancel: AppCompatTextView,
    val tvLoginDialogInfo: AppCompatTextView,
)

/** Views of activity_pl_note_code. */
class NoteLoginBinding(
    val root: ConstraintLayout,
    val plNavHostFragment: FragmentContainerView,
    val rootView: View,
)
