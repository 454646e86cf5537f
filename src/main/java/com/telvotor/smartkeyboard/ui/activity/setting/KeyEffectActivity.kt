/*
 * Lets the user set the key-press sound and vibration levels, each with a switch and a slider.
 * Every change is written both to the ImePrefs config and to MMKV under "sound" or "vibration",
 * and this screen reads the MMKV values back when it opens. A level of 0 means off: each switch
 * shows whether its level is nonzero, and turning a switch on sets level 2.
 */
package com.telvotor.smartkeyboard.ui.activity.setting

import android.os.Bundle
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.config.ime.ImePrefs
import com.telvotor.smartkeyboard.databinding.ActivityKeyEffectBinding
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.tools.base.BaseActivity
import com.tools.base.BaseViewModel

class KeyEffectActivity : BaseActivity<ActivityKeyEffectBinding, BaseViewModel>() {
    override fun layoutId() = R.layout.activity_key_effect

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = resources.getString(R.string.key_effect)
    }

    override fun initData() {
        // Both levels default to 2 when nothing is stored. They are applied before any listener is
        // attached, so loading them writes nothing back.
        val soundLevel = MMKvUtils.getInt("sound", 2)
        binding.sliderSound.setValue(soundLevel.toFloat())
        binding.swSound.isChecked = soundLevel != 0
        val vibration = MMKvUtils.getInt("vibration", 2)
        binding.sliderVibration.setValue(vibration.toFloat())
        binding.swVibration.isChecked = vibration != 0

        // Turning the switch on always restores level 2, not the last nonzero level.
        binding.swSound.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                binding.sliderSound.setValue(0f)
                ImePrefs.getInstance().config.soundOnKeyPress.setValue(0)
                MMKvUtils.putInt("sound", 0)
            } else {
                binding.sliderSound.setValue(2f)
                ImePrefs.getInstance().config.soundOnKeyPress.setValue(2)
                MMKvUtils.putInt("sound", 2)
            }
        }
        binding.swVibration.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                binding.sliderVibration.setValue(0f)
                ImePrefs.getInstance().config.vibrationAmplitude.setValue(0)
                MMKvUtils.putInt("vibration", 0)
            } else {
                binding.sliderVibration.setValue(2f)
                ImePrefs.getInstance().config.vibrationAmplitude.setValue(2)
                MMKvUtils.putInt("vibration", 2)
            }
        }
        // fromUser is false for the setValue calls made by the switch listeners, so those calls do
        // not re-enter this branch.
        binding.sliderSound.addOnIntValueChangeListener { slider, value, fromUser ->
            if(fromUser){
                if(value == 0){
                    binding.swSound.isChecked = false
                    ImePrefs.getInstance().config.soundOnKeyPress.setValue(0)
                    MMKvUtils.putInt("sound", 0)
                }else{
                    // Example: the switch is off and the user drags the slider to 3. Turning the
                    // switch on fires its listener, which moves the slider to 2 and stores 2. The
                    // next lines then set the slider back to 3 and store 3. If the switch was
                    // already on, its listener does not fire.
                    binding.swSound.isChecked = true
                    // The switch's listener has moved the slider to 2; the chosen level stands.
                    binding.sliderSound.setValue(value.toFloat())
                    ImePrefs.getInstance().config.soundOnKeyPress.setValue(value)
                    MMKvUtils.putInt("sound", value)
                }
            }
        }

        // Works like the sound slider, applied to vibration amplitude, with the same interplay
        // with its switch.
        binding.sliderVibration.addOnIntValueChangeListener { slider, value, fromUser ->
            if(fromUser){
                if(value == 0){
                    binding.swVibration.isChecked = false
                    ImePrefs.getInstance().config.vibrationAmplitude.setValue(0)
                    MMKvUtils.putInt("vibration", 0)
                }else{
                    binding.swVibration.isChecked = true
                    // The switch's listener has moved the slider to 2; the chosen level stands.
                    binding.sliderVibration.setValue(value.toFloat())
                    ImePrefs.getInstance().config.vibrationAmplitude.setValue(value)
                    MMKvUtils.putInt("vibration", value)
                }
            }
        }
    }

    override fun createObserver() {

    }

    override fun viewModelId(): Int? {
        return null
    }
}
