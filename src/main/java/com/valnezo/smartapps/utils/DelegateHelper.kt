/*
 * Groups callback interfaces that callers implement and hand to code that reports back to them,
 * such as server loading, bitmap generation, image downloads, list clicks, stamp actions, saving
 * and fragment flows. Generic interfaces carry the result type as T.
 */
package com.valnezo.smartapps.utils

import androidx.fragment.app.Fragment
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.model.StampValueModel
import java.io.File
import java.util.ArrayList

class DelegateHelper {

    /**
     *   failICallBack , successCallback
     * its for the hit server , for load more
     * return data and failed
     */
    interface ApiDelegateWithLoadmoreCheck<T> {
        fun onSuccess(arrData: ArrayList<T>)

        fun onFailed()
    }


    interface BitmapGenrateListerner {
        fun onBitmapGenrated(isSuccess: Boolean)
    }


    interface ReturnFromRepo<T> {
        fun onReturn(value: T)
    }

    interface ImageDownloadListerner {
        /**
         * The target file is passed together with the success flag, so implementers must check
         * isSuccess before using it.
         */
        fun onDownloadComplate(isSuccess: Boolean, selectedPath: File)
    }

    interface RecyclerClickWithModelListerner<T> {
        fun onClicked(model: T)
    }


    interface RecyclerClickListerner {
        fun onClicked(position: Int)
    }

    interface StampActionListerner {
        /**
         * Select and delete pass the item's position along with the entity, while edit passes only
         * the entity.
         */
        fun onStampSelect(stampEntity: StampEntity, position: Int)
        fun onEdit(stampEntity: StampEntity)
        fun onDelete(stampEntity: StampEntity, position: Int)
        fun onCreateNew(position: Int)
    }

    /**
     * addFragment and onDone have default bodies that throw UnsupportedOperationException, so
     * implementers override only what they use. Calling one that is not overridden throws at
     * runtime, and onDestroy must always be implemented.
     */
    interface FragmentLifrcycle {
        fun addFragment(fragment: Fragment, tag: String) { throw UnsupportedOperationException() }
        fun onDone(newValues: StampEntity, identity: Int) { throw UnsupportedOperationException() }
        fun onDestroy()
    }
    /**
     * Same contract as FragmentLifrcycle, except that onDone receives a single value of type T and
     * no identity.
     */
    interface FragmentLifrcycleForLogos<T> {
        fun addFragment(fragment: Fragment, tag: String) { throw UnsupportedOperationException() }
        fun onDone(values: T) { throw UnsupportedOperationException() }
        fun onDestroy()
    }

    interface FragmentLifrcycleForBrand {
        fun addFragment(fragment: Fragment, tag: String) { throw UnsupportedOperationException() }
        /**
         * Unlike the other fragment interfaces, onDone has no default here, so every implementer
         * must provide it.
         */
        fun onDone(newValues: String, identity: Int)

    }
    interface StampSaveListerner {
        fun onSavedComplate(stampId: Long)
    }

    interface GetStampListerner {
        /**
         * The list parameter is nullable, so implementers must handle null as well as an empty
         * list.
         */
        fun onAllStamps(stamps: List<StampValueModel>?)
    }
}
