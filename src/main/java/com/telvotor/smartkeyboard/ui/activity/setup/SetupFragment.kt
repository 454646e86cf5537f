/*
 * Shows one setup step, whose SetupPage comes from the fragment arguments. On every resume sync
 * reads page.isDone and binds that page's guide and button texts and its click handlers; on the
 * last page, a done state sets viewModel.isAllDone. For the Enable page the button also puts the
 * activity into picture-in-picture mode, and onPictureInPictureModeChanged then loops a guide
 * video until the mode ends.
 */
package com.telvotor.smartkeyboard.ui.activity.setup

import android.app.PictureInPictureParams
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.View
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PathUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.FragmentSetupBinding
import com.telvotor.smartkeyboard.ui.dialog.FindKeyboardDialog
import com.telvotor.smartkeyboard.ui.viewmodel.SetupViewModel
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.tools.base.BaseFragment
import java.io.File

class SetupFragment() :
    BaseFragment<FragmentSetupBinding, SetupViewModel>() {

    /** The page travels in the arguments, so a fragment that Android restores shows it again. */
    constructor(page: SetupPage) : this() {
        arguments = Bundle().apply { putString("page", page.name) }
    }

    /**
     * Throws if the arguments lack "page", which happens when the no-argument constructor is used
     * directly, or if the name matches no SetupPage value.
     */
    val page: SetupPage by lazy { SetupPage.valueOf(requireArguments().getString("page")!!) }

    override fun viewModelId(): Int? = 2

    private var isDone = false

    private fun setDone(value: Boolean) {
        // Only ever sets isAllDone to true; a later false value leaves it as it is.
        if (value && SetupPage.isLastPage(page)) viewModel.isAllDone.value = true
        binding.apply {
            viewModel.guideText.set(
                page.getGuideText(requireContext())
            )

            viewModel.buttonText.set(
                page.getButtonText(requireContext())
            )
            // Set again on every sync, replacing the previous listeners rather than adding to
            // them.
            tvOpen.setOnClickListener {
                page.runButtonAction(requireContext())
                if (page == SetupPage.Enable) {
                    // From API 26 the window is asked for a 16:9 shape; older versions use the
                    // call without parameters.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val rational = Rational(16, 9)
                        val pip =
                            PictureInPictureParams.Builder().setAspectRatio(rational).build()
                        requireActivity().enterPictureInPictureMode(pip)
                    } else {
                        requireActivity().enterPictureInPictureMode()
                    }
                }
            }
            tvFindKeyboard.setOnClickListener { FindKeyboardDialog().show(parentFragmentManager, "tag") }
        }
        isDone = value
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            binding.video.visibility = View.VISIBLE
            // Video source in order of preference: a local file named after the manufacturer (for
            // example "X.mp4" when getManufacturer returns "X") in the external app files folder,
            // then Data.videoUrl, then the bundled guide_default resource.
            val file = File(
                PathUtils.getExternalAppFilesPath(),
                DeviceUtils.getManufacturer() + ".mp4"
            )

            val videoUrl = Data.videoUrl
            val uri = if (!file.exists()) {
                if (videoUrl == null) {
                    Uri.parse("android.resource://" + requireContext().packageName + "/" + R.raw.guide_default)
                } else {
                    Uri.parse(videoUrl)
                }
            } else Uri.fromFile(file)
            binding.video.setVideoURI(uri)
            // Looping is switched on only once the player is prepared; start is also called right
            // away below.
            binding.video.setOnPreparedListener { mediaPlayer ->
                mediaPlayer.isLooping = true
                binding.video.start()
            }
            binding.video.start()

        } else {
            // Leaving picture-in-picture pauses and hides the video, so it does not keep playing
            // behind the full page.
            binding.video.pause()
            binding.video.visibility = View.GONE
        }
    }

    override fun layoutId(): Int = R.layout.fragment_setup

    override fun initView(savedInstanceState: Bundle?) {
        binding.lottieGuide.setImageAssetsFolder(page.assetsFolder)
        binding.lottieGuide.setAnimation(page.lottieAnim)
        // The find-keyboard link shows only on pages before the last one, and only those pages set
        // IsOpenKeyBoardFlag.
        if (SetupPage.isLastPage(page)) {
            binding.tvFindKeyboard.visibility = View.GONE
        } else {
            MMKvUtils.putBoolean("IsOpenKeyBoardFlag", true)
            binding.tvFindKeyboard.visibility = View.VISIBLE
        }
    }

    override fun createObserver() {

    }

    fun sync() {
        setDone(page.isDone)
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onResume() {
        super.onResume()
        // Enabling or choosing the keyboard happens in system screens, so the page state is read
        // again whenever this fragment comes back.
        sync()
    }

    override fun lazyLoadData() {

    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }
}
