/*
 * Shows an exit confirmation as a bottom sheet whose Exit and Cancel buttons stay disabled for
 * five seconds, counting down on their labels while a native ad loads into the sheet.
 * onCreateDialog builds the dialog, blocks back presses until Exit is enabled, and stores the
 * sheet's behavior once shown so dragging stays off. The exit timer's finish turns dragging back
 * on. Exit finishes the host activity, while Cancel only dismisses. onDestroyView cancels both
 * timers and drops the behavior.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.dialogs

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.core.extensions.callEvent
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization.UnifiedAdManager
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.AppConfig
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs

class ExitDialogBottomSheet : BottomSheetDialogFragment() {

    /**
     * Both timers are kept so onDestroyView can cancel them, which stops their callbacks from
     * writing to views after the view is destroyed.
     */
    private var exitCountDownTimer: CountDownTimer? = null
    private var cancelCountDownTimer: CountDownTimer? = null
    val eventActionName = "exit_dialog"

    /**
     * Null until the show listener runs, so the exit timer's isDraggable write is skipped if the
     * sheet has not been shown yet.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        requireActivity().callEvent(eventActionName,"launch")
        val dialog = BottomSheetDialog(requireContext(), this.theme)
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // The back key follows the Exit button's state, so back works only after the exit
                // countdown has enabled that button.
                val exitButton = this.dialog?.findViewById<TextView>(R.id.exitButton)
                if (exitButton?.isEnabled == true) {
                    dismiss()
                    // Returning false after dismissing leaves the back event unconsumed.
                    false
                } else {
                    // Back is blocked until the exit countdown has finished
                    true
                }
            } else {
                false
            }
        }
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                bottomSheetBehavior = BottomSheetBehavior.from(it)
                // With dragging off, the sheet cannot be swiped away before the exit countdown
                // finishes.
                bottomSheetBehavior?.isDraggable = false
            }
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_exit_dialog_bottom_sheet, container, false)

        val shimmerContainerNative = view.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)!!
        val frameLayout = view.findViewById<FrameLayout>(R.id.frameLayout)!!
        val exitButton = view.findViewById<TextView>(R.id.exitButton)!!
        val cancelButton = view.findViewById<TextView>(R.id.cancelButton)!!

        exitButton.isEnabled = false
        exitButton.text = "Exit in 5 seconds"
        cancelButton.isEnabled = false
        cancelButton.text = "Cancel in 5 seconds"

        exitCountDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 3999 ms left shows "Exit in 3 seconds".
                exitButton.text = "Exit in ${millisUntilFinished / 1000} seconds"
            }

            override fun onFinish() {
                exitButton.isEnabled = true
                exitButton.text = getString(R.string.exit)
                // Swiping is allowed again at the same moment Exit becomes usable.
                bottomSheetBehavior?.isDraggable = true
            }
        }.start()

        cancelCountDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                cancelButton.text = "Cancel in ${millisUntilFinished / 1000} seconds"
            }

            override fun onFinish() {
                cancelButton.isEnabled = true
                cancelButton.text = getString(R.string.cancel)
            }
        }.start()

        UnifiedAdManager.loadNativeAd(
            requireActivity(),
            eventActionName,
            frameLayout,
            shimmerContainerNative,
            R.layout.native_large_layout,
            AppConfig.nativeAdExitId,
            AppConfig.showExitNativeAd && !SharedPrefs(requireContext()).isPremiumUser()
        )

        exitButton.setOnClickListener {
            // The click acts only once the countdown has enabled the button.
            if (it.isEnabled){
                requireActivity().callEvent(eventActionName,"exit_app")
                dismiss()
                // Dismissing alone would leave the app open, so the host activity is also
                // finished.
                requireActivity().finish()
            }
        }

        cancelButton.setOnClickListener {
            if (it.isEnabled){
                requireActivity().callEvent(eventActionName,"cancel")
                dismiss()
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        exitCountDownTimer?.cancel()
        cancelCountDownTimer?.cancel()
        // Cleared with the view so a later timer callback or show cannot use a behavior from a
        // destroyed sheet.
        this.bottomSheetBehavior = null
    }
}
