/*
 * Shows the keyboard's languages in a searchable single-column list and switches the active
 * subtype when one is picked. onAttach stores the context that initViews needs for the preferences
 * and locale helper, so attachment must happen before onCreateView. onResume reloads the languages
 * from the locale helper and shows either the empty-state layout or a list adapter. Each change to
 * the search field builds a new adapter over the filtered matches. A selection goes to the locale
 * helper first, then to the input and media helpers.
 */
package com.king.typing.fonts.photo.grammar.keyboard.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.adapters.LatestLanguagesAdapter
import com.king.typing.fonts.photo.grammar.keyboard.interfaces.LatestLanguagesCallback
import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LanguageModel
import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LatestLocaleHelper
import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LatestPreferencesHelper
import com.king.typing.fonts.photo.grammar.keyboard.media_inputs.LatestMediaHelper
import com.king.typing.fonts.photo.grammar.keyboard.text_inputs.LatestInputHelper

import java.util.Locale

class LatestLanguagesFragment : Fragment(), TextWatcher {
    private lateinit var mContext: Context
    private val TAG = "LatestLangFrag:"
    lateinit var latestLocaleHelper: LatestLocaleHelper
    var latestInputHelper: LatestInputHelper? = null
    var latestMediaHelper: LatestMediaHelper? = null
    /**
     * Full language list, replaced on every onResume; the search filter always reads from it.
     */
    private var subtypes = ArrayList<LanguageModel>()
    private var listFlags = ArrayList<Int>()
    /**
     * Reused for each search: cleared and refilled in place, then handed to the new adapter.
     */
    private var subtypesSearched = ArrayList<LanguageModel>()
    private lateinit var prefs: LatestPreferencesHelper

    //Views
    private lateinit var languagesListView: RecyclerView
    private lateinit var delIcon: ImageView
    private lateinit var editText: EditText
    private lateinit var statusLayout: ConstraintLayout
    private lateinit var myAnimation: LottieAnimationView


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_languages, container, false)

        initViews(view)

        return view
    }


    private fun initViews(view: View?) {
        // Preferences are initialised and synced before the locale helper is built, because the
        // helper is constructed with them.
        prefs = LatestPreferencesHelper.getDefaultInstance(mContext)
        prefs.initAppPreferences()
        prefs.sync()
        latestLocaleHelper = LatestLocaleHelper(mContext, prefs)
        latestInputHelper = LatestInputHelper.getInstance()
        latestMediaHelper = LatestMediaHelper.getInstance()

        editText = view!!.findViewById(R.id.editText)
        delIcon = view.findViewById(R.id.delIcon)
        statusLayout = view.findViewById(R.id.statusLayout)
        myAnimation = view.findViewById(R.id.myAnimation)
        myAnimation.enableMergePathsForKitKatAndAbove(true)
        languagesListView = view.findViewById(R.id.languagesListView)
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a divider between stacked
        // rows.
        languagesListView.addItemDecoration(DividerItemDecoration(mContext, 1))

        // The fragment is its own TextWatcher; only onTextChanged does any work.
        editText.addTextChangedListener(this)

        delIcon.setOnClickListener {
            // Clearing the field fires onTextChanged with an empty phrase, which restores the full
            // list.
            editText.setText("")
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onResume() {
        super.onResume()

        // Reloaded on every resume so the list reflects the current languages; the cast requires
        // languageModels to be an ArrayList at runtime.
        subtypes = latestLocaleHelper.languageModels as ArrayList<LanguageModel>
        // With no languages, the status layout and its animation replace the list.
        if (subtypes.isEmpty()) {
            statusLayout.visibility = View.VISIBLE
            languagesListView.visibility = View.GONE
            languagesListView.visibility = View.GONE
        } else {
            statusLayout.visibility = View.GONE
            languagesListView.visibility = View.VISIBLE
            // A span count of 1 lays the items out as a single column.
            languagesListView.layoutManager = GridLayoutManager(mContext, 1)
            // The active subtype must be non-null here, since its locale string is passed to the
            // adapter through !!.
            languagesListView.adapter =
                LatestLanguagesAdapter(
                    mContext,
                    subtypes,
                    listFlags,
                    latestLocaleHelper,
                    latestLocaleHelper.activeSubtype!!.locale.toString(),
                    object : LatestLanguagesCallback {
                        // Null selections are ignored; otherwise the locale switches first and
                        // both helpers, set in initViews, are notified of the new subtype.
                        override fun onLanguageSelected(languageModel: LanguageModel?) {
                            languageModel?.let {
                                latestLocaleHelper.switchToSelectedSubtype(it)
                                latestInputHelper!!.onSubtypeChanged(it)
                                latestMediaHelper!!.onSubtypeChanged(it)
                            }
                        }
                    })
        }

        Log.d(
            TAG,
            "Current Lang: " + latestLocaleHelper.activeSubtype!!
                .locale
        )
    }


    /*--------------------------------------------Search for a language by its display name-------------------------------------------------------*/

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Does a case-insensitive substring match on each locale's display name, e.g. typing " Fr"
     * becomes "fr", which with an English default locale matches both "French (France)" and
     * "Afrikaans".
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        subtypesSearched.clear()
        // Both sides are lowercased with the default locale, and surrounding spaces are trimmed,
        // so case and padding do not affect matching.
        var searchPhrase: CharSequence? = text!!.toString().trim().lowercase(Locale.getDefault())
        if (searchPhrase!!.isNotEmpty()) {
            for (item in subtypes) {
                if (item.locale.displayName.lowercase(Locale.getDefault()).contains(searchPhrase)) {
                    subtypesSearched.add(item)
                }
            }
        } else {
            // An empty phrase shows every language.
            subtypesSearched.addAll(subtypes)
        }

        // A fresh adapter is built on every keystroke, with the same selection handling as in
        // onResume.
        languagesListView.adapter =
            LatestLanguagesAdapter(
                mContext,
                subtypesSearched,
                listFlags,
                latestLocaleHelper,
                latestLocaleHelper.activeSubtype!!.locale.toString(),
                object : LatestLanguagesCallback {
                    override fun onLanguageSelected(languageModel: LanguageModel?) {
                        languageModel?.let {
                            latestLocaleHelper.switchToSelectedSubtype(it)
                            latestInputHelper!!.onSubtypeChanged(it)
                            latestMediaHelper!!.onSubtypeChanged(it)
                        }
                    }
                })
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
