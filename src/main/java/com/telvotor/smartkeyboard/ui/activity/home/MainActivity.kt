/*
 * The home screen activity wires click handlers in initView, starts config, model, bullet and
 * profile loads in initData, and applies their results in createObserver. On each onStart it opens
 * the setup, subscribe and onboarding screens according to stored flags. The scrolling bullet rows
 * come from startDanmu, which posts a repeating task on a main-looper handler. Each run of that
 * task calls createDanmu to build one row and animate it across the screen, and cleanupDanmuView
 * removes the row afterwards. The fields createDanmu and activeAnimators are shared with onPause
 * and onResume, which stop new rows and pause or resume the running animations.
 */
package com.telvotor.smartkeyboard.ui.activity.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ActivityMainBinding
import com.telvotor.smartkeyboard.entity.ModelItem
import com.telvotor.smartkeyboard.entity.SuggestionListItemBean
import com.telvotor.smartkeyboard.entity.VersionInfo
import com.telvotor.smartkeyboard.manager.ReportManager
import com.telvotor.smartkeyboard.ui.activity.setting.FeedbackActivity
import com.telvotor.smartkeyboard.ui.activity.setting.KeyEffectActivity
import com.telvotor.smartkeyboard.ui.activity.setting.ScreenHelpActivity
import com.telvotor.smartkeyboard.ui.activity.setting.SettingActivity
import com.telvotor.smartkeyboard.ui.activity.setup.SetupActivity
import com.telvotor.smartkeyboard.ui.dialog.BottomSkuDialog
import com.telvotor.smartkeyboard.ui.dialog.SelectModelsDialog
import com.telvotor.smartkeyboard.ui.dialog.UpdateDialog
import com.telvotor.smartkeyboard.ui.viewmodel.MainViewModel
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.telvotor.smartkeyboard.utils.UIHelper
import com.telvotor.smartkeyboard.utils.currentFreeCount
import com.telvotor.smartkeyboard.utils.setSceneSize
import com.telvotor.smartkeyboard.utils.showPrice
import com.tools.base.BaseActivity
import com.tools.base.ext.load
import com.tools.base.ext.parseState
import com.tools.base.ext.putExtras
import kotlinx.coroutines.launch

/**
 * Click listeners, lifecycle callbacks, the main-looper handler, lifecycleScope coroutines and
 * LiveData observers all run on the main thread, so the mutable fields below are only touched from
 * that thread.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {


    //是否显示过广告
    private var isShowVip = false

    /**
     * Set when a from extra is present. Each models result then auto-clicks imageView7 to open the
     * model dialog, and the flag stays set afterwards.
     */
    private var isAutoShowModels = false

    /**
     * True when the activity is launched with a permission extra. The rationale dialog is then
     * skipped, and the activity finishes once the permission is granted.
     */
    private var isPermission = false

    //控制弹出
    private var createDanmu = true

    //升级弹窗控制，一天弹出一次，如果强制更新的话马上弹出
    private val updateTime = 24 * 60 * 60 * 1000
    /**
     * Empty until a models result arrives. Until then, imageView7 shows a failure toast instead of
     * the dialog.
     */
    private var modelsList = emptyList<ModelItem>()

    /**
     * Overwritten by the config value homeBannerOpen. Banner taps open the discount sheet only
     * while this is true.
     */
    private var isOpenBanner = true

    /**
     * Drives the bullet loop. onDestroy clears every callback on it, and that is the only thing
     * that stops the loop.
     */
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())
    /**
     * Default share text. It is replaced by the config's shareText whenever that value is
     * non-null.
     */
    private var shareText = "快来试试【高情商回复键盘】，拒绝社交翻车，秒变沟通高手！"

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun viewModelId(): Int? {
        return 3
    }

    /**
     * Only registers click handlers. Each handler reads fields such as modelsList, isOpenBanner
     * and shareText at tap time, after the observers may already have updated them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.openWechat.setOnClickListener {
            val map = mutableMapOf<String, Int>()
            // A null launch intent means the package is not installed. The Install value in the
            // report is 1 or 0 to match, and then either the app opens or a toast is shown.
            val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
            if (intent != null) {
                map["Install"] = 1
                ReportManager.report("home_wxtry", map)
                startActivity(intent)
            } else {
                map["Install"] = 0
                ReportManager.report("home_wxtry", map)
                ToastUtils.showShort(getString(R.string.wx_not_install))
            }

        }
        binding.ivSetting.setOnClickListener {
            ReportManager.report("home_setting")
            val intent = Intent(this, SettingActivity::class.java)
            startActivity(intent)
        }
        // The string passed here tags where the subscribe screen was opened from. onStart passes
        // "start" for its own launch.
        binding.ivVip.setOnClickListener { SubscribeActivity.startActivity(this,"homeVIPIcon") }

        binding.profileMode.setOnClickListener {
            ProfileActivity.startActivity(this)
        }

        // The list is empty before the models result arrives, or when it carried no items. The
        // dialog's callback is empty, so nothing happens here after a selection.
        binding.imageView7.setOnClickListener {
            if(modelsList.isEmpty()) {
                ToastUtils.showShort(getString(R.string.mode_fail_tips))
                return@setOnClickListener
            }
            SelectModelsDialog(
                modelsList,
            ) {
            }.show(supportFragmentManager, "tag")
        }


        binding.imageView8.setOnClickListener {
            val intent = Intent(this, KeyEffectActivity::class.java)
            startActivity(intent)
        }


        binding.imageView9.setOnClickListener {
            val intent = Intent(this, SelectSexActivity::class.java)
            // Opened with isSet set to true. The onboarding launch of the same screen in onStart
            // sends no extras.
            intent.putExtras("isSet" to true)
            startActivity(intent)
        }


        binding.imageView6.setOnClickListener {
            ReportManager.report("home_showScreenReply")
            val intent = Intent(this, ScreenHelpActivity::class.java)
            startActivity(intent)
        }

        binding.imageView13.setOnClickListener {
            val intent = Intent(this, FeedbackActivity::class.java)
            startActivity(intent)
        }

        binding.imageView14.setOnClickListener {
            // ACTION_DIAL only fills the dialer with the call_email string. It does not place the
            // call, so no call permission is needed.
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:" + getString(R.string.call_email))
            )
            startActivity(intent)
        }

        // Single debouncing drops rapid repeat taps, so one burst of taps starts at most one SKU
        // load. When the config turns the banner off, taps do nothing.
        ClickUtils.applySingleDebouncing(binding.ivHomeBanner) {
            if (isOpenBanner) {
                showHomeSku()
            }

        }
        binding.imageView10.setOnClickListener {
            ReportManager.report("home_share")
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareText)
                type = "text/plain"
            }

            // The chooser is titled with the activity's own title. The resolve check runs on the
            // plain send intent, not on the chooser.
            val shareIntent = Intent.createChooser(sendIntent, title)
            // 确保有可以处理分享的应用
            if (sendIntent.resolveActivity(packageManager) != null) {
                startActivity(shareIntent)
            } else {
                ToastUtils.showShort("未找到可以分享的应用")
            }
        }

    }


    /**
     * Shows the free banner only when all three hold: the user is not VIP, IsOpenKeyBoardFlag is
     * set, and currentFreeCount is exactly 3. Tapping get hides both views and clears the flag, so
     * later config results skip the banner. Only the config observer calls this, and only when the
     * quota is above zero and the ad_review check is false.
     */
    private fun checkFree() {
        if (!Data.isVip() && MMKvUtils.getBoolean("IsOpenKeyBoardFlag")) {
            if (com.telvotor.smartkeyboard.utils.currentFreeCount() == 3) {
                binding.view6.visibility = View.VISIBLE
                binding.llFree.visibility = View.VISIBLE
                // The string resource is parsed as HTML, so markup in watch_text2 renders as
                // styled text.
                binding.tvText.text = Html.fromHtml(getString(R.string.watch_text2))
                binding.tvGet.text = getString(R.string.get_text)
                binding.tvGet.setOnClickListener {
                    ReportManager.report("animation_receive")
                    binding.llFree.visibility = View.GONE
                    binding.view6.visibility = View.GONE
                    MMKvUtils.putBoolean("IsOpenKeyBoardFlag", false)
                }
            }

        }

    }

    /**
     * For non-VIP users, loads the page3 SKUs in lifecycleScope, sorts them by showPrice read as a
     * Double, and takes the last one, which is the highest price. For example, prices 6, 18 and 12
     * sort to 6, 12, 18, and the 18 item is shown. An empty list shows nothing. The dialog's
     * callback hides gpHomeSku.
     */
    private fun showHomeSku() {
        if (!Data.isVip()) {
            lifecycleScope.launch {
                val skus = Data.loadSkus("page3")
                if (skus.isNotEmpty()) {
                    val sortedSkus = skus.sortedBy { it.showPrice().toDouble() }
                    val maxSku = sortedSkus.last()
                    ReportManager.report("home_discount_view_item")
                    BottomSkuDialog(this@MainActivity, this@MainActivity, maxSku) {
                        binding.gpHomeSku.visibility = View.GONE
                    }.show()
                }
            }
        }
    }

    /**
     * Re-enables row creation and resumes the animators that onPause paused. VIP status is read
     * again on every resume, so returning from the subscribe screen updates isVip and hides the
     * banner.
     */
    override fun onResume() {
        super.onResume()

        createDanmu = true
        //这里监听是否是会员，刷新
        viewModel.isVip.set(Data.isVip())
        // dataRequest runs only once both the SetSex and SetBirthday flags are stored.
        if (MMKvUtils.getBoolean("SetSex") && MMKvUtils.getBoolean("SetBirthday")) {
            Data.dataRequest(false)
        }
        activeAnimators.forEach { it.resume() }
        // main_text_2 is formatted with the current free count as text.
        binding.someId.text =
            String.format(getString(R.string.main_text_2), currentFreeCount().toString())
        if (Data.isVip()) {
            binding.ivHomeBanner.visibility = View.GONE
        }
    }

    /**
     * Starts four view-model loads whose results arrive in createObserver, then reads the launch
     * extras. A non-empty from, login or permission extra sets isShowVip; an empty one sets it to
     * false, so onStart still opens the subscribe screen. requestImagePermission runs after the
     * extras are read because it depends on isPermission.
     */
    override fun initData() {
        binding.lottieFree.setAnimation("guide_free/data.json")
        if (!Data.isVip()) {
            binding.ivHomeBanner.load("https://cdn.example/banners/membership.png")
        }
        viewModel.getConfig()
        viewModel.fetchModels()
        viewModel.fetchBullets()
        // Fetches the profile by bizId, falling back to id when bizId is empty.
        viewModel.getProfile(Data.userFlow.value.run { bizId.ifEmpty { id } })
        intent.getStringExtra("from")?.let {
            isShowVip = it.isNotEmpty()
            isAutoShowModels = true
        }
        intent.getStringExtra("login")?.let {
            isShowVip = it.isNotEmpty()
            UIHelper.showLogin(this)
        }

        intent.getStringExtra("permission")?.let {
            isPermission = true
            isShowVip = it.isNotEmpty()
        }

        requestImagePermission()
        // Stores the current VIP status under isVip on every initData, and hides gpHomeSku for VIP
        // users.
        if (Data.isVip()) {
            binding.gpHomeSku.visibility = View.GONE
            MMKvUtils.putBoolean("isVip", true)
        } else {
            MMKvUtils.putBoolean("isVip", false)
        }
    }

    /**
     * Picks READ_MEDIA_IMAGES when targetSdkVersion is 33 or higher, otherwise
     * READ_EXTERNAL_STORAGE. A permission-extra launch requests at once. Otherwise a rationale
     * dialog appears only while permissionApplication is unset or true; either button clears it,
     * so the dialog appears at most once across launches.
     */
    private fun requestImagePermission() {
        if (!hasGalleryPermission()) {
            val permissionString = if (applicationInfo.targetSdkVersion >= 33) {
                "android.permission.READ_MEDIA_IMAGES"
            } else {
                "android.permission.READ_EXTERNAL_STORAGE"
            }
            if (isPermission) {
                requestPermission(permissionString)
            } else {
                if (MMKvUtils.getBoolean("permissionApplication", true)) {
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.need_album_permission))
                        .setMessage(getString(R.string.need_album_permission_content))
                        .setPositiveButton(getString(R.string.sure)) { di, i ->
                            MMKvUtils.putBoolean("permissionApplication", false)
                            requestPermission(permissionString)
                        }.setNegativeButton(getString(R.string.cancel)) { di, i ->
                            MMKvUtils.putBoolean("permissionApplication", false)
                        }.show()
                }
            }

        }
    }

    /**
     * When the permission is granted, a permission-extra launch finishes this activity. When it is
     * denied permanently, a toast is shown and the system permission page opens for the denied
     * permissions. An ordinary denial only calls the default handler.
     */
    fun requestPermission(permissionString: String) {
        XXPermissions.with(this)
            .permission(permissionString)
            .unchecked()
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (isPermission) {
                        finish()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    if (doNotAskAgain) {
                        ToastUtils.showShort(getString(R.string.album_permission_content))
                        XXPermissions.startPermissionActivity(this@MainActivity, permissions)
                        return
                    }

                }

            })
    }

    /**
     * Each observer gives parseState only a success block, so only successful results change state
     * here.
     */
    override fun createObserver() {
        viewModel.configResult.observe(this) { state ->
            parseState(state, { it ->
                val duration = it.config.free_trial.suggest.quota
                com.telvotor.smartkeyboard.utils.setFreeQuota(duration)

                isOpenBanner = it.config.settings.homeBannerOpen
                shareText = it.config.settings.shareText ?: "快来试试【高情商回复键盘】，拒绝社交翻车，秒变沟通高手！"
                val serviceLine = it.config.settings.service_url ?: getString(R.string.wx_url)


                Data.wxUrl = serviceLine
                // True only when the ad_review map exists, has the channel key, and its value
                // contains 110. A null map or a missing key counts as false, and the free check
                // then runs.
                val isOpenContent = it.config.ad_review?.get("huawei")?.contains("110") ?: false
                if (!isOpenContent) {
                    if (duration > 0) {
                        checkFree()
                    }
                }

                // Stores testLogin as true whenever the channel's in_review entry lacks 110,
                // including when in_review is null. This code never sets it back to false.
                if (!(it.config.in_review?.get("huawei")?.contains("110") ?: false)) {
                    MMKvUtils.putBoolean("testLogin", true)
                }

                setSceneSize(it.config.settings.user_popular_count)


                //弹出升级
                it.config.version?.let {
                    // The channel-specific entry wins, and default is used when it is absent.
                    // Values that are not JSON objects are ignored.
                    var versionInfo = it["huawei"] ?: it["default"]
                    if (versionInfo != null && versionInfo.isJsonObject) {
                        val versionObj =
                            GsonUtils.fromJson(
                                versionInfo.toString(),
                                VersionInfo::class.java
                            )
                        val updateContent =
                            it["updateContent"]?.toString()?.let {
                                it.substring(
                                    1,
                                    it.length - 1
                                )
                            } ?: ""
                        // Any non-empty version other than 1.1.0 takes the typed update path
                        // below. A version of exactly 1.1.0 takes the dialog in the else branch.
                        if (!TextUtils.isEmpty(versionObj.updateVersion) && !TextUtils.equals(
                                versionObj.updateVersion,
                                "1.1.0"
                            )
                        ) {
                            // updateType 0 never shows a dialog. Any type other than 0 or 1 shows
                            // it on every config result. Type 1 shows it when lastUpdateTime is
                            // unset (-1) or when at least updateTime, 86,400,000 ms, has passed.
                            // For example, a dialog last shown 10 hours ago means no dialog now.
                            // The time is saved before the dialog is shown.
                            if (versionObj.updateType != 0 && (versionObj.updateType != 1 || MMKvUtils.getLong(
                                    "lastUpdateTime",
                                    -1
                                ) == -1L || (System.currentTimeMillis() - MMKvUtils.getLong(
                                    "lastUpdateTime",
                                    -1
                                ) >= updateTime))
                            ) {
                                MMKvUtils.putLong(
                                    "lastUpdateTime",
                                    System.currentTimeMillis()
                                )
                                UpdateDialog(
                                    this,
                                    versionObj,
                                    updateContent,
                                    true
                                ).show()
                            }
                        } else {
                            //直接弹出1.1.0对话框
                            if (!TextUtils.isEmpty(versionObj.updateVersion) && TextUtils.equals(
                                    versionObj.updateVersion,
                                    "1.1.0"
                                )
                            ) {
                                // Shows the dialog while the 1.1.0updateInfo flag is false,
                                // passing false as the last argument. This file only reads that
                                // flag.
                                if (!MMKvUtils.getBoolean("1.1.0updateInfo", false)) {
                                    UpdateDialog(
                                        this,
                                        versionObj,
                                        updateContent,
                                        false
                                    ).show()
                                }
                            }

                        }

                    }
                }
            })
        }

        // Each result replaces modelsList. While isAutoShowModels is set, every result opens the
        // model dialog again.
        viewModel.models.observe(this) { state ->
            parseState(state, { it ->
                modelsList = it.items
                if (isAutoShowModels) {
                    binding.imageView7.callOnClick()
                }
            })
        }
        // Each bullets result calls startDanmu, which starts another loop on the handler. Loops
        // that are already running keep going.
        viewModel.bullets.observe(this) { state ->
            parseState(state, {
                startDanmu(it.items)
            })
        }
        viewModel.profiles.observe(this) { state ->
            parseState(state, {
                Data.profileData = it
            })
        }
    }

    /**
     * Runs on every start, so each check fires again when the user returns from another screen.
     * Setup and subscribe can both launch in the same call as an onboarding screen. The sex and
     * birthday checks return early, so at most one of those two opens, and the guide opens only
     * once both flags are set.
     */
    override fun onStart() {
        super.onStart()
        if (SetupActivity.shouldShowUp()) {
            val intent = Intent(this, SetupActivity::class.java)
            startActivity(intent)
        }
        if (!isShowVip) {
            SubscribeActivity.startActivity(this, "start")
            isShowVip = true
        }

        if (!MMKvUtils.getBoolean("SetSex")) {
            val intent = Intent(this, SelectSexActivity::class.java)
            startActivity(intent)
            return
        }

        if (!MMKvUtils.getBoolean("SetBirthday")) {
            val intent = Intent(this, SelectTimeActivity::class.java)
            startActivity(intent)
            return
        }
        if (!MMKvUtils.getBoolean("ShowGuild")) {
            val intent = Intent(this, GuildActivity::class.java)
            startActivity(intent)
        }

    }


    /**
     * Posts a task that shows items[index] every 1000 ms and wraps to 0 past the end. With 3
     * items, the indexes run 0, 1, 2, 0, and the lanes run 0, 1, 0, 0, so the wrap puts two rows
     * in a row in lane 0. An empty list starts no loop.
     */
    private fun startDanmu(items: List<SuggestionListItemBean>) {
        if (items.isEmpty()) {
            return
        }
        var index = 0
        val task = object : Runnable {
            override fun run() {
                if (index >= items.size) {
                    index = 0
                }
                val item = items[index]
                // Even indexes use lane 0 and odd indexes use lane 1.
                createDanmu(R.id.view, item.name, item.emoji, item.impression, index % 2)
                handler.postDelayed(this, 1000)
                index++
            }
        }
        handler.post(task)
    }

    /**
     * Holds the running row animators. Each one is added when it starts and removed in
     * cleanupDanmuView, and onPause and onResume pause or resume them all together.
     */
    private val activeAnimators = mutableListOf<ObjectAnimator>()

    /**
     * Builds one 30dp rounded horizontal row holding the emoji and name, a 12dp icon, and the
     * impression in red. It adds the row to the parent of the view with parentViewId, then slides
     * it left. Nothing is built while createDanmu is false, which is between onPause and onResume.
     */
    private fun createDanmu(
        parentViewId: Int,
        name: String,
        emoji: String,
        impression: String?,
        line: Int
    ) {
        if (!createDanmu)
            return
        // The row goes into the parent of R.id.view, not into the view itself. That parent must be
        // a FrameLayout, or the cast throws.
        val parentView = findViewById<View>(parentViewId).parent as FrameLayout

        val textView = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(8.dpToPx(), 0, 4.dpToPx(), 0)
            }
            text = "$emoji $name"
            setTextColor(Color.BLACK)
            textSize = 12f
            gravity = Gravity.CENTER
        }

        val imageView = ImageView(this).apply {
            layoutParams = LinearLayout.LayoutParams(12.dpToPx(), 12.dpToPx()).apply {
                setMargins(4.dpToPx(), 0, 4.dpToPx(), 0)
            }
            setImageResource(R.mipmap.icon_hot)
        }

        val textView2 = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(4.dpToPx(), 0, 8.dpToPx(), 0)
            }
            // A null impression shows as empty text.
            text = impression ?: ""
            setTextColor(Color.parseColor("#FF4140"))
            textSize = 12f
            gravity = Gravity.CENTER
        }

        val linearLayout = LinearLayout(this).apply {
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.bg_white_corner_20)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                30.dpToPx()
            )
            orientation = LinearLayout.HORIZONTAL
            addView(textView)
            addView(imageView)
            addView(textView2)
        }

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            30.dpToPx()
        ).apply {
            // Lane 0 sits 10dp from the top and lane 1 sits at 10 + 40 = 50dp. The 40dp step is
            // the 30dp row height plus a 10dp gap.
            topMargin = 10.dpToPx() + (line * (30 + 10).dpToPx())
        }
        parentView.addView(linearLayout, layoutParams)

        // Starts one screen width to the right of its layout position at the parent's left, which
        // places it just off the right edge.
        linearLayout.translationX = getScreenWidth().toFloat()
        // Measured here, before its first layout, so the end point is the row's own width and
        // 160dp (20 * 8) more left of the screen's left edge.
        linearLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val endX = -linearLayout.measuredWidth.toFloat() - (20 * 8).dpToPx()

        // A freshly added view usually has not been laid out yet, so the animation starts in the
        // first layout callback, and the listener removes itself so it runs only once. The else
        // branch starts at once for a view that is already laid out. Both paths register the same
        // cleanup for end and cancel.
        if (!linearLayout.isLaidOut || linearLayout.isLayoutRequested) {
            linearLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val animator =
                        ObjectAnimator.ofFloat(linearLayout, "translationX", linearLayout.translationX, endX)
                            .apply {
                                // Linear over 6000 ms, so a wider row, with further to go,
                                // moves faster.
                                duration = 6000
                                interpolator = LinearInterpolator()
                                start()
                            }
                    activeAnimators.add(animator)
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            cleanupDanmuView(parentView, linearLayout, animator)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            cleanupDanmuView(parentView, linearLayout, animator)
                        }
                    })
                }
            })
        } else {
            val animator =
                ObjectAnimator.ofFloat(linearLayout, "translationX", linearLayout.translationX, endX).apply {
                    duration = 6000
                    interpolator = LinearInterpolator()
                    start()
                }
            activeAnimators.add(animator)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    cleanupDanmuView(parentView, linearLayout, animator)
                }

                override fun onAnimationCancel(animation: Animator) {
                    cleanupDanmuView(parentView, linearLayout, animator)
                }
            })
        }
    }

    /**
     * Clears each child's drawable or text, detaches the row from its parent and empties it, then
     * drops its animator from activeAnimators. Runs when the animation ends or is cancelled.
     */
    private fun cleanupDanmuView(
        parentView: FrameLayout,
        linearLayout: LinearLayout,
        animator: ObjectAnimator
    ) {
        val childCount = linearLayout.childCount
        for (i in 0 until childCount) {
            val child = linearLayout.getChildAt(i)
            if (child is ImageView) {
                child.setImageDrawable(null)
            } else if (child is TextView) {
                child.text = null
            }
        }
        parentView.removeView(linearLayout)
        linearLayout.removeAllViews()
        activeAnimators.remove(animator)
    }

    /**
     * Stops new rows and pauses the running animators, so the rows freeze on screen. The handler
     * loop keeps posting every second, but each createDanmu call returns early.
     */
    override fun onPause() {
        super.onPause()
        createDanmu = false

        activeAnimators.forEach { it.pause() }
    }

    private fun getScreenWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * The result is truncated toward zero. For example, 8dp at density 2.75 is 22 px.
     */
    private fun Int.dpToPx(): Int {
        val density = resources.displayMetrics.density
        return (this * density).toInt()
    }

    /**
     * Passing null removes every pending post on this handler, which ends all bullet loops.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)

    }

    /**
     * Chooses the permission by the device's SDK_INT: READ_MEDIA_IMAGES at 33 or higher, otherwise
     * READ_EXTERNAL_STORAGE.
     */
    private fun hasGalleryPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= 33) {
            XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")
        } else {
            XXPermissions.isGranted(this, "android.permission.READ_EXTERNAL_STORAGE")
        }
    }
}
