/*
 * Collects a feedback text, a contact string and up to four picked images, then sends them through
 * FeedbackViewModel.feedback and waits for feedResult. Picked URIs go into imageList, which
 * ImageAdapter shows in a four-column grid, and selectImageNum counts the slots left. On submit
 * each image is turned into a data URI string, compressed first if it exceeds 4 MB, and images
 * that fail are dropped. createObserver hides the loading dialog when the result arrives and
 * closes the screen on success.
 */
package com.telvotor.smartkeyboard.ui.activity.setting

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.adapter.ImageAdapter
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.databinding.ActivityFeedbackBinding
import com.telvotor.smartkeyboard.entity.ContentBean
import com.telvotor.smartkeyboard.entity.FeedbackParams
import com.telvotor.smartkeyboard.manager.ReportManager
import com.telvotor.smartkeyboard.ui.viewmodel.FeedbackViewModel
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.tools.base.BaseActivity
import com.tools.base.ext.parseState
import dgb.io.a

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding, FeedbackViewModel>() {

    val imageList = arrayListOf<Uri>()
    val adapter = ImageAdapter(imageList)
    /**
     * Counts the image slots left. It starts at 4, drops by one for each accepted pick and rises
     * by one for each delete, so imageList.size plus this value stays 4.
     */
    var selectImageNum = 4
    /**
     * Sets the size limit for a single picked file: 10 MiB, or 10,485,760 bytes. Files between the
     * 4 MB compression threshold and this limit are accepted and then compressed on submit.
     */
    val maxSize = 10 * 1024 * 1024

    override fun layoutId() = R.layout.activity_feedback

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = resources.getString(R.string.setting_keyboard_feedback)
        ClickUtils.applySingleDebouncing(binding.submit) {
            val content = binding.contentInput.text.toString().trim()
            val contact = binding.contactInput.text.toString().trim()
            // Content is checked before contact, so when both are empty only the content prompt is
            // shown. Both checks use the trimmed text.
            if (content.isEmpty()) {
                Toast.makeText(
                    this,
                    getString(R.string.feedback_content),
                    Toast.LENGTH_SHORT
                ).show()
                return@applySingleDebouncing
            }
            if (contact.isEmpty()) {
                Toast.makeText(
                    this,
                    getString(R.string.feedback_phone),
                    Toast.LENGTH_SHORT
                ).show()
                return@applySingleDebouncing
            }
            ReportManager.report("setting_feedback", mapOf("description" to content, "contact" to contact))
            showLoading(getString(R.string.feedback_ing))
            // A failed conversion yields null and is skipped. The ifEmpty and ?: pair below turns
            // the case of no images into an empty mutable list, not null.
            val imageString = imageList.mapNotNull {
                uriToBase64WithCompression(it)
            }.ifEmpty { null }
            val list = imageString?.toMutableList() ?: arrayListOf()
            // The content sent is the untrimmed input text with the stored "Sex" and "Birthday"
            // values appended. The contact is the trimmed value checked above.
            viewModel.feedback(
                FeedbackParams(
                    a.getTK(ImeApplication.context),
                    ContentBean(binding.contentInput.text.toString() + "性别: "+ MMKvUtils.getString("Sex") + ", 年龄: "+ MMKvUtils.getString("Birthday", ""), getString(R.string.feedback), list),
                    Data.userFlow.value.name,
                    contact
                )
            )
        }
    }


    /**
     * Returns a data URI string with a JPEG prefix, or null if reading, decoding or compression
     * fails or any exception is thrown. With the default of 4, files above 4,194,304 bytes go
     * through compressImage. Smaller files, and files whose size reads as 0 or negative, are
     * encoded byte for byte.
     */
    fun uriToBase64WithCompression(uri: Uri, maxSizeMB: Int = 4): String? {
        return try {
            val fileSize = getFileSizeFromUri(uri)

            // 如果文件大小超过最大限制，进行压缩
            if (fileSize > maxSizeMB * 1024 * 1024) {
                val compressedBytes = compressImage(uri, (maxSizeMB * 1024 * 1024).toLong())
                compressedBytes?.let { "data:image/jpeg;base64," + EncodeUtils.base64Encode2String(it) }
            } else {
                // 文件大小未超过限制，直接转换为Base64
                "data:image/jpeg;base64," + EncodeUtils.base64Encode2String(UriUtils.uri2Bytes(uri))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getFileSizeFromUri(uri: Uri): Long {
        // Yields 0 when the resolver returns no descriptor. A length the provider does not know
        // comes back as a negative value.
        return contentResolver.openAssetFileDescriptor(uri, "r")?.use { descriptor ->
            descriptor.length
        } ?: 0L
    }

    /**
     * 压缩图片到指定大小, returning the JPEG bytes themselves: decoding them again would lose
     * the compression.
     */
    private fun compressImage(uri: Uri, maxSizeBytes: Long): ByteArray? {
        // 首先获取原始Bitmap
        val originalBitmap = decodeUriToBitmap(uri) ?: return null
        // 使用ImageUtils的质量压缩功能，逐步降低质量直到达到目标大小
        return ImageUtils.compressByQuality(originalBitmap, maxSizeBytes)
    }

    /**
     * 解码Uri为Bitmap
     */
    private fun decodeUriToBitmap(uri: Uri): Bitmap? {
        // BitmapFactory.decodeStream returns null for data it cannot decode, and compressImage
        // passes that null on.
        return contentResolver.openInputStream(uri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream)
        }
    }

    override fun initData() {
        binding.rvList.layoutManager = GridLayoutManager(this, 4)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener(object : ImageAdapter.OnItemClickListener {
            override fun onAddImage() {
                // 添加图片按钮点击事件
                if (selectImageNum == 0) {
                    return
                }
                pickImageLauncher.launch("image/*")
            }

            override fun onDeleteImage(position: Int) {
                imageList.removeAt(position)
                selectImageNum++
                adapter.notifyDataSetChanged()
            }

        })
    }

    /**
     * The launcher is registered as a field initializer so that it exists before the activity
     * starts, as the Activity Result API requires. A cancelled pick gives a null uri and changes
     * nothing.
     */
    private val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            LogUtils.e(imageList.size)
            uri?.let {
                if(getFileSizeFromUri(it) > maxSize){
                    ToastUtils.showShort(getString(R.string.photo_big))
                }else{
                    imageList.add(it)
                    selectImageNum--
                    adapter.notifyDataSetChanged()
                }
            }
        }

    override fun createObserver() {
        // The same LiveData carries both success and failure. The loading dialog is hidden first
        // in both cases, and only success finishes the screen.
        viewModel.feedResult.observe(this, Observer {
            hideLoading()
            parseState(it, {
                ToastUtils.showShort(getString(R.string.feedback_success))
                finish()
            }, {
                ToastUtils.showShort(getString(R.string.feedback_fail))
            })
        })
    }

    override fun viewModelId(): Int? {
        return 3
    }
}
