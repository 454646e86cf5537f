/*
 * Plays one of two roles, chosen by isUpdate. As an update prompt it shows the notes and, on a
 * tap, downloads the APK with OkHttp into the external app cache while showing progress, then
 * hands the file to the installer; a failure brings the button back for another try. As a
 * what's-new notice it shows three fixed strings and records at construction that it was shown.
 * Back and outside taps never close it.
 */
package com.telvotor.smartkeyboard.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.DialogUpdateBinding
import com.telvotor.smartkeyboard.entity.VersionInfo
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.tools.base.BaseDialog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * [isUpdate] true: the new version's [updateContent], its download with progress, then the
 * installer; a forced type (neither 0 nor 1) has no close button. false: what is new in this
 * version, shown once (1.1.0updateInfo).
 */
class UpdateDialog(
    private val activity: Activity,
    private val versionInfo: VersionInfo,
    private val updateContent: String,
    private val isUpdate: Boolean
) : BaseDialog(activity) {

    private val binding = DialogUpdateBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        window?.setLayout(defaultWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        binding.ivClose.setOnClickListener { dismiss() }
        if (isUpdate) {
            binding.tvUpdateContent.text = updateContent
            // An updateType of 0 or 1 keeps the close icon; any other value hides it, which leaves
            // the update button as the only way out.
            binding.ivClose.visibility = if (versionInfo.updateType in 0..1) View.VISIBLE else View.GONE
            binding.tvUpdate.setOnClickListener { download() }
        } else {
            binding.tvUpdateContent.text = listOf(R.string.update_content_1, R.string.update_content_2,
                R.string.update_content_3).joinToString("\n") { activity.getString(it) }
            binding.tvUpdate.setText(R.string.i_know)
            binding.tvUpdate.setOnClickListener { dismiss() }
            // Written when the dialog is built, before it is shown.
            MMKvUtils.putBoolean("1.1.0updateInfo", true)
        }
    }

    private fun download() {
        binding.rlUpdate.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // There is one file per version, e.g. an updateVersion of 2.0 gives update_2.0.apk, and a
        // new download of the same version overwrites it.
        val apk = File(PathUtils.getExternalAppCachePath(), "update_${versionInfo.updateVersion}.apk")
        // enqueue runs the callbacks on an OkHttp thread, so each view change below is posted with
        // ThreadUtils.runOnUiThread.
        OkHttpClient().newCall(Request.Builder().url(versionInfo.downloadUrl).build())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = ThreadUtils.runOnUiThread { failed() }

                override fun onResponse(call: Call, response: Response) {
                    val body = response.body
                    if (!response.isSuccessful || body == null) return ThreadUtils.runOnUiThread { failed() }
                    // contentLength is -1 when the response gives no length, and the progress bar
                    // is then left unchanged.
                    val total = body.contentLength()
                    runCatching {
                        body.byteStream().use { input ->
                            apk.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                var done = 0L
                                var read: Int
                                while (input.read(buffer).also { read = it } != -1) {
                                    output.write(buffer, 0, read)
                                    done += read
                                    // done is a Long, so done * 100 cannot overflow on large
                                    // files; e.g. 512000 of 2048000 bytes gives 25.
                                    if (total > 0) ThreadUtils.runOnUiThread { binding.progressBar.progress = (done * 100 / total).toInt() }
                                }
                            }
                        }
                    }.onSuccess {
                        // Runs only after both streams are closed, so the installer gets the
                        // complete file.
                        ThreadUtils.runOnUiThread { dismiss(); AppUtils.installApp(apk) }
                    }.onFailure { ThreadUtils.runOnUiThread { failed() } }
                }
            })
    }

    private fun failed() {
        ToastUtils.showShort(activity.getString(R.string.download_fail))
        binding.progressBar.visibility = View.GONE
        binding.rlUpdate.visibility = View.VISIBLE
    }
}
