package app.reflection

import java.lang.reflect.Method

/** Keeps a method found by reflection, once it is found. */
class MethodHolder {
    @Volatile
    var cachedMethod: Method? = null
}
