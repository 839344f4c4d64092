/*
 * Hosts the home screen list and routes each row tap either straight to navigation or through an
 * interstitial ad first. onViewCreated binds the view, builds the loading dialog and wires the
 * list adapter with this fragment as its callback, so taps arrive in onItemSelected. That method
 * consults IME state, a shared tap counter in AdsManager, AppConfig flags and the premium status
 * to choose a path. Every path ends in changeFragmentOnClick, which hands the shifted position to
 * MainActivity.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.ImeManager
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization.AdsManager
import com.king.typing.fonts.photo.grammar.keyboard.data.main_utils.LatestFillerHelper
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.AppConfig
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs
import com.king.typing.fonts.photo.grammar.keyboard.databinding.FragmentHomeBinding
import com.king.typing.fonts.photo.grammar.keyboard.interfaces.MainItemCallback
import com.king.typing.fonts.photo.grammar.keyboard.presentation.activities.MainActivity
import com.king.typing.fonts.photo.grammar.keyboard.presentation.adapters.LatestSettingsListNewAdapter
import com.king.typing.fonts.photo.grammar.keyboard.presentation.dialogs.LoadingDialog
import org.koin.android.ext.android.inject

class MainFragment : Fragment(R.layout.fragment_home), MainItemCallback {

    private val sharedPrefs: SharedPrefs by inject()

    /**
     * Non-null only between onViewCreated and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentHomeBinding? = null

    private val binding get() = _binding!!

    /**
     * Shown while an interstitial loads; built against the activity in onViewCreated.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHomeBinding.bind(view)
        loadingDialog = LoadingDialog(requireActivity())
        binding.recyclerViewList.layoutManager =
            LinearLayoutManager(requireContext())
        // Passing this as the callback routes row taps to onItemSelected.
        binding.recyclerViewList.adapter =
            LatestSettingsListNewAdapter(
                requireContext(),
                LatestFillerHelper.fillSettingsList(),
                this
            )
    }

    override fun onItemSelected(position: Int) {
        val isKeyboardEnabled = ImeManager.isImeEnabled(requireContext())
        val isKeyboardSelected = ImeManager.isImeSelected(requireContext())

        // Keyboard-dependent items skip the ad while the keyboard is not set up
        if ((position in listOf(0, 1, 3, 6) && (!isKeyboardEnabled || !isKeyboardSelected)) || !checkCounter() || !AppConfig.showHomeCounterInterstitialAd || sharedPrefs.isPremiumUser()) {
            // Because || short-circuits, checkCounter runs only when the first clause is false, so
            // keyboard-dependent taps without a set-up keyboard never advance the counter, while
            // premium users still do.
            changeFragmentOnClick(position)
        } else {
            loadingDialog?.showDialog()
            // The result is read from the shared AdsManager.mInterstitialAd, not a callback
            // argument, and every branch below still navigates, so a missing ad only delays the
            // screen change.
            AdsManager.loadInterstitialAd(
                requireActivity(),
                "counter_interstitial"
            ) {
                loadingDialog?.dismissDialog()
                val mInterstitialAd = AdsManager.mInterstitialAd
                // The fragment may have been detached during loading; requireActivity would throw
                // after that.
                if (!isAdded) {
                    return@loadInterstitialAd
                }
                if (mInterstitialAd != null) {
                    mInterstitialAd.fullScreenContentCallback = object :
                        FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Cleared so the same shown ad object is not reused on the next tap.
                            AdsManager.mInterstitialAd = null
                            if (isAdded) {
                                changeFragmentOnClick(position)
                            }
                            Log.d("Interstitial", "Dismissed")
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            AdsManager.mInterstitialAd = null
                            if (isAdded) {
                                changeFragmentOnClick(position)
                            }
                            Log.w("Interstitial", "Failed: ${adError.message}")
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("Interstitial", "Showed")
                        }
                    }
                    mInterstitialAd.show(requireActivity())
                } else {
                    changeFragmentOnClick(position)
                }
            }
        }
    }

    /**
     * Returns true on every (counterValue + 1)th call and resets. With counterValue 3: counter 0,
     * 1 and 2 give false and increment, 3 gives true and resets to 0.
     */
    fun checkCounter(): Boolean {
        return if (AdsManager.currentCounterValue >= AppConfig.counterValue) {
            AdsManager.currentCounterValue = 0
            true
        } else {
            AdsManager.currentCounterValue++
            false
        }
    }

    /**
     * List positions are zero-based while setFragmentWithName gets position + 1, so row 0 maps to
     * 1.
     */
    private fun changeFragmentOnClick(position: Int) {
        (activity as? MainActivity)?.setFragmentWithName(position + 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a dialog left open if the view is destroyed mid-load.
        loadingDialog?.dismissDialog()
        _binding = null
    }
}
