/*
 * Shows a consent dialog whose text links to the user agreement and privacy policy, and runs
 * confirmCallback when the user agrees. onCreate builds the binding lazily on first access.
 * applyStyles then reads an optional styled-attribute set from PhoneLoginHelper, styles the two
 * buttons and the info text, and builds the linked message. Each link span opens a web page;
 * cancel and confirm both dismiss the dialog.
 */
package app.login

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R

internal class LoginWarnDialog(context: Context) : Dialog(context, R.style.pl_customDialog) {
    /**
     * The caller sets this before the user taps agree; when it is null, agreeing only dismisses
     * the dialog.
     */
    var confirmCallback: (() -> Unit)? = null
    /**
     * Checks the three child views in order and reports the first one missing; the layout root
     * must be a FrameLayout or the cast fails.
     */
    private val binding: LoginWarnBinding by lazy {
        val view = layoutInflater.inflate(R.layout.dialog_login_warn_layout, null, false)
        // id holds the view being looked up, so a missing one can be reported by name
        var id = R.id.agree
        val agree = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
        if (agree != null) {
            id = R.id.cancel
            val cancel = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (cancel != null) {
                id = R.id.tvLoginDialogInfo
                val tvLoginDialogInfo = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (tvLoginDialogInfo != null) {
                    return@lazy LoginWarnBinding(view as FrameLayout, agree, cancel, tvLoginDialogInfo)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here triggers the lazy inflation.
        setContentView(binding.root)
        // Taps outside are ignored, so the choice has to come from a button.
        setCanceledOnTouchOutside(false)
        applyStyles()
    }

    private fun applyStyles() {
        // If the style resource cannot be read, a stays null and every styling step below is
        // skipped, so the layout's own values remain.
        val a = try {
            context.obtainStyledAttributes(
                PhoneLoginHelper.mLoginWarnDialogRes, R.styleable.PnLoginWarnDialog
            )
        } catch (_: Exception) {
            null
        }
        // 样式----
        a?.getColorStateList(R.styleable.PnLoginWarnDialog_pn_deal_text_custom_color)
            ?.let {
                binding.tvLoginDialogInfo.setTextColor(it)
            }
        // When a is present, getDimension never returns null, so the size is always set: an unset
        // attribute gives 14dp in pixels, which overrides the layout.
        a?.getDimension(
            R.styleable.PnLoginWarnDialog_pn_deal_text_size, DimensionUtils.dp(14f)
        )
            ?.let {
                binding.tvLoginDialogInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
        // Blank strings are ignored, so the button keeps its layout text.
        a?.getString(R.styleable.PnLoginWarnDialog_pn_button_cancel_text)
            ?.takeIf { it.isNotBlank() }
            ?.let {
                binding.cancel.text = it
            }
        a?.getDimension(
            R.styleable.PnLoginWarnDialog_pn_button_cancel_text_size, DimensionUtils.dp(16f)
        )
            ?.let {
                binding.cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
        a?.getColorStateList(R.styleable.PnLoginWarnDialog_pn_button_cancel_text_color)
            ?.let {
                binding.cancel.setTextColor(it)
            }
        a?.getString(R.styleable.PnLoginWarnDialog_pn_button_confirm_text)
            ?.takeIf { it.isNotBlank() }
            ?.let {
                binding.agree.text = it
            }
        a?.getDimension(
            R.styleable.PnLoginWarnDialog_pn_button_confirm_text_size, DimensionUtils.dp(16f)
        )
            ?.let {
                binding.agree.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
        a?.getColorStateList(R.styleable.PnLoginWarnDialog_pn_button_confirm_text_color)
            ?.let {
                binding.agree.setTextColor(it)
            }

        // A missing title becomes empty text inside the formatted message.
        val titleName = a?.getString(R.styleable.PnLoginWarnDialog_pn_title_name) ?: ""
        // 权限条款链接-----------------
        val privacyPolicyText = (
                a?.getString(R.styleable.PnLoginWarnDialog_pn_privacy_policy_text) ?: context.getString(
                    R.string.str_pl_privacy_policy
                )
                ).takeIf { it.isNotBlank() } ?: context.getString(R.string.str_pl_privacy_policy)
        val userAgreementText = (
                a?.getString(R.styleable.PnLoginWarnDialog_pn_user_agreement_text)
                    ?: context.getString(R.string.str_pl_str_protocol)
                ).takeIf { it.isNotBlank() } ?: context.getString(
            R.string.str_pl_str_protocol
        )
        // These bracketed names are searched for and spanned, so each link also covers its
        // brackets.
        val addSymbolPrivacyPolicy = "《${privacyPolicyText}》"
        val addSymbolUserAgreement = "《${userAgreementText}》"

        // The format string must contain both bracketed names so that indexOf finds them; only the
        // first occurrence of each gets a link.
        val text = context.getString(
            R.string.pl_str_login_dialog_info, titleName, addSymbolUserAgreement, addSymbolPrivacyPolicy
        )

        val spannableString = SpannableString(text).apply {
            // The link color falls back to color_009EFF both when the attribute is unset and when
            // a is null.
            setSpan(
                PrivacyLinkSpan(
                    a?.getColor(R.styleable.PnLoginWarnDialog_pn_deal_text_url_area_color, ContextCompat.getColor(context, R.color.color_009EFF))
                        ?: ContextCompat.getColor(context, R.color.color_009EFF), this@LoginWarnDialog, privacyPolicyText
                ),
                text.indexOf(addSymbolPrivacyPolicy),
                text.indexOf(addSymbolPrivacyPolicy) + addSymbolPrivacyPolicy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                UserAgreementLinkSpan(
                    a?.getColor(R.styleable.PnLoginWarnDialog_pn_deal_text_url_area_color, ContextCompat.getColor(context, R.color.color_009EFF))
                        ?: ContextCompat.getColor(context, R.color.color_009EFF), this@LoginWarnDialog, userAgreementText
                ),
                text.indexOf(addSymbolUserAgreement),
                text.indexOf(addSymbolUserAgreement) + addSymbolUserAgreement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Recycled only after its last read, which is the link colors above; it must not be read
        // after this point.
        a?.recycle()

        // A transparent highlight hides the background flash when a link is tapped, and
        // LinkMovementMethod is what routes taps to the spans.
        binding.tvLoginDialogInfo.highlightColor = Color.TRANSPARENT
        binding.tvLoginDialogInfo.text = spannableString
        binding.tvLoginDialogInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.cancel.setOnClickListener {
            onCancelClick(it)
        }
        binding.agree.setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun show() {
        // Showing is skipped when the owning activity is finishing or destroyed. A
        // BadTokenException from a window that is no longer valid is caught, so show then does
        // nothing.
        context.let {
            if (it is Activity) {
                if (it.isFinishing || it.isDestroyed) return
            }
        }
        try {
            super.show()
        } catch (badTokenException: WindowManager.BadTokenException) {

        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The callback runs before dismissal, while the dialog is still showing.
        confirmCallback?.invoke()
        dismiss()
    }
}
