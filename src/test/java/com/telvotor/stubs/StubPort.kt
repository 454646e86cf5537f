package com.telvotor.stubs

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.BindException

/** Starts the stub backend on the manifest's port, waiting while another checkout's test holds it. */
fun startStub(dataDir: File = File("stubs/data")): StubServer {
    repeat(240) {
        try {
            return StubServer.start(StubServer.PORT, dataDir)
        } catch (e: BindException) {
            Thread.sleep(500)
        }
    }
    return StubServer.start(StubServer.PORT, dataDir)
}

/** Runs the main looper until [done] holds, for up to 10 s, while the app's IO threads call the backend. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
