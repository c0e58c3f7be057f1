/*
 * Holds a reading position of book, chapter, location and page, all nullable, as a Timestamp
 * subclass. Equality, hashing and the text form all use only these four fields.
 */
package app.dial.model

import app.net.json.Timestamp
import app.strings.Strings
import app.text.TextBuilders

data class ProgressRecord(var bookId: String?, var chapterId: String?, var location: String?, var page: Int?) : Timestamp() {
    /**
     * Fields from Timestamp are not compared, so records differing only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ProgressRecord &&
            bookId == other.bookId &&
            chapterId == other.chapterId &&
            location == other.location &&
            page == other.page
    }

    /**
     * Folds the fields in order with multiplier 31, a null counting as 0. For example, all fields
     * null give 0, and only page = 2 gives 31·0 + 2 = 2.
     */
    override fun hashCode(): Int {
        var result = bookId?.hashCode() ?: 0
        result = 31 * result + (chapterId?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (page?.hashCode() ?: 0)
        return result
    }

    /**
     * Pairs decoded labels with each field's value, then TextBuilders.finish turns the builder
     * into the result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(Strings.decode(byteArrayOf(), 9)).append(bookId)
            .append(Strings.decode(byteArrayOf(), 16)).append(chapterId)
            .append(Strings.decode(byteArrayOf(), 74))
            .append(location)
            .append(Strings.decode(byteArrayOf(), 14)).append(page)
        return TextBuilders.finish(byteArrayOf(), 1, builder)
    }
}
