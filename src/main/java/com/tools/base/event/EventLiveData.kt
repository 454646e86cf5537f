/*
 * Counts each setValue in version; an observer registered through observeInActivity or
 * observeInFragment remembers the count and passes on only values set later.
 */
package com.tools.base.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A one-shot event: an observer that registers after a value was set does not get it replayed.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observeSince(activity, observer)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observeSince(fragment.viewLifecycleOwner, observer)
    }

    private fun observeSince(owner: LifecycleOwner, observer: Observer<in T>) {
        val seen = version
        // A value set before registering is replayed with version equal to seen and dropped; each
        // later set raises version and is delivered.
        super.observe(owner) { value ->
            if (version > seen) observer.onChanged(value)
        }
    }
}
