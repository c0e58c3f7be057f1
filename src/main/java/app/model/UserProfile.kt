/*
 * Holds a person's name, contact details and address as seven mutable strings that default to
 * empty, and gives the class value equality and a text form. Equality and hashing cover every
 * field in the same order, so two profiles with identical strings compare equal and produce the
 * same hash.
 */
package app.model

import app.strings.builder.core.BuilderDecoder
import app.strings.decoder.core.StringDecoder
import shared.text.codec.util.TextDecoder

class UserProfile(
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var phone: String = "",
    var street: String = "",
    var city: String = "",
    var zipCode: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfile) return false
        // Comparison is exact and case-sensitive; an empty string and a blank one differ, and a
        // mismatch in any single field makes the profiles unequal.
        return firstName == other.firstName
                && lastName == other.lastName
                && email == other.email
                && phone == other.phone
                && street == other.street
                && city == other.city
                && zipCode == other.zipCode
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field, so field
        // order matters and swapping first and last names usually gives a different hash.
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + zipCode.hashCode()
        return result
    }

    // Labels are stored encoded and decoded on each call.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 53)).append(firstName)
            .append(StringDecoder.decode(byteArrayOf(), 49)).append(lastName)
            .append(StringDecoder.decode(byteArrayOf(), 121)).append(email)
            .append(StringDecoder.decode(byteArrayOf(), 10)).append(phone)
            .append(TextDecoder.decode(byteArrayOf(), 174)).append(street)
            .append(StringDecoder.decode(byteArrayOf(), 158)).append(city)
            .append(StringDecoder.decode(byteArrayOf(), 88)).append(zipCode)
        return BuilderDecoder.appendAndBuild(byteArrayOf(13), 36, builder)
    }
}
