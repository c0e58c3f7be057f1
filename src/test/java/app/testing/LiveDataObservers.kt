package app.testing

import androidx.lifecycle.LiveData

/** How many observers the live data holds (it keeps them in a private map, read here by reflection). */
internal fun LiveData<*>.observerCount(): Int =
    LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(this)
        .let { it.javaClass.getMethod("size").invoke(it) as Int }
