/*
 * Lists Location items in a RecyclerView, one my-homes row each, and forwards row taps to the
 * listener passed in. Binding stores each row's Location as its view tag, and one shared click
 * listener reads that tag back to find which item was tapped.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.databinding.MyHomesItemBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.eliqmodels.location.Location

class MyHomesAdapter(
    private val items: List<Location>,
    private val mListener: OnListActivityInteractionListener
) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private val mOnClickListener = View.OnClickListener { view ->
        val item = view.tag as Location
        mListener.onListActivityInteraction(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = MyHomesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHomesItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only ever returns a
        // MyHomesItemViewHolder.
        val item = items[position]
        (holder as MyHomesItemViewHolder).initBinding(item)

        with(holder.itemView) {
            tag = item
            setOnClickListener(mOnClickListener)
        }
    }

    override fun getItemCount(): Int = items.size
}
