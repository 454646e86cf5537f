/*
 * Shows the subscription offer: it loads the product list, builds a payment-method row for the
 * chosen product and starts payment once the agreement box is ticked. initData sorts the loaded
 * skus by pay channel and either keeps only the Huawei ones or merges WeChat and Alipay skus that
 * share a name into one SkuBean. The adapter shows those beans, and each selection goes through
 * onPayItemSelected. That method rebuilds the channel views, sets mSelectPayChannel and rewrites
 * the agreement text. Payment runs onPayClick → preparePay → startPay → doPay, and each stage is
 * reported through reportSkuEvent. The back button may show a retention dialog once before
 * closing, and finish reports a close unless a purchase succeeded.
 */
package com.telvotor.smartkeyboard.ui.activity.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.adapter.EvaluateAdapter
import com.telvotor.smartkeyboard.adapter.PayItemAdapter
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.databinding.ActivitySubscribeBinding
import com.telvotor.smartkeyboard.entity.SkuBean
import com.telvotor.smartkeyboard.flowbus.observeEvent
import com.telvotor.smartkeyboard.manager.ReportManager
import com.telvotor.smartkeyboard.ui.dialog.AgreeDialog
import com.telvotor.smartkeyboard.ui.dialog.RetentionDialog
import com.telvotor.smartkeyboard.ui.dialog.TipDialog
import com.telvotor.smartkeyboard.ui.viewmodel.SubscribeViewModel
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.Event
import com.telvotor.smartkeyboard.utils.GlobalCountdownTimer
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.telvotor.smartkeyboard.utils.UIHelper
import com.telvotor.smartkeyboard.utils.countdown
import com.telvotor.smartkeyboard.utils.getRMB
import com.telvotor.smartkeyboard.utils.isHuaweiChannel
import com.telvotor.smartkeyboard.utils.isSub
import com.telvotor.smartkeyboard.utils.periodName
import com.telvotor.smartkeyboard.utils.renewalInfo
import com.telvotor.smartkeyboard.utils.showPrice
import com.telvotor.smartkeyboard.utils.subPrice
import com.tools.base.BaseActivity
import com.tools.base.ext.parseState
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import com.tools.pay.platform.checkHMSCore
import com.tools.pay.platform.checkHuaweiEnv
import com.tools.pay.utils.PayUtils
import java.util.Date
import kotlinx.coroutines.launch

class SubscribeActivity : BaseActivity<ActivitySubscribeBinding, SubscribeViewModel>() {

    companion object {
        /**
         * The "list_name" extra becomes mFrom, which is sent with every report.
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the keyboard service, start
         * the screen.
         */
        fun startActivity(context: Context, from: String, isNew: Boolean = false) {
            val intent = Intent()
            intent.setClass(context, SubscribeActivity::class.java)
            intent.putExtra("list_name", from)
            if (isNew) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * -1 until a product is chosen. After that it is 0 for WeChat, 1 for Alipay or 5 for Huawei,
     * and it is the key passed to payItemAdapter.getSelectItem to pick the Sku that gets paid.
     */
    private var mSelectPayChannel = -1
    /**
     * The two item views are rebuilt on each product selection. The two image fields hold each
     * item's trailing check mark, which the item click handlers swap.
     */
    private var wxPayImage: ImageView? = null
    private var aliPayImage: ImageView? = null
    private var wxPayItem: View? = null
    private var aliPayItem: View? = null
    /**
     * Set from the loaded config and cleared once the retention dialog is shown. A failed config
     * load leaves it false, so no dialog appears.
     */
    private var isShowRetention: Boolean = false
    /**
     * Set only by onPaySuccess, so finish skips the "close_item" report after a purchase.
     */
    private var isSubClose = false
    /**
     * Guards the countdown so that only the first sku with a positive countdown sets and starts
     * the global timer.
     */
    private var isAddEndTime = false

    /**
     * Only the channel met first in the sku list gets its flag set, because each branch checks the
     * other flag. isWechatFirst then decides where unmatched WeChat skus go and which channel view
     * is placed first.
     */
    private var isAliPayFirst = false
    private var isWechatFirst = false

    private var retentionSku: Sku? = null
    private val mAllSkus = mutableListOf<SkuBean>()

    // 商品点击事件回调
    private val payItemAdapter = PayItemAdapter(this, object : PayItemAdapter.OnPayItemListener {
        // isFirst=false and isClick=true, so tapping a product also starts payment right away
        // through onPayClick.
        override fun onItemSelected(isCoincide: Boolean, skuBean: SkuBean) {
            onPayItemSelected(false, true, skuBean, isCoincide)
        }
    })

    /**
     * Empty when the extra is missing. getTime then falls to its else branch.
     */
    private val mFrom: String by lazy { intent.getStringExtra("list_name") ?: "" }

    override fun layoutId() = R.layout.activity_subscribe

    override fun initView(savedInstanceState: Bundle?) {
        binding.subBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.subRestore.setOnClickListener {
            ReportManager.report("vip_resumePurchase")
            // Restoring needs a login. After login the user is queried again behind a loading
            // dialog, while an already logged-in user only gets the "not VIP" toast.
            if (!PaySdk.isLogin()) {
                UIHelper.showLogin(this) {
                    showLoading(getString(R.string.please_wait))
                    viewModel.queryUser()
                }
            } else {
                ToastUtils.showShort(getString(R.string.not_vip_tips))
            }
        }
        binding.subMember.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.subMember.adapter = payItemAdapter
        // No sku is known yet, so the text links to the general user agreement and privacy policy.
        binding.subCheckbox.text = checkBoxSpan().create()

        binding.subCheckbox.setOnClickListener {
            // isSelected serves as the "agreement accepted" flag that preparePay checks. The
            // report fires only on a change from unticked to ticked.
            val checked = binding.subCheckbox.isSelected // 点击前的状态
            if (!checked) {
                ReportManager.report("vip_choose_agreement")
            }
            binding.subCheckbox.isSelected = !checked
        }
        binding.subBtn.setOnClickListener { onPayClick() }

        if (isHuaweiChannel() && PayUtils.isSupportHuaweiPay()) { // 如果不支持华为支付则不需要检查环境
            PaySdk.checkHMSCore(this)
        }
    }

    private fun onPaySuccess() {
        isSubClose = true
        // Clears the sku type that doPay stored for the purchase in progress.
        MMKvUtils.putInt("skuTypeInPaying", 0)
        // A buyer who is not logged in must go through login first, and the screen closes from the
        // login callback.
        if (!PaySdk.isLogin()) {
            UIHelper.showLogin(this) {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun initData() {
        viewModel.getConfig()

        // Registered with this activity as lifecycle owner, so the back arrow, which calls
        // onBackPressed, goes through the same retention check.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The retention offer is shown once, when the config allows it and a page2 sku exists.
                val sku = retentionSku
                if (isShowRetention && sku != null) {
                    isShowRetention = false
                    // The lambda given to the dialog calls finish(). Because the flag was cleared
                    // just before, a later back press goes straight to finish.
                    RetentionDialog(this@SubscribeActivity, sku) { finish() }.show()
                } else {
                    finish()
                }
            }
        })

        // Restores the default agreement state from Data.agreeChecked each time the package-config
        // event is delivered.
        observeEvent(Event.PkgConfigLoadedEvent, isSticky = true) {
            binding.subCheckbox.isSelected = Data.agreeChecked
        }

        // lifecycleScope runs on the main thread and is cancelled with the activity, so the views
        // below can be touched directly.
        lifecycleScope.launch {
            val skuList = Data.loadSkus("page2")
            if (skuList.isNotEmpty()) {
                retentionSku = skuList[0]
            }
            val allSku = Data.loadSkus()

            // 华为支付要显示到支付方式
            val huaweiSkus = mutableListOf<SkuBean>()

            // 其它
            val normalSkus = mutableListOf<SkuBean>()
            val wxSkus = mutableListOf<SkuBean>()
            val aliSkus = mutableListOf<SkuBean>()

            for (sku in allSku) {
                // countdown is evaluated twice. The second value is the end time given to the
                // shared timer that createObserver displays.
                if (countdown(sku) > 0 && !isAddEndTime) {
                    isAddEndTime = true
                    binding.endTime.visibility = View.VISIBLE
                    GlobalCountdownTimer.endTime = countdown(sku)
                    GlobalCountdownTimer.startCountdown()
                }

                // The channel picks the SkuBean slot: Alipay goes to the first constructor
                // argument, WeChat to the second, Huawei to the third and channel 7 to the fourth.
                // Skus on any other channel are dropped.
                when (sku.payChannel) {
                    1 -> {
                        if (!isWechatFirst) {
                            isAliPayFirst = true
                        }
                        aliSkus.add(SkuBean(sku))
                    }

                    5 -> {
                        huaweiSkus.add(SkuBean(null, null, sku))
                    }

                    0 -> {
                        if (!isAliPayFirst) {
                            isWechatFirst = true
                        }
                        wxSkus.add(SkuBean(null, sku))
                    }

                    7 -> {
                        normalSkus.add(SkuBean(null, null, null, sku))
                    }
                }
            }

            // 支持华为支付时使用华为支付方式
            val applyHuawei = PayUtils.isSupportHuaweiPay() && huaweiSkus.isNotEmpty()
            // When Huawei pay is supported and offered, only Huawei products are listed and the
            // WeChat/Alipay lists are ignored. The container of channel views is hidden later
            // because these beans have neither sku.
            if (applyHuawei) {
                mAllSkus.clear()
                mAllSkus.addAll(huaweiSkus)
                mSelectPayChannel = 5 // 默认选中华为支付
            } else {
                mAllSkus.clear()
                // 组合
                for (wSku in wxSkus) {
                    var isAdded = false
                    for (cSku in aliSkus) {
                        if (wSku.wxSku != null && cSku.aliSku != null && wSku.wxSku?.name == cSku.aliSku?.name) {
                            cSku.wxSku = wSku.wxSku
                            isAdded = true
                            break
                        }
                    }
                    if (!isAdded) {
                        wSku.wxSku?.run {
                            if (isWechatFirst) {
                                val wxSku = wSku.wxSku
                                // Each unmatched WeChat sku is inserted at index 0, so several of
                                // them end up in reverse order. WeChat [D, E], both unmatched,
                                // become [E, D, ...].
                                aliSkus.add(0, SkuBean(null, wxSku))
                            } else {
                                aliSkus.add(SkuBean(null, wSku.wxSku))
                            }
                        }
                    }
                }

                mAllSkus.addAll(aliSkus)
            }

            payItemAdapter.setData(mAllSkus)

            // 默认选中第一个
            if (mAllSkus.isNotEmpty()) {
                // isFirst=true reports a "view_item" for the default product. isClick=false keeps
                // it from starting payment.
                onPayItemSelected(true, false, mAllSkus[0], false)
            }
        }
        binding.evaluate.adapter = EvaluateAdapter(this)
    }

    override fun createObserver() {
        // timeLeft is in milliseconds. For example, 3,723,450 gives hours 1, minutes 62 % 60 = 2
        // and seconds 3723 % 60 = 3, and the last digit is tenths of a second, 37234 % 10 = 4,
        // shown as "01", "02", "03.4". Hours are not wrapped, so more than 99 shows extra digits.
        GlobalCountdownTimer.timeLeft.observe(this) { timeLeft ->
            val hours = (timeLeft / 3600000).toInt()
            val minutes = (timeLeft / 60000 % 60).toInt()
            val seconds = (timeLeft / 1000 % 60).toInt()
            val hundredths = (timeLeft / 100 % 10).toInt()

            binding.hour.text = String.format("%02d", hours)
            binding.min.text = String.format("%02d", minutes)
            binding.millisecond.text = String.format("%02d.%d", seconds, hundredths)
        }
        viewModel.configResult.observe(this) { resultState ->
            parseState(resultState, {
                isShowRetention = it.config.retention
            })
        }
    }

    private fun onPayItemSelected(isFirst: Boolean, isClick: Boolean, skuBean: SkuBean?, isCoincide: Boolean) {
        // 重置：移除并清除
        binding.payTypeView.removeAllViews()
        // The view added first gets isLeft=true, which puts its 8dp margin on the inner end.
        // isSingle is true when the bean lacks the other channel, which makes the item full width.
        if (isWechatFirst) {
            if (skuBean != null) {
                val wxSku = skuBean.wxSku
                if (wxSku != null) {
                    wxPayItem = createPayItem(wxSku.payChannel, true, skuBean.aliSku == null)
                    binding.payTypeView.addView(wxPayItem)
                }
            }
            if (skuBean != null) {
                val aliSku = skuBean.aliSku
                if (aliSku != null) {
                    aliPayItem = createPayItem(aliSku.payChannel, false, skuBean.wxSku == null)
                    binding.payTypeView.addView(aliPayItem)
                }
            }
        } else {
            if (skuBean != null) {
                val aliSku = skuBean.aliSku
                if (aliSku != null) {
                    aliPayItem = createPayItem(aliSku.payChannel, true, skuBean.wxSku == null)
                    binding.payTypeView.addView(aliPayItem)
                }
            }
            if (skuBean != null) {
                val wxSku = skuBean.wxSku
                if (wxSku != null) {
                    wxPayItem = createPayItem(wxSku.payChannel, false, skuBean.aliSku == null)
                    binding.payTypeView.addView(wxPayItem)
                }
            }
        }

        // When isCoincide is true, the channel choice, agreement text and view report stay as they
        // were. Only the views are rebuilt and payment may still start.
        if (!isCoincide) {
            skuBean?.run {
                updatePayChannel(this.aliSku != null, this.wxSku != null)
            }

            // This return leaves the whole method, so a missing sku for the current channel also
            // skips the isClick payment below.
            val skuSelected = payItemAdapter.getSelectItem(mSelectPayChannel) ?: return
            // An empty renewalInfo leads to built text. A subscription gets part3 + price + part4
            // + period + part5, and anything else gets "，" + currency + price + part6. Otherwise
            // renewalInfo is appended as it is.
            binding.subCheckbox.text = checkBoxSpan(skuSelected)
                .append(if (TextUtils.isEmpty(renewalInfo(skuSelected))) (if (isSub(skuSelected)) getString(R.string.vip_check_tip_part3) + subPrice(
                    skuSelected
                ) + getString(R.string.vip_check_tip_part4) + periodName(skuSelected) + getString(R.string.vip_check_tip_part5) else "，" + getRMB() + subPrice(
                    skuSelected
                ) + getString(R.string.vip_check_tip_part6)) else renewalInfo(skuSelected))
                .create()
            if (isFirst) {
                reportSkuEvent(payItemAdapter.getSelectItem(mSelectPayChannel) ?: return, 0)
            }
        }

        if (isClick) {
            onPayClick()
        }
    }

    /**
     * When both channels exist, Alipay (1) is chosen by default, which matches the Alipay check
     * mark that createPayItem always starts as selected. With neither channel, the container is
     * hidden and mSelectPayChannel is left unchanged, as in the Huawei case.
     */
    private fun updatePayChannel(aliEnable: Boolean, wxEnable: Boolean) {
        if (aliEnable && wxEnable) {
            binding.payTypeView.visibility = View.VISIBLE
            aliPayItem?.visibility = View.VISIBLE
            wxPayItem?.visibility = View.VISIBLE
            selectPayChannel(1)
        } else if (wxEnable) {
            binding.payTypeView.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden item's layout space, should it still be
            // in the container.
            aliPayItem?.visibility = View.INVISIBLE
            wxPayItem?.visibility = View.VISIBLE
            selectPayChannel(0)
        } else if (aliEnable) {
            binding.payTypeView.visibility = View.VISIBLE
            aliPayItem?.visibility = View.VISIBLE
            wxPayItem?.visibility = View.INVISIBLE
            selectPayChannel(1)
        } else {
            binding.payTypeView.visibility = View.GONE
        }
    }

    private fun selectPayChannel(payType: Int) {
        mSelectPayChannel = payType
        // Keeps each item's selected state in step with mSelectPayChannel. Any value other than 0
        // or 1 deselects both.
        aliPayItem?.isSelected = payType == 1
        wxPayItem?.isSelected = mSelectPayChannel == 0
    }

    /**
     * A subscription sku switches both links to the VIP terms and subscription pages. The builder
     * is returned unfinished so that onPayItemSelected can append price text before create().
     */
    private fun checkBoxSpan(item: Sku? = null): SpanUtils {
        val isShowVipTerms = item != null && isSub(item)
        // 用户协议checkbox处理
        return SpanUtils.with(binding.subCheckbox)
            .append(getString(R.string.vip_check_tip_part1))
            .append(getString(if (isShowVipTerms) R.string.vip_terms else R.string.user_agreement))
            .setClickSpan(getColor(R.color.FF478A), false) {
                if (isShowVipTerms) Data.openVipTermsUrl(this) else Data.openTermsUrl(this)
            }
            .append(getString(R.string.vip_check_tip_part2))
            .append(getString(if (isShowVipTerms) R.string.vip_subscribe else R.string.privacy_policy))
            .setClickSpan(getColor(R.color.FF478A), false) {
                if (isShowVipTerms) Data.openVipSubscribeUrl(this) else Data.openPrivacyUrl(this)
            }
    }

    private fun onPayClick() {
        PaySdk.isLogin()

        // Every payment path, whether a product tap, a channel tap or the main button, goes
        // through the agreement check.
        preparePay()
    }

    private fun preparePay() {
        if (!binding.subCheckbox.isSelected) { // 没勾选用户协议
            // Accepting the dialog ticks the box and reports it before payment continues.
            // Declining leaves nothing started.
            AgreeDialog(this) {
                binding.subCheckbox.isSelected = true
                ReportManager.report("vip_agreement")
                startPay()
            }.show()
        } else {
            startPay()
        }
    }

    private fun startPay() {
        // Nothing happens if no sku matches the selected channel.
        val skuSelected = payItemAdapter.getSelectItem(mSelectPayChannel) ?: return
        if (skuSelected.payChannel == 5) {
            // Huawei payments first need the environment check, which may show its own dialog.
            // Payment proceeds only when the check succeeds.
            PaySdk.checkHuaweiEnv(this, shouldShowDialog = true) {
                if (it.isSuccess) {
                    doPay(skuSelected)
                }
            }
        } else {
            doPay(skuSelected)
        }
    }

    private fun doPay(skuInfo: Sku) {
        // Stage 1 is "begin_checkout". "skuTypeInPaying" holds the sku type while payment runs and
        // is reset to 0 on success (in onPaySuccess) or on error.
        reportSkuEvent(skuInfo, 1)
        MMKvUtils.putInt("skuTypeInPaying", skuInfo.skuType)
        PaySdk.pay(this, skuInfo, onSuccess = { skuResult ->
            ToastUtils.showShort(R.string.pay_sdk_pay_success)
            reportSkuEvent(skuResult, 2)
            onPaySuccess()
        }, onError = { _, _, msg ->
            ReportManager.report("vip_purchaseCancel")
            MMKvUtils.putInt("skuTypeInPaying", 0)
            TipDialog(this).setContent(msg)
                .setOnlyOneButton(getString(R.string.ok))
                .show()
        })
    }

    private fun reportSkuEvent(sku: Sku, stage: Int) {
        // customBusinessType is mapped to the reported period name. Values 3 and anything not
        // listed fall into "other".
        val skuName = when (sku.customBusinessType) {
            0 -> "year"
            1 -> "quarter"
            2 -> "month"
            4 -> "lifetime"
            5 -> "week"
            else -> "other"
        }
        // Stage 0 reports "view_item", 1 reports "begin_checkout" and 2 reports "purchase" with
        // thirdSkuId as transaction_id, or "" if it is null. Any other stage builds the parameters
        // but reports nothing.
        val params = mutableMapOf<String, Any?>("currency" to getRMB(), "list_name" to mFrom)
        params["Items"] = mutableMapOf(
            "item_id" to sku.id,
            "item_name" to skuName,
            "value" to sku.trialDays,
            "price" to subPrice(sku),
            "discount" to showPrice(sku)
        )
        params["variant"] = getTime()
        when (stage) {
            0 -> {
                params["list_name"] = mFrom
                params["variant"] = getTime()
                ReportManager.report("view_item", params)
            }

            1 -> {
                ReportManager.report("begin_checkout", params)
            }

            2 -> {
                params["transaction_id"] = sku.thirdSkuId ?: ""
                ReportManager.report("purchase", params)
            }
        }
    }

    private fun getTime(): Long {
        // The open time depends on where the screen was opened from. A missing "keyBoardOpenTime"
        // defaults to now, which makes the result 0. Other sources use 0, so the result is the
        // current time in epoch seconds.
        val openTime: Long = when (mFrom) {
            "start", "homeVIPIcon", "bannerS" -> ImeApplication.openTime

            "screenCut", "keyboard" -> MMKvUtils.getLong("keyBoardOpenTime", Date().time)

            else -> 0
        }
        val localTime = Date().time - openTime
        // Milliseconds are turned into whole seconds by integer division.
        return localTime / 1000
    }

    override fun viewModelId(): Int? = null

    override fun showInStatusBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so the offer closes as soon as the user is VIP.
        if (Data.isVip()) {
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Back presses, the retention dialog and the VIP check on resume all close through this
        // override. Only a successful purchase suppresses the report.
        if (!isSubClose) {
            ReportManager.report("close_item")
        }
    }

    /**
     * 创建支付方式视图
     */
    private fun createPayItem(type: Int, isLeft: Boolean, isSingle: Boolean): View {
        // 创建根布局（相当于<layout>）
        val rootLayout = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL

            gravity = Gravity.CENTER
            // Adds 10dp of vertical padding, converted to pixels through display density, and
            // keeps the existing horizontal padding.
            val verticalPadding = (context.resources.displayMetrics.density * 10).toInt()
            setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
            setBackgroundResource(R.drawable.pay_way_bg)
            // A lone channel spans the full width. Two channels each take weight 1 with an 8dp
            // margin on the inner side. At density 2.0 that is 16px each, so 32px lies between
            // them.
            layoutParams = if (isSingle) {
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } else {
                LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f // weight
                ).apply {
                    // 设置margin
                    if (isLeft) {
                        marginEnd = (8 * context.resources.displayMetrics.density).toInt()
                    } else {
                        marginStart = (8 * context.resources.displayMetrics.density).toInt()
                    }
                }
            }
        }

        // Only type 0 is WeChat. Every other value, including Huawei's 5, is drawn as Alipay.
        val (icon, title) = if (type == 0) {
            Pair(R.mipmap.purchase_wx, getString(R.string.pay_wx))
        } else {
            Pair(R.mipmap.purchase_ali, getString(R.string.pay_ali))
        }

        // 创建第一个ImageView
        val imageView1 = ImageView(this).apply {
            val density = context.resources.displayMetrics.density
            // A 20dp square icon with a 10dp gap before the title.
            layoutParams = LinearLayout.LayoutParams((density * 20).toInt(), (20 * density).toInt()).apply {
                marginEnd = (10 * density).toInt()
            }
            setImageResource(icon)
        }

        // 创建TextView
        val textView = TextView(this).apply {
            text = title
            textSize = 14f
            setTextColor(Color.BLACK)
            typeface = android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // 创建第二个ImageView
        val imageView2 = ImageView(this).apply {
            val density = context.resources.displayMetrics.density
            // A 14dp check mark, set 18dp from the title. The Alipay mark always starts as
            // selected, matching the default chosen when both channels exist.
            layoutParams = LinearLayout.LayoutParams((density * 14).toInt(), (14 * density).toInt()).apply {
                marginStart = (18 * density).toInt()
            }
            // A lone WeChat channel is the selected one.
            setImageResource(
                if (type == 0 && !isSingle) R.mipmap.icon_unselect else R.mipmap.sub_set_ed
            )
        }

        // 保存ImageView
        if (type == 0) {
            // Stored so that either item's click handler can update both check marks.
            wxPayImage = imageView2
        } else {
            aliPayImage = imageView2
        }

        // 添加视图到根布局
        rootLayout.addView(imageView1)
        rootLayout.addView(textView)
        rootLayout.addView(imageView2)

        // 设置点击事件
        rootLayout.setOnClickListener {
            // Tapping a channel selects it, swaps the check marks and then goes straight to
            // payment, not just selection.
            if (type == 0) {
                selectPayChannel(0)
                wxPayImage?.setImageResource(R.mipmap.sub_set_ed)
                aliPayImage?.setImageResource(R.mipmap.icon_unselect)
            } else {
                selectPayChannel(1)
                wxPayImage?.setImageResource(R.mipmap.icon_unselect)
                aliPayImage?.setImageResource(R.mipmap.sub_set_ed)
            }
            onPayClick()
        }

        return rootLayout
    }
}
