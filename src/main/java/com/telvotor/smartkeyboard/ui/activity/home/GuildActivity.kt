/*
 * Shows a three-page onboarding pager: initView builds the page list and hands it to a
 * RecyclerView adapter, which binds each page's images and buttons. The next button moves the
 * activity's pager forward. The close button stores that the guide was shown, reports an event and
 * finishes the activity. The adapter is inner so that its click handlers can reach the activity's
 * binding and finish.
 */
package com.telvotor.smartkeyboard.ui.activity.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ActivityGuideBinding
import com.telvotor.smartkeyboard.databinding.ItemGuildBinding
import com.telvotor.smartkeyboard.manager.ReportManager
import com.telvotor.smartkeyboard.ui.viewmodel.GuildViewModel
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.tools.base.BaseActivity

class GuildActivity : BaseActivity<ActivityGuideBinding, GuildViewModel>() {

    override fun showInStatusBar() = true
    override fun layoutId() = R.layout.activity_guide

    override fun initView(savedInstanceState: Bundle?) {
        // The list order is the display order, and only the third page sets isLast.
        val guidePages = listOf(
            GuidePage(
                R.mipmap.img_guide_1,
                R.mipmap.img_guide_tip_1,
                R.mipmap.img_guide_indicator_1
            ),
            GuidePage(
                R.mipmap.img_guide_2,
                R.mipmap.img_guide_tip_2,
                R.mipmap.img_guide_indicator_2
            ),
            GuidePage(
                R.mipmap.img_guide_3,
                R.mipmap.img_guide_tip_3,
                R.mipmap.img_guide_indicator_3,
                true
            )
        )
        binding.viewPager.adapter = GuideAdapter(guidePages)
    }

    override fun initData() {
    }

    override fun createObserver() {
    }

    override fun viewModelId(): Int? {
        return null
    }

    inner class GuideAdapter(private val pages: List<GuidePage>) :
        RecyclerView.Adapter<GuideAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = DataBindingUtil.inflate<ItemGuildBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_guild,
                parent,
                false
            )
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val guidePage = pages[position]
            holder.binding.apply {
                imageView.setImageResource(guidePage.guideRes)
                imageView2.setImageResource(guidePage.guideTipRes)
                imageView4.setImageResource(guidePage.guideIndicatorRes)
                // Gives the item layout the whole page, including isLast, for its own bindings.
                item = guidePage
                ivNext.setOnClickListener {
                    // On the last page (position 2 of 3) the check fails and the button does
                    // nothing. Here, binding is the activity's binding, reached through the inner
                    // adapter.
                    if (position < pages.size - 1) {
                        binding.viewPager.currentItem = position + 1
                    }
                }
                tvClose.setOnClickListener {
                    // Stores true under ShowGuild before reporting and closing, whichever page the
                    // close button was pressed on.
                    MMKvUtils.putBoolean("ShowGuild", true)
                    ReportManager.report("home_ScenarioIntroduction")
                    finish()
                }
            }
        }

        override fun getItemCount() = pages.size

        inner class ItemViewHolder(val binding: ItemGuildBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
