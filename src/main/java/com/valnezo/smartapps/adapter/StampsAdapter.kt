/*
 * Lists StampValueModel items, binding each model to its row through data binding and placing the
 * model's prebuilt stampView in the row container. A view can have only one parent, so each bind
 * detaches stampView from wherever it sits before adding it. getItemViewType returns the model's
 * itemType, but onCreateViewHolder ignores viewType, so every row uses one layout. Every card is
 * given displayWidth as its width.
 */
package com.valnezo.smartapps.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.StampsListRawItemBinding
import com.valnezo.smartapps.model.StampValueModel

class StampsAdapter(
    private val context: Context,
    private val arrStamps: ArrayList<StampValueModel>,
    private val displayWidth: Int
) : RecyclerView.Adapter<StampsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemViewHolder(parent)
    }

    override fun getItemViewType(position: Int): Int {
        return arrStamps[position].itemType
    }

    override fun getItemCount(): Int {
        return arrStamps.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem: StampValueModel = arrStamps.get(position)
        (holder as ItemViewHolder).bind(currentItem)

        // The width is set in pixels on the card's existing params; for example, displayWidth 1080
        // makes each card 1080 wide whatever the layout file says.
        var layoutParams = holder.binding.cardRoot.layoutParams
        if (layoutParams.width != displayWidth) {
            layoutParams.width = displayWidth
        }
        // A recycled row may still hold another item's stamp view, so the container is emptied
        // first.
        holder.binding.rlValues.removeAllViews()
        if (currentItem.stampView != null) {
            // Adding a child that already has a parent throws IllegalStateException, which would
            // happen when this stamp view was last shown in another row.
            if (currentItem.stampView!!.parent != null) (currentItem.stampView!!.parent as ViewGroup).removeView(
                currentItem.stampView
            )
            holder.binding.rlValues.addView(currentItem.stampView)
            // The double-bang operator throws if stampView has no child with id rootStamp.
            val rootStamp: RelativeLayout =
                currentItem.stampView!!.findViewById<RelativeLayout>(R.id.rootStamp)!!
            rootStamp.setHorizontalGravity(Gravity.CENTER)
            rootStamp.setVerticalGravity(Gravity.CENTER)
        }

    }

    class ItemViewHolder(
        private val parent: ViewGroup,
        val binding: StampsListRawItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.stamps_list_raw_item,
            parent,
            false
        )
    ) : ViewHolder(binding.getRoot()) {
        /**
         * Layout expressions read from the viewModel variable set here.
         */
        fun bind(stampEntity: StampValueModel) {
            binding.viewModel = stampEntity
        }
    }

    abstract class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
