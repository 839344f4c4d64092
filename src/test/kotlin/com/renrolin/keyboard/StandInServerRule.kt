package com.renrolin.keyboard

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.king.typing.fonts.photo.grammar.keyboard.R
import org.junit.rules.ExternalResource
import server.StandInServer
import java.net.BindException

/**
 * Starts the stand-in server (stubs/server) on the port that the app's server settings in
 * values/strings.xml point at before a test, and stops it after. Test runs of other checkouts on
 * this machine may hold the port for a while: it waits for it.
 */
class StandInServerRule : ExternalResource() {
    private var server: StandInServer? = null

    override fun before() {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        val port = Uri.parse(app.getString(R.string.api_end_point)).port
        val deadline = System.currentTimeMillis() + 600_000
        while (server == null) {
            try {
                server = StandInServer.start(port)
            } catch (busy: BindException) {
                if (System.currentTimeMillis() > deadline) throw busy
                Thread.sleep(500)
            }
        }
    }

    override fun after() {
        server?.stop()
    }
}
