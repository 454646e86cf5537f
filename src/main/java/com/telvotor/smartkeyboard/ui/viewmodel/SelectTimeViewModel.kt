/*
 * Holds a single bindable string field, ageAndZodiac, and nothing else.
 */
package com.telvotor.smartkeyboard.ui.viewmodel

import com.tools.base.BaseViewModel
import com.tools.base.databind.StringObservableField

class SelectTimeViewModel : BaseViewModel() {

    var ageAndZodiac = StringObservableField()
}
