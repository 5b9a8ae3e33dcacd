/*
 * Shows albums in a RecyclerView: each row binds its AlbumModel to an inflated data-binding
 * layout, loads the album's first image with Glide as a cover, and passes taps to the supplied
 * listener as that row's model. The adapter reads the caller's list by position and does not copy
 * it.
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
import com.valnezo.smartapps.databinding.AlbumRawItemListBinding
import com.valnezo.smartapps.model.AlbumModel
import com.valnezo.smartapps.utils.DelegateHelper

import java.util.ArrayList

class AlbumsAdapter(
    private val context: Context,
    private val arrAlbums: ArrayList<AlbumModel>,
    private val recyclerClickWithModelListerner: DelegateHelper.RecyclerClickWithModelListerner<AlbumModel>
) : RecyclerView.Adapter<AlbumsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return arrAlbums.size
    }

    /**
     * Returns the model's itemType so RecyclerView keeps a separate recycling pool per type,
     * although onCreateViewHolder builds the same holder for every type.
     */
    override fun getItemViewType(position: Int): Int {
        return arrAlbums[position].itemType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val albumModel = arrAlbums[position]
        if (holder is ItemViewHolder) {
            // Assumes arrImages holds at least one entry, because the cover load below reads
            // element 0.
            holder.bind(albumModel)

            // The first image of the album serves as its cover
            Glide.with(context).load(albumModel.arrImages[0]).into(holder.binding.imgAlbum)
            // The listener is replaced on every bind, so a recycled row reports the model it now
            // shows rather than an earlier one.
            holder.itemView.setOnClickListener {
                recyclerClickWithModelListerner.onClicked(albumModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemViewHolder(parent)
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    class ItemViewHolder(
        private val parent: ViewGroup,
        val binding: AlbumRawItemListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.album_raw_item_list,
            parent,
            false
        )
    ) : ViewHolder(binding.root) {

        fun bind(albumModel: AlbumModel) {
            binding.viewModel = albumModel
        }
    }
}
