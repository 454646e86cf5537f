/*
 * Collects a written report and up to four images, then submits them through the feedback view
 * model. Picked image Uris go into imageList, which the grid adapter shares directly, while
 * selectImageNum counts the free slots. On submit the text is checked, an analytics event is sent,
 * a loading indicator is shown and each image becomes a base64 data URL before the request is
 * built. createObserver then toasts the outcome and finishes the activity on success.
 */
package com.telvotor.smartkeyboard.ui.activity.setting

import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.adapter.ImageAdapter
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.databinding.ActivityReportBinding
import com.telvotor.smartkeyboard.entity.ContentBean
import com.telvotor.smartkeyboard.entity.FeedbackParams
import com.telvotor.smartkeyboard.manager.ReportManager
import com.telvotor.smartkeyboard.ui.viewmodel.FeedbackViewModel
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.tools.base.BaseActivity
import com.tools.base.ext.parseState
import dgb.io.a

class ReportActivity : BaseActivity<ActivityReportBinding, FeedbackViewModel>() {
    /**
     * The adapter is given this same list instance, so every add or remove must be followed by
     * notifyDataSetChanged.
     */
    val imageList = ArrayList<Uri>()
    val adapter = ImageAdapter(imageList)
    /**
     * Counts free image slots. It starts at 4, each accepted pick subtracts one and each delete
     * adds one, so after four picks onAddImage does nothing until an image is removed.
     */
    var selectImageNum = 4
    /**
     * Upper bound in bytes for a picked file, 10 MB = 10485760. Larger picks get a toast and never
     * take a slot.
     */
    val maxSize = 10 * 1024 * 1024

    private val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                val fileSize = getFileSizeFromUri(uri)

                if(fileSize > maxSize){
                    ToastUtils.showShort(getString(R.string.photo_big))
                } else {
                    imageList.add(uri)
                    selectImageNum -= 1
                    adapter.notifyDataSetChanged()
                }
            }
        }


    override fun layoutId() = R.layout.activity_report

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(getString(R.string.report_title))

        ClickUtils.applySingleDebouncing(binding.submit) {
            val content = binding.contentInput.text.toString().trim()
            if(content.isEmpty()){
                Toast.makeText(this, getString(R.string.report_content), Toast.LENGTH_SHORT).show()
                return@applySingleDebouncing
            }
            val map = LinkedHashMap<String, String>()
            map["description"] = content
            ReportManager.report("setting_report", map)
            showLoading(getString(R.string.feedback_ing))
            // Images that fail to encode come back null and are dropped, so the request can carry
            // fewer images than were picked.
            val imageBase64 = imageList.mapNotNull { uriToBase64WithCompression(it) }.toMutableList()
            // The content string appends the stored Sex and Birthday values to the typed text, and
            // the name comes from the current value of Data.userFlow.
            viewModel.feedback(
                FeedbackParams(
                    a.getTK(ImeApplication.context),
                    ContentBean("${binding.contentInput.text}    性别: ${MMKvUtils.getString("Sex")}, 年龄: ${MMKvUtils.getString("Birthday", "")}",
                        getString(R.string.report_title), imageBase64),
                    Data.userFlow.value.name
                )
            )
        }
    }

    override fun initData() {
        binding.rvList.layoutManager = GridLayoutManager(this, 4)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener(object :  ImageAdapter.OnItemClickListener{
            override fun onAddImage() {
                if(selectImageNum == 0){
                    return
                }
                pickImageLauncher.launch("image/*")
            }

            override fun onDeleteImage(position: Int) {
                imageList.removeAt(position)
                selectImageNum += 1
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Files above maxSizeMB (default 4, so 4194304 bytes) are decoded and recompressed by JPEG
     * quality toward that limit, while smaller files are encoded as read. For example, a 6 MB
     * photo is recompressed and a 3 MB one is sent unchanged. Any exception, or a bitmap that
     * cannot be decoded, yields null.
     */
    fun uriToBase64WithCompression(uri: Uri, maxSizeMB: Int = 4): String? {
        try {
            val fileSize = getFileSizeFromUri(uri)
            val maxSizeBytes = maxSizeMB * 1024 * 1024L

            return if (fileSize > maxSizeBytes) {

                val compressedBytes = compressImage(uri, maxSizeBytes)
                compressedBytes?.let { "data:image/jpeg;base64," + EncodeUtils.base64Encode2String(it) }
            } else {
                "data:image/jpeg;base64," + EncodeUtils.base64Encode2String(UriUtils.uri2Bytes(uri))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun getFileSizeFromUri(uri: Uri): Long {
        val assetFileDescriptor: AssetFileDescriptor? = contentResolver.openAssetFileDescriptor(uri, "r")
        // A Uri that yields no descriptor counts as size 0. The use block closes the descriptor
        // after its length is read.
        return assetFileDescriptor?.use { it.length } ?: 0L
    }

    /** The compressed JPEG bytes themselves; decoding them again would lose the compression. */
    private fun compressImage(uri: Uri, maxSizeBytes: Long): ByteArray? {
        val bitmap = decodeUriToBitmap(uri) ?: return null

        // Compress the image using the imageutils library
        return ImageUtils.compressByQuality(bitmap, maxSizeBytes)
    }


    private fun decodeUriToBitmap(uri: Uri): Bitmap? {
        // Open an InputStream from the Uri (which can be content://)
        return contentResolver.openInputStream(uri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream)
        }
    }

    override fun createObserver() {
        // On success this shows a toast and closes the screen. On failure it only shows a toast,
        // leaving the typed text and picked images in place for another try.
        viewModel.feedResult.observe(this){ uiState ->
            parseState(uiState, {

                ToastUtils.showShort(getString(R.string.report_success))
                finish()

            },{
                ToastUtils.showShort(getString(R.string.feedback_fail))

            })
        }
    }

    override fun viewModelId(): Int? = 3
}
