/*
 * Shows a list of languages as rows with a flag, the locale's display name and a layout summary,
 * and lets the user pick one of them. Rows are bound from two parallel lists that share the same
 * position, so listFlags must be at least as long as list. The chosen language is kept as a locale
 * string. A tap on any row stores that string, reports the language through the callback, then
 * rebinds every row so that only the match shows as checked.
 */
package com.king.typing.fonts.photo.grammar.keyboard.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.interfaces.LatestLanguagesCallback
import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LanguageModel
import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LatestLocaleHelper

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

import net.igenius.customcheckbox.CustomCheckBox

/**
 * selectedLocale is compared against Locale.toString(), so it must use that format (for example
 * "en_US").
 */
class LatestLanguagesAdapter(
    private val mContext: Context,
    private val list: ArrayList<LanguageModel>,
    private val listFlags: ArrayList<Int>,
    private val latestLocaleHelper: LatestLocaleHelper,
    private var selectedLocale: String,
    private val latestLanguagesCallback: LatestLanguagesCallback
) :
    RecyclerView.Adapter<LatestLanguagesAdapter.LanguagesViewHolder>() {

    /**
     * Looks up the row's views once per inflated layout, so binding reuses them.
     */
    inner class LanguagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvSummary: TextView = itemView.findViewById(R.id.tvSummary)
        var checkBox: CustomCheckBox = itemView.findViewById(R.id.checkBox)
        var ivFlag: CircleImageView = itemView.findViewById(R.id.ivFlag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguagesViewHolder {
        return LanguagesViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_languages_new, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LanguagesViewHolder, position: Int) {
        val languageModel = list[position]
        val id = languageModel.id
        val title = languageModel.locale.displayName
        val layout = languageModel.layout
        // Map lookup returns null when the layout has no entry, leaving the summary blank.
        val summary: String? = latestLocaleHelper.imeConfig.characterLayouts[layout]

        holder.tvTitle.text = title
        holder.tvSummary.text = summary

        Log.d("LatestLangFrag:", "onBindViewHolder: ${languageModel.locale.country}")
        Glide.with(mContext).load(listFlags[position]).into(holder.ivFlag)

        // A row is checked only when its locale string equals selectedLocale exactly, so at most
        // one row matches.
        if (selectedLocale == languageModel.locale.toString()) {
            holder.checkBox.setChecked(true, false)
        } else {
            holder.checkBox.setChecked(false)
        }

        // selectedLocale is set before notifyDataSetChanged so the rebind moves the check to this
        // row. If the callback throws, the new locale is already stored but no refresh happens.
        holder.checkBox.setOnClickListener {
            try {
                selectedLocale = languageModel.locale.toString()
                latestLanguagesCallback.onLanguageSelected(languageModel)
                notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A tap anywhere on the row takes the same path as the checkbox.
        holder.itemView.setOnClickListener {
            try {
                selectedLocale = languageModel.locale.toString()
                latestLanguagesCallback.onLanguageSelected(languageModel)
                notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * The count comes from list alone; listFlags is not checked against it.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
