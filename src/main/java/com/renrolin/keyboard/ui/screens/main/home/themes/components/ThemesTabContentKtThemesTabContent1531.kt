/*
 * Provides zero-argument functions that do nothing and return Unit. They are prebuilt as fourteen
 * shared instances that differ only in the classId they store.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components

import kotlin.Unit

// No-op callback shared by several call sites; every variant does nothing
class ThemesTabContentKtThemesTabContent1531(val classId: Int) : Function0<Any?> {

    /**
     * invoke never reads classId, so every instance behaves the same way.
     */
    override fun invoke(): Any? {
        return Unit
    }

    companion object {
        @JvmField val INSTANCE_1 = ThemesTabContentKtThemesTabContent1531(1)
        @JvmField val INSTANCE_2 = ThemesTabContentKtThemesTabContent1531(2)
        @JvmField val INSTANCE_3 = ThemesTabContentKtThemesTabContent1531(3)
        @JvmField val INSTANCE_4 = ThemesTabContentKtThemesTabContent1531(4)
        @JvmField val INSTANCE_5 = ThemesTabContentKtThemesTabContent1531(5)
        @JvmField val INSTANCE_6 = ThemesTabContentKtThemesTabContent1531(6)
        @JvmField val INSTANCE_7 = ThemesTabContentKtThemesTabContent1531(7)
        @JvmField val INSTANCE_8 = ThemesTabContentKtThemesTabContent1531(8)
        @JvmField val INSTANCE_9 = ThemesTabContentKtThemesTabContent1531(9)
        @JvmField val INSTANCE_10 = ThemesTabContentKtThemesTabContent1531(10)
        @JvmField val INSTANCE_11 = ThemesTabContentKtThemesTabContent1531(11)
        @JvmField val INSTANCE_12 = ThemesTabContentKtThemesTabContent1531(12)
        /**
         * INSTANCE holds classId 0 and sits between INSTANCE_12 and INSTANCE_13. Every other name
         * matches the id it stores.
         */
        @JvmField val INSTANCE = ThemesTabContentKtThemesTabContent1531(0)
        @JvmField val INSTANCE_13 = ThemesTabContentKtThemesTabContent1531(13)
    }
}
