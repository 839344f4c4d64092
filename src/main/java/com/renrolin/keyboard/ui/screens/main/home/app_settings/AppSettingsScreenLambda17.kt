/*
 * Runs the click action for an app settings row, chosen by classId. The row's route field is the
 * input for every action: a navigation route, a package name, a mail recipient or a web link. Ids
 * 0 and 6 navigate, 1 raises a shared boolean state, 2 hands the route to openAppRating, 3 shares
 * a store link, 4 drafts a feedback mail and 5 opens a link. Any other id does nothing.
 */
package com.renrolin.keyboard.ui.screens.main.home.app_settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.openAppRating
import java.util.Objects

class AppSettingsScreenLambda17(
    private val classId: Int,
    private val controller: NavHostController,
    private val ui: AppSettingsItemUi,
    private val context: Context,
    private val version: String,
    private val state: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0, 6 -> navigateSafe(controller, ui.route)
            // Only sets the flag; whatever reads this MutableState reacts on the next
            // recomposition, and nothing here resets it to false.
            1 -> state.value = true
            2 -> {

                openAppRating(
                    context,
                    ui.route,
                    )
            }

            3 -> {

                // For this row the route holds a package name, which is appended to the store link
                // in the shared text; for example, the route "com.example.app" makes the link end
                // with id=com.example.app.
                val packageName = ui.route

                try {
                    val message = "Download Keyboard by clicking the below link\n\n" +
                            "https://play.google.com/store/apps/details?id=$packageName"
                    // ACTION_SEND with the text/plain type lets any app that accepts plain text
                    // receive the message; the subject and title both carry the app's name from
                    // resources, and the link goes in the body.
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(
                            Intent.EXTRA_SUBJECT,
                            "Download ${context.getString(R.string.app_name)}"
                        )
                        putExtra(
                            Intent.EXTRA_TITLE,
                            "Download ${context.getString(R.string.app_name)}"
                        )
                        putExtra(Intent.EXTRA_TEXT, message)
                    }
                    // createChooser shows the app picker on every share instead of reusing a
                    // default handler.
                    context.startActivity(Intent.createChooser(intent, "Share app via"))
                } catch (e: Exception) {
                    // Fall back to a fixed app name
                    val message = "Download Keyboard by clicking the below link\n\n" +
                            "https://play.google.com/store/apps/details?id=$packageName"
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, "Download Multilingual Keyboard")
                        putExtra(Intent.EXTRA_TITLE, "Download Multilingual Keyboard")
                        putExtra(Intent.EXTRA_TEXT, message)
                    }
                    context.startActivity(Intent.createChooser(intent, "Share app via"))
                }
            }

            4 -> {

                val recipient = ui.route
                // The subject combines the app name with the version string, for example "Name
                // Feedback (v2.1)" when version is "2.1".
                val subject = "${context.getString(R.string.app_name)} Feedback (v$version)"
                // trimIndent strips the shared leading indentation, so the body lines start at
                // column zero; the device model, Android release and version are filled in each
                // time the click runs.
                val body = """
        Please share your thoughts below!
        -----------------------------------
        (Type your feedback here...)


        -----------------------------------
        Device Info: ${Build.MODEL} (Android ${Build.VERSION.RELEASE})
        App Version: $version
    """.trimIndent()

                // appendQueryParameter encodes each value, so the spaces, dashes and line breaks
                // in the body survive inside the mailto URI, and the mail app can pre-fill the
                // recipient, subject and body.
                val uri = Uri.parse("mailto:").buildUpon()
                    .appendQueryParameter("to", recipient)
                    .appendQueryParameter("subject", subject)
                    .appendQueryParameter("body", body)
                    .build()
                // ACTION_SENDTO with a mailto URI limits the handlers to apps that send mail.
                val emailIntent = Intent(Intent.ACTION_SENDTO, uri)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is not an
                // Activity.
                emailIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                try {
                    context.startActivity(emailIntent)
                } catch (e: Exception) {
                    // Failures to start the mail app are ignored
                }
            }

            5 -> {

                val link = ui.route
                try {
                    // An empty route skips the launch, so a row with no link does nothing when
                    // clicked.
                    if (link.isNotEmpty()) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Objects.requireNonNull(Uri.parse(link))
                            )
                        )
                    }
                } catch (e: Throwable) {
                    // Failures to open the link are ignored
                }
            }
        }
    }
}
