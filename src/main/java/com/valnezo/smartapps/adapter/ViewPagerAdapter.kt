/*
 * Supplies three fixed pages from fragment instances passed in: camera at 0, home at 1 and gallery
 * at 2. FragmentStatePagerAdapter calls getItem when it creates a page, and each call here returns
 * the same held instance.
 */
package com.valnezo.smartapps.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.valnezo.smartapps.fragments.camerafragment.CameraFragment
import com.valnezo.smartapps.fragments.galleryfragment.GalleryFragment
import com.valnezo.smartapps.fragments.homefragment.HomeFragment

/**
 * ViewPagerAdapter adapts the fragments sent.
 */
class ViewPagerAdapter(
    fm: FragmentManager,
    behavior: Int,
    val stampFragment: HomeFragment,
    val cameraFragment: CameraFragment,
    val galleryFragment: GalleryFragment
) : FragmentStatePagerAdapter(fm, behavior) {
    override fun getCount(): Int {
        return 3
    }

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 or 2 falls through to stampFragment.
        return if (position == 0) {
            cameraFragment
        } else if (position == 2) {
            galleryFragment
        } else {
            stampFragment
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Every page gets an empty title, so any attached tabs show no text.
        return ""
    }
}
