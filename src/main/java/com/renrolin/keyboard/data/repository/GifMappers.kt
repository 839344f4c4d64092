package com.renrolin.keyboard.data.repository

import com.renrolin.keyboard.data.models.GifObject
import com.renrolin.keyboard.data.models.UnifiedGifModel

/** One item of the GIF API as the panels show it: its medium-size GIF. */
fun GifObject.toDomain(): UnifiedGifModel = UnifiedGifModel(id = id, url = file.md.gif.url, title = title)
