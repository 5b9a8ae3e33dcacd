/*
 * Shows a list of image strings in a RecyclerView, loading each one with Glide and marking the
 * ones found in the selected list. Both lists are held by reference, and the selection is read
 * only at bind time, so marks refresh only when the adapter is told its data changed. A row tap
 * passes the image string to the listener, and the adapter never edits the selection itself.
 */
package com.valnezo.smartapps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.ImageRawItemListBinding
import com.valnezo.smartapps.utils.DelegateHelper

class ImagesAdapter(
    private val context: Context,
    private val arrImages: ArrayList<String>,
    private val arrSelectedImages: ArrayList<String>,
    private val recyclerClickWithModelListerner: DelegateHelper.RecyclerClickWithModelListerner<String>
) : RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return arrImages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image: String = arrImages[position]
        if (holder is ItemViewHolder) {
            Glide.with(context).load(image).placeholder(R.drawable.ic_placeholder)
                .into((holder as ItemViewHolder).binding.imgImage)
            // The listener gets the image string, not the position.
            holder.itemView.setOnClickListener { recyclerClickWithModelListerner.onClicked(image) }
            // This is a linear string-equality scan, so any duplicate entries in arrImages are all
            // marked together.
            val isSelect = arrSelectedImages.contains(image)
            // Both overlays are set on every bind because rows are recycled; without the GONE
            // branch, a reused row would keep an earlier item's mark.
            holder.binding.viewSelected.visibility = if (isSelect) View.VISIBLE else View.GONE
            holder.binding.imgSelected.visibility = if (isSelect) View.VISIBLE else View.GONE
        }
    }

    class ItemViewHolder(
        private val parent: ViewGroup,
        val binding: ImageRawItemListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.image_raw_item_list,
            parent,
            false
        )
    ) : ViewHolder(binding.getRoot())

    abstract class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
