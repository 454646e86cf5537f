package com.telvotor.stubs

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
