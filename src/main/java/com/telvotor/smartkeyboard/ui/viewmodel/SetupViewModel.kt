/*
 * Holds bindable guide and button texts plus an isAllDone LiveData.
 */
package com.telvotor.smartkeyboard.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tools.base.BaseViewModel
import com.tools.base.databind.StringObservableField

class SetupViewModel : BaseViewModel() {

    var guideText = StringObservableField()

    var buttonText = StringObservableField()


    /**
     * Starts false, and nothing in this class sets it.
     */
    val isAllDone= MutableLiveData(false)
}
