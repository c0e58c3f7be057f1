package app.config.model

import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps the generic type List<String> available at runtime for Gson.
 */
class StringListType : TypeToken<List<String>>()
