package app.login

import android.graphics.drawable.Drawable

/**
 * Look of the one-key login page; OneKeyLoginManager fills it from the theme.
 */
class UiConfig(
    var phoneNumberColor: String,
    var phoneAuthColor: String,
    var protocolSelectedIconFilePath: String,
    var protocolUnselectIconFilePath: String,
    var userProtocolName: String,
    var privacyProtocolName: String,
    var protocolContentColor: String,
    var protocolColor: String,
    var loginBtnBackgroundFilePath: String,
    var loginBtnText: String,
    var loginBtnTextColor: String,
    var smsLoginContentText: String,
    var smsLoginContentColor: String,
    var smsIcon: Drawable?,
    var secondDialogTitleText: String,
    var secondDialogTitleColor: String,
    var secondDialogContentColor: String,
    var secondDialogBtnDoneText: String,
    var secondDialogBtnDoneTextColor: String,
    var secondDialogBtnDoneBackgroundFilePath: String,
    var secondDialogBtnCancelBackground: Drawable?,
    var secondDialogBtnCancelText: String,
    var secondDialogBtnCancelTextColor: String,
)
