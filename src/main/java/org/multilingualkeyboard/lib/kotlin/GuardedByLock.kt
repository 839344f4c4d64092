package org.multilingualkeyboard.lib.kotlin

import java.util.concurrent.locks.ReentrantLock

/** A value that its users touch only while holding [lock]. */
class GuardedByLock<T>(val wrapped: T) {
    val lock = ReentrantLock()
}
