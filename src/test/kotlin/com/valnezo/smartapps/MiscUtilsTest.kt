/*
 * One test checks small helper functions against worked values, along with CameraX future and
 * surface-combination helpers, reading a null binder from a parcel and reading a view model's
 * position.
 */
package com.valnezo.smartapps

import android.os.Parcel
import android.os.RemoteException
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.valnezo.smartapps.fragments.stampfragment.StampViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class MiscUtilsTest {
    @Test
    fun helpersComputeAsTheirCommentsSay() {
        // A null is appended as the text "null".
        assertEquals("anull", appendPair("a", null).toString())
        assertEquals(11, scaleOffsetInt(7, 3, 2, 1))
        assertEquals(11f, scaleOffsetFloat(5f, 1f, 2f, 3f))
        // 3000000000 is over Int.MAX_VALUE, so as an Int it wraps to 3000000000 - 4294967296 =
        // -1294967296.
        assertEquals(-1294967296, addUInt(3000000000u, 0))
        // "null" counts as 4 characters, and 4 + 2 = 6.
        assertEquals(6, lengthPlus(null, 2))
        assertEquals("null5", appendInt(null, 5))
        // The capacity is only the starting size; the builder still grows to hold "x1y2".
        assertEquals("x1y2", concat5WithCapacity(2, "x", 1, "y", 2))
        val builder = StringBuilder("ab")
        assertEquals("ab3c", appendIntAndString(builder, 3, "c"))
        val map = mutableMapOf<Any?, Any>()
        // Returns the list it put in the map, so adding to it shows up under "k".
        putNewArrayListInMap(map, "k").add(1)
        assertEquals(listOf(1), map["k"])
        assertEquals('B', mapCharAt("abc", 1) { it.uppercaseChar() })

        val canceled = CallbackToFutureAdapter.getFuture<Any> { setOperationCanceled("stop", it); "op" }
        // The helper fails the future with OperationCanceledException carrying "stop", and get()
        // wraps that in ExecutionException.
        val cause = try { canceled.get(); null } catch (e: ExecutionException) { e.cause }
        assertTrue(cause is CameraControl.OperationCanceledException && cause.message == "stop")
        assertTrue(toRemoteException("m", null) is RemoteException)

        val first = SurfaceCombination()
        val all = ArrayList<SurfaceCombination>()
        val next = addSurfaceCombinationPair(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.PREVIEW, first,
            SurfaceConfig.ConfigType.JPEG, SurfaceConfig.ConfigSize.MAXIMUM, all, first)
        assertEquals(listOf(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigType.JPEG), first.surfaceConfigList.map { it.configType })
        assertEquals(listOf(first), all)
        // The pair is added to first, first goes into all, and a new empty combination comes back.
        assertTrue(next!!.surfaceConfigList.isEmpty())

        val parcel = Parcel.obtain().apply { writeStrongBinder(null); setDataPosition(0) }
        // A null binder written to the parcel reads back as null.
        assertNull(readObjectWrapper(parcel))
        val model = StampViewModel().apply { currantPos.value = 4 }
        assertEquals(4, getCurrentPosValue(model, null))
    }
}
