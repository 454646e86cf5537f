/*
 * Holds the main screen's VIP flag and four network fetches. Each fetch method passes one
 * apiService call and its own LiveData to request, so a caller starts a fetch and then observes
 * the matching field for its ResultState.
 */
package com.telvotor.smartkeyboard.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.telvotor.smartkeyboard.entity.ConfigBean
import com.telvotor.smartkeyboard.entity.ModelsList
import com.telvotor.smartkeyboard.entity.ProfileList
import com.telvotor.smartkeyboard.entity.SuggestionListBean
import com.telvotor.smartkeyboard.net.apiService
import com.telvotor.smartkeyboard.utils.Data
import com.tools.base.BaseViewModel
import com.tools.base.databind.BooleanObservableField
import com.tools.base.ext.request
import com.tools.base.network.state.ResultState

class MainViewModel : BaseViewModel() {

    /**
     * Read once from Data.isVip() when the view model is built, and nothing here refreshes it.
     */
    var isVip = BooleanObservableField(Data.isVip())



    var configResult: MutableLiveData<ResultState<ConfigBean>> = MutableLiveData()

    fun getConfig() {
        request({ apiService.getConfig() }, configResult)
    }


    var profiles = MutableLiveData<ResultState<ProfileList>>()

    /**
     * userId is passed to getProfiles unchanged.
     */
    fun getProfile(userId:String) {
        request({ apiService.getProfiles(userId) }, profiles)
    }


    var models = MutableLiveData<ResultState<ModelsList>>()

    fun fetchModels() {
        request({ apiService.getModels() }, models)
    }

    var bullets = MutableLiveData<ResultState<SuggestionListBean>>()

    fun fetchBullets() {
        request({ apiService.getBullets() }, bullets)
    }
}
