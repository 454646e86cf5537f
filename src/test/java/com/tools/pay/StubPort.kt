package com.tools.pay

import com.telvotor.stubs.StubServer
import java.net.BindException

/** Starts the stub backend on the manifest's port, waiting while another checkout's test holds it. */
fun startStub(): StubServer {
    repeat(60) {
        try {
            return StubServer.start()
        } catch (e: BindException) {
            Thread.sleep(500)
        }
    }
    return StubServer.start()
}
