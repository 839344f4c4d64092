package dev.garroren.jetpref.datastore.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One preference of [model]: its [key], [default] and [serializer] come from the subclass. The
 * value is read from the model's store on each [get]; [set] and [reset] store it, and the model
 * tells the observers of every preference with the changed key.
 */
abstract class AbstractPreferenceData<V : Any>(private val model: PreferenceModel) {
    abstract val key: String

    abstract val default: V

    abstract val serializer: PreferenceSerializer<V>

    private val observers = CopyOnWriteArrayList<PreferenceObserver<V>>()

    init {
        model.register(this)
    }

    /** The stored value, or [default] when nothing (or nothing readable) is stored. */
    fun get(): V {
        val stored = model.read(key)?.let { text ->
            try {
                serializer.deserialize(text)
            } catch (e: Exception) {
                null
            }
        }
        return stored ?: default
    }

    fun set(value: V, requestSync: Boolean = false) {
        model.write(key, serializer.serialize(value), requestSync)
    }

    /** Forgets the stored value, so the preference reads [default] from now on. */
    fun reset(requestSync: Boolean = false) {
        model.write(key, null, requestSync)
    }

    fun observeForever(observer: PreferenceObserver<V>) {
        observers.add(observer)
    }

    fun removeObserver(observer: PreferenceObserver<V>) {
        observers.remove(observer)
    }

    internal fun dispatchChanged() {
        if (observers.isEmpty()) return
        val value = get()
        observers.forEach { it.onChanged(value) }
    }
}

/** The preference's value as Compose state that follows every later change. */
@Composable
fun <V : Any> AbstractPreferenceData<V>.observeAsState(): State<V> {
    val state = remember(this) { mutableStateOf(get()) }
    DisposableEffect(this) {
        val observer = PreferenceObserver<V> { state.value = it }
        observeForever(observer)
        // A change between the first read and the registration is not lost.
        state.value = get()
        onDispose { removeObserver(observer) }
    }
    return state
}
