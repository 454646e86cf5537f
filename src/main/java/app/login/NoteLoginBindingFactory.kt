/*
 * Builds the binding for the note-code login activity by inflating its layout without a parent and
 * finding the fragment container.
 */
package app.login

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.callaren.phonelogin.R
import com.callaren.phonelogin.page.PlNoteLoginActivity

class NoteLoginBindingFactory(val activity: PlNoteLoginActivity) : () -> NoteLoginBinding {
    override fun invoke(): NoteLoginBinding {
        val rootView = activity.layoutInflater.inflate(R.layout.activity_pl_note_code, null, false)
        // A missing container raises a NullPointerException that names the ID. The root must be a
        // ConstraintLayout, and it is passed both typed and as a plain view.
        val fragmentContainerView = ViewBindings.findChildViewById<FragmentContainerView>(rootView, R.id.pl_nav_host_fragment) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.pl_nav_host_fragment)}")
        return NoteLoginBinding(rootView as ConstraintLayout, fragmentContainerView, rootView)
    }

}
