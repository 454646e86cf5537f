/*
 * Declares a view model that adds no state or behavior beyond BaseViewModel.
 */
package com.telvotor.smartkeyboard.ui.viewmodel

import com.tools.base.BaseViewModel

class GuildViewModel : BaseViewModel()
