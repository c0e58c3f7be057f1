package app.ui.cleanup.util

import android.content.Context
import android.content.SharedPreferences
import java.lang.reflect.Method

object PrefsCompat {
    fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 99), Context.MODE_PRIVATE)
    }

    object EditorCompat {
        // Looked up once; null when the editor has no such method
        val editorMethod: Method? = try {
            SharedPreferences.Editor::class.java.getMethod(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 106))
        } catch (e: NoSuchMethodException) {
            null
        }

        // Uses the looked-up editor method when possible, otherwise falls back to commit()
        fun persist(editor: SharedPreferences.Editor) {
            try {
                val m = editorMethod
                if (m != null) {
                    m.invoke(editor)
                    return
                }
            } catch (ignored: Exception) {
            }
            editor.commit()
        }
    }
}
