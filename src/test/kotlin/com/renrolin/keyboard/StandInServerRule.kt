package com.renrolin.keyboard

import org.junit.rules.ExternalResource
import server.StandInServer

/**
 * Starts the stand-in server (stubs/server) on its port (standin.port, default 8765; the app's
 * server settings in values/strings.xml point there) before a test and stops it after.
 */
class StandInServerRule : ExternalResource() {
    private var server: StandInServer? = null

    override fun before() {
        server = StandInServer.start(StandInServer.port())
    }

    override fun after() {
        server?.stop()
    }
}
