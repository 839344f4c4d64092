package com.renrolin.keyboard.ime.media

import android.content.Context
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads a GIF to the cache directory and returns the local File, or null on failure.
 */
suspend fun downloadGiftsToCache(id: String, context: Context, urlString: String): File? = 
    withContext(Dispatchers.IO) {
        try {
            // The same id always maps to the same file, e.g. id "42" gives
            // stickers/sticker-42.gif.
            val fileName = "sticker-$id.gif"
            val cacheDir = File(context.cacheDir, "stickers")
            cacheDir.mkdirs()
            
            val file = File(cacheDir, fileName)
            
            // A zero-length file does not count as cached and is downloaded again.
            if (file.exists() && file.length() > 0) {
                return@withContext file // Return cached file if we already downloaded it
            }
            
            // If no local file, fetch from network
            try {
                URL(urlString).openStream().use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                }
            } catch (e: Exception) {
                // A partly written file must not be taken as cached later.
                file.delete()
                throw e
            }
            
            // A copy that wrote no bytes yields null instead of an empty file.
            if (file.exists() && file.length() > 0) file else null
        } catch (e: Exception) {
            // Any exception, from URL parsing or IO, is logged and turned into null.
            Log.e("DownloadSticker", "Failed to download sticker: ${e.message}")
            null
        }
    }
