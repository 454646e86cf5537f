/*
 * Shows one product offer as a bottom sheet dialog and runs its purchase. The constructor inflates
 * the layout, sets up the window, then fills the agreement checkbox text and the product card from
 * the given Sku. A pay tap passes an agreement gate (the checkbox or an AgreeDialog), an extra
 * PaySdk.checkHuaweiEnv step when payChannel is 5, and then PaySdk.pay. MMKvUtils key
 * "skuTypeInPaying" holds the paying sku type from payment start until success or error resets it
 * to 0. The paySuccess callback runs after a successful payment, or after a restore that leaves
 * Data.isVip() true.
 */
package com.telvotor.smartkeyboard.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.DialogSkuBinding
import com.telvotor.smartkeyboard.manager.ReportManager
import com.telvotor.smartkeyboard.utils.*
import com.tools.base.BaseDialog
import com.tools.base.ext.getFenToYuan
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import com.tools.pay.platform.checkHMSCore
import com.tools.pay.platform.checkHuaweiEnv
import com.tools.pay.utils.PayUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 底部商品弹窗
 */
class BottomSkuDialog(
    context: Context,
    val activity: ComponentActivity,
    val sku: Sku,
    val paySuccess: () -> Unit
) : BaseDialog(context) {

    /**
     * Inflated with no parent and set as the content view in init; every method reaches the views
     * through this one binding.
     */
    private val binding = DialogSkuBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Runs only when the dialog has a window. Full width, wrapped height and bottom gravity
        // make it a sheet pinned to the screen bottom. The attributes are written back so the
        // window applies them, and the empty ColorDrawable replaces the default frame with a
        // transparent background.
        window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) // 绘制系统栏背景
            it.navigationBarColor = Color.WHITE
            it.setWindowAnimations(R.style.BottomDialogAnimation)
            it.setBackgroundDrawable(ColorDrawable())
            val wl = it.attributes
            wl.width = WindowManager.LayoutParams.MATCH_PARENT
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT
            wl.gravity = Gravity.BOTTOM
            it.attributes = wl
            offsetNavigateBar(binding.root)
        }
        initView()
        initData()
    }

    private fun initView() {
        binding.subBack.setOnClickListener {
            dismiss()
        }

        // After the login flow's callback, this waits 500 ms in the activity's lifecycleScope,
        // then checks Data.isVip(). Only a VIP result shows the toast, dismisses and calls
        // paySuccess; otherwise nothing visible happens. The coroutine is cancelled if the
        // activity's lifecycle ends first.
        binding.subRestore.setOnClickListener {
            ReportManager.report("vip_resumePurchase")
            UIHelper.showLogin(activity) {
                activity.lifecycleScope.launch {
                    delay(500)
                    if (Data.isVip()) {
                        ToastUtils.showShort(getString(R.string.restore_success))
                        dismiss()
                        paySuccess()
                    }
                }
            }
        }

        // The checkbox's selected state is the agreement flag that preparePay reads. The report is
        // sent only when it turns from unselected to selected.
        binding.subCheckbox.setOnClickListener {
            if (!binding.subCheckbox.isSelected) {
                ReportManager.report("vip_choose_agreement")
            }
            binding.subCheckbox.isSelected = !binding.subCheckbox.isSelected
        }

        binding.subBtn.setOnClickListener {
            onPayClick()
        }

        // 华为渠道且支持华为支付时检查HMS Core
        if (isHuaweiChannel() && PayUtils.isSupportHuaweiPay()) {
            PaySdk.checkHMSCore(activity)
        }
    }

    private fun initData() {
        // Marks that the offer was shown, tagged with this dialog's list name.
        val map = mutableMapOf(
            "list_name" to "homePop_up"
        )
        ReportManager.report("view_item",map)

        // The text starts with the agreement links from checkBoxSpan. One tail is then added: a
        // non-empty renewalInfo text as is; otherwise, for a subscription, a renewal sentence
        // built around subPrice and periodName; otherwise a one-time note with currency symbol and
        // subPrice.
        binding.subCheckbox.text =
            checkBoxSpan(sku).run {
                // renewalInfo is called twice. The second result is asserted non-null because the
                // first call returned non-empty text.
                if (!TextUtils.isEmpty(renewalInfo(sku))) {
                    append(renewalInfo(sku)!!)
                } else if (sku.isSub()) {
                    append(activity.getString(R.string.vip_check_tip_part3))
                    append(subPrice(sku))
                    append(activity.getString(R.string.vip_check_tip_part4))
                    append(sku.periodName())
                    append(activity.getString(R.string.vip_check_tip_part5))
                } else {
                    append("，" + getRMB() + subPrice(sku))
                    append(getString(R.string.vip_check_tip_part6))
                }
            }.create()
        setPayItemView()
    }

    @SuppressLint("SetTextI18n")
    private fun setPayItemView() {
        binding.skuItem.root.isSelected = true
        if (sku.isOnTrial) {
            binding.skuItem.discountView.visibility = View.VISIBLE
            binding.skuItem.generalView.visibility = View.GONE
            // Title priority: a non-empty onTrialTitle, then 7 days gives the week label, 30 days
            // the month label, else pay_item_text1 filled with trialDays.
            when {
                !TextUtils.isEmpty(onTrialTitle(sku)) ->
                    binding.skuItem.discountName.text = onTrialTitle(sku)

                sku.days == 7 -> binding.skuItem.discountName.text =
                    getString(R.string.vip_week)

                sku.days == 30 -> binding.skuItem.discountName.text =
                    getString(R.string.vip_month)

                else -> binding.skuItem.discountName.text =
                    String.format(
                        getString(R.string.pay_item_text1),
                        sku.trialDays.toString()
                    )
            }
            if (!TextUtils.isEmpty(onTrialSubTitle(sku)))
                binding.skuItem.discountNotes.text = onTrialSubTitle(sku)
            else
                binding.skuItem.discountNotes.text = getString(R.string.on_trial)

            // The currency symbol is sized 14sp and the trial price that follows is bold.
            val rmb = SpanUtils()
                .append(getRMB())
                .setFontSize(DevicesUtils.sp2px(14))
                .append(trialPrice(sku))
                .setBold()
                .create()
            binding.skuItem.discountPrice.text = rmb

            if (!TextUtils.isEmpty(discountInfoB(sku))) {
                binding.skuItem.discountBillboard.text = discountInfoB(sku)
                binding.skuItem.discountBillboard.visibility = View.VISIBLE
            } else if (subPrice(sku).toDouble() > showPrice(sku).toDouble()) {
                val savingText = StringBuffer(getString(R.string.establish_a_province))
                    .append(getRMB())
                    .append((subPrice(sku).toDouble() - showPrice(sku).toDouble()).toInt())
                binding.skuItem.discountBillboard.text = savingText.toString()
                binding.skuItem.discountBillboard.visibility = View.VISIBLE
            } else {
                binding.skuItem.discountBillboard.visibility = View.GONE
            }
        } else {
            binding.skuItem.discountView.visibility = View.GONE
            binding.skuItem.generalView.visibility = View.VISIBLE
            binding.skuItem.generalName.text = sku.detail

            // Price line priority: a non-empty discountInfoA; 7 days shows price per period; 30
            // days wraps that in pay_item_text2; any other length shows a per-day price, showPrice
            // / trialDays (36 / 90 gives 0.4, then formatDouble).
            when {
                !TextUtils.isEmpty(discountInfoA(sku)) ->
                    binding.skuItem.generalMoney.text = discountInfoA(sku)

                sku.days == 7 -> binding.skuItem.generalMoney.text =
                    getRMB() + showPrice(sku) + "/" + sku.periodName()

                sku.days == 30 -> binding.skuItem.generalMoney.text =
                    String.format(
                        getString(R.string.pay_item_text2),
                        getRMB() + showPrice(sku) + "/" + sku.periodName()
                    )

                else -> binding.skuItem.generalMoney.text =
                    String.format(
                        getString(R.string.pay_item_text3),
                        getRMB() + formatDouble(showPrice(sku).toDouble() / sku.trialDays)
                    )
            }

            // originPrice is in fen and is converted to yuan for display with a strike-through. A
            // value of 0 means no original price; INVISIBLE keeps its space in the layout.
            if (originPrice(sku) != 0L) {
                binding.skuItem.originPrice.visibility = View.VISIBLE
                binding.skuItem.originPrice.paintFlags =
                    binding.skuItem.originPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.skuItem.originPrice.text =
                    getRMB() + getFenToYuan(originPrice(sku))
            } else {
                binding.skuItem.originPrice.visibility = View.INVISIBLE
            }

            if (!TextUtils.isEmpty(discountText(sku))) {
                binding.skuItem.discountText.visibility = View.VISIBLE
                binding.skuItem.discountText.text = discountText(sku)
            } else {
                binding.skuItem.discountText.visibility = View.GONE
            }

            // The row holding the discount text and original price is removed only when both are
            // hidden.
            if (binding.skuItem.discountText.visibility == View.GONE && binding.skuItem.originPrice.visibility == View.INVISIBLE)
                binding.skuItem.llRoot.visibility = View.GONE
            else
                binding.skuItem.llRoot.visibility = View.VISIBLE

        }

        // A null badge hides the label.
        badge(sku)?.let {
            binding.skuItem.badge.visibility = View.VISIBLE
            binding.skuItem.badge.text = it
        } ?: let {
            binding.skuItem.badge.visibility = View.GONE
        }
    }

    /**
     * A null item counts as not a subscription. A subscription links to VIP terms and subscription
     * terms; otherwise it links to the user agreement and the privacy policy. Both links use color
     * FF478A with no underline, and the caller appends to the returned builder before create().
     */
    private fun checkBoxSpan(item: Sku? = null): SpanUtils {
        var isSubVip = false
        item?.let { isSubVip = item.isSub() }
        val checkBoxSpan = SpanUtils.with(binding.subCheckbox)
            .append(activity.getString(R.string.vip_check_tip_part1))
            .append(if (isSubVip) activity.getString(R.string.vip_terms) else activity.getString(R.string.user_agreement))
            .setClickSpan(activity.getColor(R.color.FF478A), false) {
                if (isSubVip) Data.openVipTermsUrl(activity) else Data.openTermsUrl(activity)
            }
            .append(activity.getString(R.string.vip_check_tip_part2))
            .append(if (isSubVip) activity.getString(R.string.vip_subscribe) else activity.getString(R.string.privacy_policy))
            .setClickSpan(activity.getColor(R.color.FF478A), false) {
                if (isSubVip) Data.openVipSubscribeUrl(activity) else Data.openPrivacyUrl(activity)
            }
        return checkBoxSpan
    }

    /**
     * 点击支付
     */
    private fun onPayClick() {
        if (!PaySdk.isLogin()) {
            preparePay()
        } else {
            preparePay()
        }

    }

    /**
     * 选择协议并支付方法
     */
    private fun onPayClickSelectAndPay(dialog: BottomSkuDialog) {
        dialog.binding.subCheckbox.isSelected = true
        dialog.preparePay()
    }


    /**
     * 未勾选协议时弹出协议确认框，否则直接支付
     */
    private fun preparePay() {
        // When unchecked, payment starts only if the user accepts AgreeDialog. Accepting also
        // ticks the checkbox and reports the agreement, so a later tap skips the dialog; declining
        // starts nothing.
        if (!binding.subCheckbox.isSelected) {

            AgreeDialog(activity) {
                binding.subCheckbox.isSelected = true
                ReportManager.report("vip_agreement")
                startPay()
            }.show()
        } else {
            startPay()
        }

    }

    /**
     * 启动支付流程
     */
    private fun startPay() {
        // For payChannel 5, payment waits for the Huawei environment check and runs only when its
        // result isSuccess. A failed check ends the flow here without a message.
        if (sku.payChannel == 5) {
            PaySdk.checkHuaweiEnv(activity, true) {
                if (it.isSuccess) {
                    doPay(sku)
                }
            }
        } else {
            doPay(sku)
        }
    }

    /**
     * 支付
     * @param sku 当前支付的商品
     */
    private fun doPay(sku: Sku) {
        val map = mutableMapOf(
            "list_name" to "homePop-up"
        )
        ReportManager.report("begin_checkout",map)
        // Saved before paying so the type is stored for the whole payment. The error callback and
        // onPaySuccess reset it to 0.
        MMKvUtils.putInt("skuTypeInPaying", sku.skuType)
        // Success toasts, reports the purchase and goes on to onPaySuccess. Error reports a
        // cancel, clears the stored type and shows the SDK message in a one-button TipDialog,
        // leaving this dialog open.
        PaySdk.pay(activity = activity, sku = sku, onSuccess = {
            ToastUtils.showShort(R.string.pay_sdk_pay_success)
            val map = mutableMapOf(
                "list_name" to "homePop-up"
            )
            ReportManager.report("purchase",map)
            onPaySuccess()
        }, onError = { _, code, msg ->
            ReportManager.report("vip_purchaseCancel")
            // 支付未完成，清除正在支付的商品类型
            MMKvUtils.putInt("skuTypeInPaying", 0)

            TipDialog(activity).setContent(msg).setOnlyOneButton(activity.getString(R.string.ok))
                .show()
        })
    }

    /**
     * paySuccess runs before dismissal and before the login check. A user who is not logged in is
     * sent to login, and the dialog closes only from that flow's callback.
     */
    private fun onPaySuccess() {
        paySuccess.invoke()
        MMKvUtils.putInt("skuTypeInPaying", 0)
        if (!PaySdk.isLogin()) {
            UIHelper.showLogin(activity){
                dismiss()
            }
        } else {
            dismiss()
        }
    }

}
