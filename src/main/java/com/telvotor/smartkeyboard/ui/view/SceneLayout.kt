/*
 * initialize(host) must run first. It wires the lists and asks Data for the scene config, and
 * loadScenes then fills the menu and picks a scene. start and startImage build a request and pass
 * it to send. send checks the free quota, stores the request as the current one, shows loading,
 * and calls chatCompletions on the main scope. A result is applied only while that same request
 * object is still current, so closing the panel or sending again drops a late answer. A tapped
 * answer replaces the editor text and reports the pick with requestId. open and close tell the
 * host to hide or show the keys.
 */
package com.telvotor.smartkeyboard.ui.view

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.adapter.MenuAdapter
import com.telvotor.smartkeyboard.adapter.PolishAdapter
import com.telvotor.smartkeyboard.adapter.SceneAdapter
import com.telvotor.smartkeyboard.adapter.SceneRecommendAdapter
import com.telvotor.smartkeyboard.databinding.ItemPolishLayoutBinding
import com.telvotor.smartkeyboard.entity.ChatAction
import com.telvotor.smartkeyboard.entity.ChatCompletionsHelper
import com.telvotor.smartkeyboard.entity.ChatCompletionsParams
import com.telvotor.smartkeyboard.entity.ChatRole
import com.telvotor.smartkeyboard.entity.ChatType
import com.telvotor.smartkeyboard.entity.Message
import com.telvotor.smartkeyboard.entity.PickPolishParams
import com.telvotor.smartkeyboard.entity.SuggestionBean
import com.telvotor.smartkeyboard.entity.SuggestionListItemBean
import com.telvotor.smartkeyboard.net.apiService
import com.telvotor.smartkeyboard.ui.keyboard.InputView
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.telvotor.smartkeyboard.utils.currentFreeCount
import com.telvotor.smartkeyboard.utils.useFreeCount
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The AI panel in the candidate bar, shown in place of the keys: the scene menu (suggestion
 * groups and their scenes), the answers to a reply or polish request with the recommended scenes
 * below them, and the loading and failure states. A tapped answer replaces the field's text.
 */
class SceneLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    PolishAdapter.OnPolishClickListener {
    private val binding = ItemPolishLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Used by start, startImage, send, open, close and the answer click; calling any of them
     * before initialize throws.
     */
    private lateinit var host: InputView
    /**
     * MainScope runs these coroutines on the main thread, so their results can update the views
     * directly.
     */
    private val scope = MainScope()

    /** The scenes of the group chosen in the menu, beside the menu. */
    private val sceneList = RecyclerView(context)
    private val sceneAdapter = SceneAdapter(context, object : SceneAdapter.OnSceneClickListener {
        override fun onSceneClick(bean: SuggestionListItemBean) = selectScene(bean)
    })
    /**
     * Choosing a group in the menu replaces the items of the scene grid beside it.
     */
    private val menuAdapter = MenuAdapter(context) { _, _, items -> sceneAdapter.setData(items) }
    private val recommendAdapter = SceneRecommendAdapter(context, object : SceneRecommendAdapter.OnSceneClickListener {
        override fun onSceneClick(bean: SuggestionListItemBean) = selectScene(bean)
    })
    private val polishAdapter = PolishAdapter(context, this)

    /** A copy of Data.suggestionBean, so the recency kept in updateTime stays in this panel. */
    private var suggestion: SuggestionBean? = null
    /**
     * Kept across loadScenes by id, so a reload keeps the user's scene when it still exists.
     */
    var scene: SuggestionListItemBean? = null
        private set

    /** Called with the chosen scene's text, for the bar. */
    var onSceneChanged: ((String) -> Unit)? = null

    /** The request the answers shown belong to; null while the panel is closed. */
    private var request: ChatCompletionsParams? = null
    /**
     * Set from each successful answer and sent with the user's pick; it stays empty until the
     * first answer arrives.
     */
    private var requestId = ""

    fun initialize(host: InputView) {
        this.host = host
        binding.menuList.layoutManager = LinearLayoutManager(context)
        binding.menuList.adapter = menuAdapter
        // Width and height 0 mean "match constraints", so the grid fills the space from the menu
        // list's end to the parent's end.
        binding.menuView.addView(sceneList, ConstraintLayout.LayoutParams(0, 0).apply {
            startToEnd = R.id.menu_list
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
        sceneList.layoutManager = GridLayoutManager(context, 2)
        sceneList.adapter = sceneAdapter
        binding.rvRecommend.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecommend.adapter = recommendAdapter
        binding.resultList.layoutManager = LinearLayoutManager(context)
        binding.resultList.adapter = polishAdapter
        binding.keyboard.setOnClickListener { close() }
        // Refresh and retry send the current request object again. They do nothing while the panel
        // is closed, because close sets request to null.
        binding.ivRef.setOnClickListener { request?.let(::send) }
        binding.failTry.setOnClickListener { request?.let(::send) }
        binding.ivResetScene.setOnClickListener { showMenu() }
        // The scenes are loaded only when the callback reports success.
        Data.dataRequest(true) { loaded -> if (loaded) loadScenes() }
    }

    private fun loadScenes() {
        val bean = Data.suggestionBean?.deepCopy() ?: return
        suggestion = bean
        menuAdapter.setData(bean.items)
        // Selects the first group and shows its scenes; with no groups, the menu and grid stay
        // empty.
        bean.items.firstOrNull()?.let {
            menuAdapter.setSelectItem(it.id)
            sceneAdapter.setData(it.items)
        }
        // Keeps the current scene when its id is still in the config, and otherwise takes the
        // first recommendation. If neither exists, no scene is shown.
        val chosen = bean.items.flatMap { it.items }.firstOrNull { it.id == scene?.id } ?: recommended().firstOrNull()
        chosen?.let(::showScene)
    }

    /**
     * The popular scenes offered under the answers: those for the user's sex (or for anyone),
     * the recently chosen first, then by weight, as many as the config's user_popular_count.
     */
    fun recommended(): MutableList<SuggestionListItemBean> {
        // The sex defaults to "MALE"; scenes with a null gender match either value.
        val sex = MMKvUtils.getString("Sex", "MALE")
        // Sorted by updateTime, newest first, then by weight with null counted as 0. For example,
        // two scenes never chosen with weights 5 and 3 come out 5 then 3, and a scene just chosen
        // goes ahead of both.
        return suggestion?.items.orEmpty().flatMap { it.items }
            .filter { it.gender == null || it.gender == sex }
            .sortedWith(compareByDescending<SuggestionListItemBean> { it.updateTime }.thenByDescending { it.weight ?: 0 })
            .take(MMKvUtils.getInt("SceneSize", 6)).toMutableList()
    }

    private fun showScene(bean: SuggestionListItemBean) {
        scene = bean
        sceneAdapter.setSelectItem(bean.id, bean.itemText)
        recommendAdapter.selectItem = bean.id
        recommendAdapter.setData(recommended())
        onSceneChanged?.invoke(bean.itemText)
    }

    /** A chosen scene answers the open request again; chosen with none open, it is kept for the next. */
    private fun selectScene(bean: SuggestionListItemBean) {
        // Stamping the time moves this scene to the front of recommended() for the rest of the
        // session, because the stamp lives only in the copied config.
        bean.updateTime = System.currentTimeMillis()
        showScene(bean)
        // With a request open, the same messages are sent again under the new scene id; with none
        // open, the panel closes.
        request?.let { send(it.copy(sug_id = bean.id)) } ?: close()
    }

    /** Replies to or polishes the field's text; false when the field is empty. */
    fun start(action: ChatAction): Boolean {
        val text = host.editorText()
        // Whitespace-only text counts as blank.
        if (text.isBlank()) return false
        binding.tvPrefix.text = context.getString(if (action == ChatAction.reply) R.string.reply_text else R.string.say_text) + "："
        binding.tvText.text = text
        // Hides any screenshot preview left over from an earlier image reply.
        binding.loadingImgView.visibility = GONE
        // With no scene chosen, the scene id sent is an empty string.
        send(ChatCompletionsParams(scene?.id.orEmpty(), action, MMKvUtils.getString("Sex", "MALE"), listOf(Message(text, ChatRole.user, ChatType.text))))
        return true
    }

    /** Replies to the screenshot at [uri]. */
    fun startImage(uri: Uri) {
        // When the uri cannot be opened or decoded to a bitmap, the method returns without
        // changing the panel or sending anything.
        val bitmap = context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) ?: return
        binding.tvPrefix.text = context.getString(R.string.screenshot_text) + "："
        binding.tvText.text = ""
        binding.loadingImg.setImageBitmap(bitmap)
        binding.loadingImgView.visibility = VISIBLE
        send(ChatCompletionsHelper.getImageMessage(scene?.id.orEmpty(), bitmap, ChatAction.reply, ChatRole.user, "data:image/png;base64"))
    }

    /** Past the free quota a non-VIP user gets the login or pay prompt instead of an answer. */
    private fun send(params: ChatCompletionsParams) {
        // The quota check comes before any state changes. VIP users skip it, and at zero or fewer
        // free uses the panel closes and the host shows its prompt.
        if (!Data.isVip() && currentFreeCount() <= 0) {
            close()
            host.showAiPrompt()
            return
        }
        // Stored before the launch, so the identity check inside the coroutine can tell whether
        // this request is still the current one.
        request = params
        open()
        showState(loading = true, failed = false)
        scope.launch {
            // runCatching turns any thrown failure into null, which is handled the same way as a
            // missing data field.
            val result = runCatching { apiService.chatCompletions(params).data }.getOrNull()
            // A reference comparison: if close set request to null, or a newer send replaced it,
            // this answer is dropped. For example, choosing another scene while loading makes the
            // first answer be ignored.
            if (request !== params) return@launch
            if (result == null) return@launch showState(loading = false, failed = true)
            // A free use is spent only after a successful answer, and only for non-VIP users.
            if (!Data.isVip()) useFreeCount()
            requestId = result.request_id
            // Clears the adapter's per-answer status before the new answers replace the old ones.
            polishAdapter.clearStatus()
            polishAdapter.setData(result.items)
            showState(loading = false, failed = false)
        }
    }

    override fun onPolishClick(text: String?, pos: Int) {
        // A null text is ignored: nothing is replaced and no pick is reported.
        text ?: return
        host.replaceEditorText(text)
        val pick = PickPolishParams(requestId, pos, text)
        // The pick report runs in the background, and any failure is swallowed, so it never
        // affects the editor.
        scope.launch { runCatching { apiService.pickPolish(pick) } }
    }

    /**
     * Does not clear request, so a scene chosen from this menu re-sends the open request instead
     * of closing the panel.
     */
    fun showMenu() {
        open()
        binding.menuView.visibility = VISIBLE
        binding.resultView.visibility = GONE
        binding.failView.visibility = GONE
    }

    /**
     * The three states are shown as follows. Loading shows the result view with the spinner, keeps
     * the list invisible but still taking its space, and hides the tips. Failed shows only the
     * failure view. Done shows the list and the tips.
     */
    private fun showState(loading: Boolean, failed: Boolean) {
        binding.menuView.visibility = GONE
        binding.resultView.visibility = if (failed) GONE else VISIBLE
        binding.failView.visibility = if (failed) VISIBLE else GONE
        binding.resultLoading.visibility = if (loading) VISIBLE else GONE
        binding.resultList.visibility = if (loading) INVISIBLE else VISIBLE
        binding.resultTips.visibility = if (loading) GONE else VISIBLE
    }

    private fun open() {
        visibility = VISIBLE
        host.onShowKeyBoard(false)
    }

    /** Back to the keys. */
    fun close() {
        // Clearing request first makes any answer still in flight be dropped when it arrives.
        request = null
        visibility = GONE
        host.onShowKeyBoard(true)
    }
}
