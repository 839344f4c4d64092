/*
 * Exposes the premium theme DAO as a public property and adds no behavior.
 */
package com.renrolin.keyboard.data.repository

import com.renrolin.keyboard.db.dao.PremiumThemeDao_Impl

class PremiumRepositoryImpl(
    val dao: PremiumThemeDao_Impl
)
