package ad.config.model

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The config models' Gson naming strategy. Every key table it consults holds hidden strings, so a field's short
 * key is found in none and the field is read and written under its own name.
 */
class FieldNamingStrategyImplTest {

    class Sample {
        @field:JsonKey("s1")
        var tabName: String = "news"
        var count: Int = 2
    }

    @Test
    fun configFieldsAreReadAndWrittenUnderTheirOwnNames() {
        val gson = GsonBuilder().setFieldNamingStrategy(FieldNamingStrategyImpl()).create()
        assertEquals("""{"tabName":"news","count":2}""", gson.toJson(Sample()))
        val read = gson.fromJson("""{"s1":"short","tabName":"video","count":3}""", Sample::class.java)
        assertEquals("video", read.tabName)
        assertEquals(3, read.count)
    }
}
