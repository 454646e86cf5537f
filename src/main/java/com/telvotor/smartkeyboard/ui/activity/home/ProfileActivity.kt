/*
 * Shows the stored profile items in a swipe-menu list, or an empty-state view when there are none.
 * initView binds the back button and the list and hands the profileList field to RVAdapter.
 * initData fills that same field from Data.profileData, and updateProfile then shows either the
 * list container or the empty-state view.
 */
package com.telvotor.smartkeyboard.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.adapter.RVAdapter
import com.telvotor.smartkeyboard.databinding.ActivityProfileBinding
import com.telvotor.smartkeyboard.entity.ProfileItem
import com.telvotor.smartkeyboard.ui.view.LeftSwipeMenuRecyclerView
import com.telvotor.smartkeyboard.ui.viewmodel.ProfileViewModel
import com.telvotor.smartkeyboard.utils.Data
import com.tools.base.BaseActivity

class ProfileActivity : BaseActivity<ActivityProfileBinding, ProfileViewModel>() {

    /**
     * This is the list given to the adapter in initView and filled in initData. It starts empty.
     */
    var profileList: MutableList<ProfileItem> = arrayListOf()

    companion object {
        // Opens this screen from any Context. Pass isNew = true when the context is not an
        // Activity, such as the application, because Android needs FLAG_ACTIVITY_NEW_TASK to start
        // an activity from outside an existing task.
        fun startActivity(context: Context, isNew: Boolean = false) {
            val intent = Intent()
            intent.setClass(context, ProfileActivity::class.java)
            if (isNew) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.activity_profile

    override fun initView(savedInstanceState: Bundle?) {
        binding.profileBack.setOnClickListener { finish() }
        binding.profileAdd.setOnClickListener { }
        binding.profileEmptyAdd.setOnClickListener { }
        binding.profileRecycler.layoutManager = LinearLayoutManager(this)
        val adapter = RVAdapter(this, profileList)
        binding.profileRecycler.adapter = adapter
        binding.profileRecycler.setOnItemActionListener(object :
            LeftSwipeMenuRecyclerView.OnItemActionListener {
            override fun onItemClick(position: Int) {
                Log.d("TAG_qy", "onItemClick: $position")
            }

            override fun onItemDelete(position: Int) {
                Log.d("TAG_qy", "onItemDelete: $position")
            }

            override fun onItemEdit(position: Int) {
                Log.d("TAG_qy", "onItemEdit: $position")
            }
        })
    }

    override fun viewModelId(): Int? = 3

    override fun initData() {
        // orEmpty() treats missing items as no items, so a null list leaves profileList empty and
        // the empty-state view is shown.
        profileList.addAll(Data.profileData.items.orEmpty())
        updateProfile()
    }

    /**
     * Chooses between the two views based only on profileList. With 0 items, profileView is GONE
     * and profileEmpty is VISIBLE; with one or more items it is the reverse.
     */
    private fun updateProfile() {
        if (profileList.isEmpty()) {
            binding.profileView.visibility = View.GONE
            binding.profileEmpty.visibility = View.VISIBLE
        } else {
            binding.profileView.visibility = View.VISIBLE
            binding.profileEmpty.visibility = View.GONE
        }
    }

    override fun createObserver() {

    }
}
