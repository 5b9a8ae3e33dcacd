/*
 * Compares Size values by width times height, so sorting with it puts smaller areas first.
 */
package com.valnezo.smartapps;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public static final SizeAreaComparator INSTANCE = new SizeAreaComparator();

    @Override
    public final int compare(Object o, Object o2) {
        Size size1 = (Size) o;
        Size size2 = (Size) o2;
        // Long math avoids int overflow; 1920x1080 (2073600) against 1280x720 (921600) gives 1.
        return Long.signum((((long) size1.getWidth()) * ((long) size1.getHeight())) - (((long) size2.getWidth()) * ((long) size2.getHeight())));
    }
}
