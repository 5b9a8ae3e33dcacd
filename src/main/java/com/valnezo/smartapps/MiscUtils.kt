/*
 * Top-level helpers that each wrap a short library call or piece of string building, so callers
 * can use them as plain functions. They cover concatenation with an optional preset capacity, map
 * entries seeded with new lists, element lookup followed by a transform, CameraX surface
 * combination building, data binding inflation, Parcel reading and integer and float scaling. None
 * keeps state of its own, though several change the builders, maps, combinations and parcels
 * passed in. The file-level suppression lets the code call library members that Kotlin would
 * otherwise report as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valnezo.smartapps

import android.graphics.Canvas
import android.os.Parcel
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzaym
import com.valnezo.smartapps.fragments.stampfragment.StampViewModel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

/**
 * Null arguments are appended as the text "null", so appendPair(null, "x") returns a builder
 * holding "nullx".
 */
fun appendPair(first: String?, second: String?): StringBuilder {
    return StringBuilder().append(first).append(second)
}

/**
 * Replaces any value already under key and returns the same list now stored in the map, so the
 * caller fills it in place. An overwritten key keeps its original position in the LinkedHashMap.
 */
fun putNewArrayListInLinkedMap(map: LinkedHashMap<Any?, Any>, key: Any?): ArrayList<Any> {
    val list: ArrayList<Any> = ArrayList()
    map[key] = list
    return list
}

fun putNewArrayListInMap(map: MutableMap<Any?, Any>, key: Any?): ArrayList<Any> {
    val list: ArrayList<Any> = ArrayList()
    map[key] = list
    return list
}

fun restoreCanvasToCount(canvas: Canvas, saveCount: Int) {
    canvas.restoreToCount(saveCount)
}

fun cancelConsumedChannel(channel: ReceiveChannel<*>, cause: Throwable?) {
    channel.cancelConsumed(cause)
}



/**
 * Completes the future exceptionally with CameraX's OperationCanceledException carrying message,
 * so listeners see a cancellation rather than a value.
 */
fun setOperationCanceled(message: String, completer: CallbackToFutureAdapter.Completer<*>) {
    completer.setException(CameraControl.OperationCanceledException(message))
}

/**
 * Passes message and cause to zzaym.zzc first. The returned RemoteException is built empty and
 * carries neither the message nor the cause.
 */
fun toRemoteException(message: String?, cause: Throwable?): RemoteException {
    zzaym.zzc(message, cause)
    return RemoteException()
}

/**
 * Adds both configs to combination and appends nextCombination to combinations. It then returns a
 * fresh empty SurfaceCombination for the caller to fill as the next entry.
 */
fun addSurfaceCombinationPair(firstType: SurfaceConfig.ConfigType, firstSize: SurfaceConfig.ConfigSize, combination: SurfaceCombination, secondType: SurfaceConfig.ConfigType, secondSize: SurfaceConfig.ConfigSize, combinations: ArrayList<SurfaceCombination>, nextCombination: SurfaceCombination): SurfaceCombination? {
    combination.addSurfaceConfig(SurfaceConfig.create(firstType, firstSize))
    combination.addSurfaceConfig(SurfaceConfig.create(secondType, secondSize))

    combinations.add(nextCombination)

    return SurfaceCombination()
}


/**
 * Single-config form of the helper above: one config goes into combination, nextCombination is
 * appended, and a new empty combination is returned.
 */
fun addSurfaceCombinationSingle(type: SurfaceConfig.ConfigType, size: SurfaceConfig.ConfigSize, combination: SurfaceCombination, combinations: ArrayList<SurfaceCombination>, nextCombination: SurfaceCombination): SurfaceCombination? {
    combination.addSurfaceConfig(SurfaceConfig.create(type, size))
    combinations.add(nextCombination)

    return SurfaceCombination()
}

/**
 * Inflates layoutId with bindingInflater through DataBindingUtil. When attachToParent is true, the
 * inflated root is also added to parent.
 */
fun inflateBinding(inflater: LayoutInflater, inflaterName: String?, bindingInflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean, bindingName: String?): ViewDataBinding {
    return DataBindingUtil.inflate(bindingInflater, layoutId, parent, attachToParent)
}

/**
 * The parcel is recycled right after its binder is read, so the caller must not read from it or
 * reuse it afterwards.
 */
fun readObjectWrapper(parcel: Parcel): IObjectWrapper? {
    val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    parcel.recycle()
    return wrapper
}

/**
 * The non-null assertion throws a NullPointerException when currantPos.getValue() returns null.
 */
fun getCurrentPosValue(model: StampViewModel, message: String?): Any {
    return model.currantPos.getValue()!!
}


/**
 * Shifts by origin, scales, then offsets. Example: value 5, origin 1, scale 2 and offset 3 give (5
 * - 1) * 2 + 3 = 11.
 */
fun scaleOffsetFloat(value: Float, origin: Float, scale: Float, offset: Float): Float {
    return (value - origin) * scale + offset
}


/**
 * Multiplies before dividing, and the division truncates. Example: value 7, multiplier 3, divisor
 * 2 and offset 1 give 21 / 2 = 10, plus 1 = 11. A zero divisor throws ArithmeticException, and a
 * large product can overflow before the division.
 */
fun scaleOffsetInt(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
    return multiplier * value / divisor + offset
}

/**
 * An index outside the text throws before transform runs, so transform never sees an out-of-range
 * position.
 */
fun <T> mapCharAt(text: CharSequence, index: Int, transform: (Char) -> T): T {
    return transform(text[index])
}


/**
 * Same lookup-then-transform for unsigned arrays. The element stays unsigned, so a stored UByte of
 * 200 reaches transform as 200, not -56.
 */
fun <T> mapUByteAt(array: UByteArray, index: Int, transform: (UByte) -> T): T {
    return transform(array[index])
}


fun <T> mapUIntAt(array: UIntArray, index: Int, transform: (UInt) -> T): T {
    return transform(array[index])
}


fun <T> mapULongAt(array: ULongArray, index: Int, transform: (ULong) -> T): T {
    return transform(array[index])
}


fun <T> mapUShortAt(array: UShortArray, index: Int, transform: (UShort) -> T): T {
    return transform(array[index])
}


/**
 * capacity only presizes the buffer: longer output still grows it, while a negative capacity
 * throws NegativeArraySizeException. Example: (4, "ab", 12) gives "ab12", and a null text gives
 * "null12".
 */
fun concat3WithCapacity(capacity: Int, text: String?, number: Int): String? {
    return StringBuilder(capacity).append(text).append(number).toString()
}


/**
 * Example: (8, "x", 1, "y", 2) gives "x1y2". A null string part is appended as "null".
 */
fun concat5WithCapacity(capacity: Int, first: String?, firstNumber: Int, second: String?, secondNumber: Int): String? {
    val sb = StringBuilder(capacity).append(first).append(firstNumber)
    sb.append(second).append(secondNumber)
    return sb.toString()
}

fun concat3StringsWithCapacity(capacity: Int, first: String?, second: String?): String {
    val builder = StringBuilder(capacity).append(first)
    builder.append(second)

    return builder.toString()

}

fun concat4StringsWithCapacity(capacity: Int, first: String?, second: String?, third: String?): String? {
    val builder = StringBuilder(capacity).append(first)
    builder.append(second)
    builder.append(third)

    return builder.toString()

}

/**
 * toString turns a null text into "null", so lengthPlus(null, 2) is 6 and lengthPlus("abc", 2) is
 * 5.
 */
fun lengthPlus(text: String?, extra: Int): Int {
    return text.toString().length + extra
}

/**
 * The nullable plus renders null as "null", so appendInt(null, 5) is "null5". The same holds for
 * the concatenations below.
 */
fun appendInt(text: String?, number: Int): String? {
    return text + number
}

fun concatStringIntString(prefix: String?, number: Int, suffix: String?): String? {
    return prefix + number + suffix
}

fun concatLong(text: String?, number: Long): String? {
    return text + number
}

/**
 * The fragment is rendered through its toString, and a null fragment becomes "null".
 */
fun concatFragment(prefix: String?, fragment: Fragment?, suffix: String?): String? {
    return prefix + fragment + suffix
}

fun concatObject(text: String?, value: Any?): String? {
    return text + value
}

fun concatStrings(first: String?, second: String?): String? {
    return first + second
}

fun concatThreeStrings(first: String?, second: String?, third: String?): String? {
    return first + second + third
}

/**
 * Changes the caller's builder and returns its whole content, including earlier text. Example: a
 * builder holding "a" with (3, "b") returns "a3b" and keeps that text.
 */
fun appendIntAndString(builder: StringBuilder, number: Int, text: String?): String {
    builder.append(number)
    builder.append(text)

    return builder.toString()
}

fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {

    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * Returns the builder itself rather than a string, so callers can keep appending to it.
 */
fun newStringBuilderWithCapacity(capacity: Int, first: String?, second: String?, third: String?, fourth: String?): StringBuilder {
    val builder = StringBuilder(capacity).append(first)
    builder.append(second).append(third)
    builder.append(fourth)
    return builder
}


/**
 * Addition wraps modulo 2^32, and a negative amount turns into a large UInt, so 5u with -1 gives
 * 4. Results above Int.MAX_VALUE come back negative: 3000000000u with 0 gives -1294967296.
 */
fun addUInt(value: UInt, amount: Int): Int {
    return (value + amount.toUInt()).toInt()
}


fun newStringBuilderFrom(text: String?): StringBuilder? {
    return StringBuilder().append(text)
}

fun newStringBuilderWithInt(prefix: String?, number: Int, suffix: String?): StringBuilder? {
    return StringBuilder().append(prefix).append(number).append(suffix)
}

/**
 * Appends the RecyclerView's exceptionLabel text to the caller's builder, which keeps it, and
 * returns the builder's full content.
 */
fun appendViewValue(view: RecyclerView, builder: StringBuilder): String? {
    builder.append(view.exceptionLabel())
    return builder.toString()

}
