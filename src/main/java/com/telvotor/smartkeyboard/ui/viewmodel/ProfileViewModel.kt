/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package com.telvotor.smartkeyboard.ui.viewmodel

import com.tools.base.BaseViewModel

class ProfileViewModel : BaseViewModel() {

}
