/*
 * Builds the settings list. getItemViewType maps each SettingsItemWrapper to a numeric type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it from the item at
 * that position. Child, logout and delete-account rows share one layout and store their item in
 * the view tag, so that one shared click listener can pass it to mListener.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.R
import io.jalvolia.core.databinding.FragmentSettingsItemBinding
import io.jalvolia.core.databinding.SettingsInfoItemBinding
import io.jalvolia.core.databinding.SettingsItemBuildIdBinding
import io.jalvolia.core.databinding.SettingsTitleItemBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.toIconResId

/**
 * [RecyclerView.Adapter] that displays [SettingsItemWrapper] entries and forwards
 * clicks to the specified [OnListFragmentInteractionListener].
 */
class MySettingsRecyclerViewAdapter(
    private val mValues: List<SettingsItemWrapper>,
    private val mListener: OnListFragmentInteractionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every clickable row; it reads back the item that onBindViewHolder stored in the
     * view tag.
     */
    private val mOnClickListener: View.OnClickListener = View.OnClickListener { view ->
        val item = view.tag as SettingsItemWrapper
        mListener.onListFragmentInteraction(item)
    }

    /**
     * These view-type ids are returned by getItemViewType and switched on in both
     * onCreateViewHolder and onBindViewHolder, so each must stay distinct.
     */
    private val headerType = 1
    private val childType = 2
    private val logoutType = 3
    private val infoType = 4
    private val buildIdType = 5
    private val deleteAccountType = 6

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            headerType -> {
                val binding = SettingsTitleItemBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            childType, logoutType, deleteAccountType -> {
                val binding = FragmentSettingsItemBinding.inflate(inflater, parent, false)
                // Logout and delete-account rows reuse the child layout but hide the arrow;
                // INVISIBLE keeps its space, so their text lines up with other rows.
                binding.ivArrow.visibility = if (viewType == logoutType || viewType == deleteAccountType) View.INVISIBLE else View.VISIBLE
                if (viewType == logoutType) {
                    // The margin is added at creation rather than at bind because holders are
                    // recycled only within their view type, so the margin stays with logout rows.
                    addTopMargin(binding)
                }
                ChildViewHolder(
                    binding
                )

            }
            infoType -> {
                val binding = SettingsInfoItemBinding.inflate(inflater, parent, false)
                InfoItemViewHolder(binding)
            }
            buildIdType -> {
                val binding = SettingsItemBuildIdBinding.inflate(inflater, parent, false)
                // The indicator is hidden here, and nothing in onBindViewHolder changes build-id
                // rows afterwards.
                binding.debugIndicator.visibility = View.GONE
                BuildIdViewHolder(binding)

            }
            else -> {
                // Any other view type falls back to a header layout.
                val binding = SettingsTitleItemBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
        }
    }

    private fun addTopMargin(binding: FragmentSettingsItemBinding) {
        val context = binding.root.context
        // The dimension is converted to whole pixels. Only the top margin is set; the other
        // margins become zero.
        val topMargin = context.resources.getDimension(R.dimen.listItemHeaderTopMargin).toInt()
        val root = binding.root
        // The cast holds because inflating against the RecyclerView parent gave the root
        // margin-capable layout params.
        val lp = root.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(0, topMargin, 0, 0)
        root.layoutParams = lp
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mValues[position]
        // The type is recomputed from the same item, so each cast below matches the holder that
        // onCreateViewHolder built; a mismatch would throw ClassCastException.
        val viewType = getItemViewType(position)
        if (viewType == headerType) {

            holder as HeaderViewHolder
            holder.binding.tvTitle.text = item.headerText

        } else if (viewType == childType || viewType == logoutType || viewType == deleteAccountType) {

            holder as ChildViewHolder
            holder.binding.tvName.text = item.titleText
            holder.binding.ivItem.setImageResource(item.resourceName.toIconResId(holder.binding.ivItem.context))

            // Tagging on every bind keeps recycled views pointing at their current item.
            with(holder.itemView) {
                tag = item
                setOnClickListener(mOnClickListener)
            }

            holder.binding.ivArrow.setImageResource(item.secondaryResName.toIconResId(holder.binding.ivArrow.context))


        } else if (viewType == infoType) {

            holder as InfoItemViewHolder
            holder.binding.tvName.text = item.titleText

        }
    }

    /**
     * The checks run in order, so isHeader wins. For example, a header whose type is LOGOUT gets
     * headerType 1, and any unlisted type gets childType 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mValues[position].isHeader) {
            headerType
        } else if (mValues[position].settingsType == SettingsType.LOGOUT) {
            logoutType
        } else if (mValues[position].settingsType == SettingsType.APP_VERSION) {
            infoType
        } else if (mValues[position].settingsType == SettingsType.BUILD_ID) {
            buildIdType
        } else if (mValues[position].settingsType == SettingsType.DELETE_ACCOUNT) {
            deleteAccountType
        } else {
            childType
        }
    }

    override fun getItemCount(): Int = mValues.size

    class HeaderViewHolder(val binding: SettingsTitleItemBinding) :
        BaseViewHolder(binding.root) {
    }

    class ChildViewHolder(val binding: FragmentSettingsItemBinding) :
        BaseViewHolder(binding.root) {
    }

    class InfoItemViewHolder(val binding :SettingsInfoItemBinding) : BaseViewHolder(binding.root)
    private class BuildIdViewHolder(binding: SettingsItemBuildIdBinding) : BaseViewHolder(binding.root)
}
