package com.valnezo.smartapps

import android.os.Looper
import com.valnezo.smartapps.db.AppDatabase
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds: repositories work on Dispatchers.IO and answer on Main. */
fun idleUntil(timeoutMs: Long = 30000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Lets the main looper run for that long (posted work, frames, short delays). */
fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

/**
 * AppDatabase keeps one instance per process; each test gets its own app data folder, so forget it,
 * after the app's last background work has had time to end (AppDatabase's onCreate callback asks for
 * the instance again 1 s after the database is made).
 */
fun forgetDatabase() {
    Thread.sleep(1200)
    val field = AppDatabase::class.java.getDeclaredField("sInstance")
    field.isAccessible = true
    (field.get(null) as AppDatabase?)?.close()
    field.set(null, null)
}

/** Draws the view as it stands into target/screenshots/<name>.png (real pixels under @GraphicsMode(NATIVE)). */
fun screenshot(view: android.view.View, name: String): java.io.File {
    val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
    view.draw(android.graphics.Canvas(bitmap))
    val dir = java.io.File("target/screenshots").apply { mkdirs() }
    return java.io.File(dir, "$name.png").also { file ->
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** What ends a background thread while [work] runs (on a device, the app), given half a second to show. */
fun crashesDuring(work: () -> Unit): List<Throwable> {
    val crashes = java.util.Collections.synchronizedList(ArrayList<Throwable>())
    val handler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
    try {
        work()
        Thread.sleep(500)
    } finally {
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }
    return crashes.toList()
}
