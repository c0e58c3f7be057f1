/*
 * Produces a puzzle Section through repeated attempts. Each attempt draws a row and a column,
 * loads a random base Profile, takes the base field at that row as the stem and asks for a
 * crossing Profile at the column. If the base or the crossing is missing, the attempt starts over.
 * A success builds sixteen tags and an option list, then returns, and each step is written to the
 * Android log.
 */
package app.phrase.data

import android.util.Log
import app.pages.db.model.Profile
import app.model.data.PhraseItem
import app.model.data.Section
import app.model.data.Tag

/**
 * Builds one puzzle section: picks a random row and column, loads a base phrase and a phrase
 * crossing it at the stem, lays both out on a 4x4 grid and puts the stem at a random place
 * among the options. Tries again until such a pair is found.
 */
internal class PhraseRepositoryGetPhraseData(
    private val repository: PhraseRepository,
) {
    suspend fun invokeSuspend(): Section {
        while (true) {
            // Both coordinates fall in 0..3, matching the four indices profileField maps, so its
            // else fallback is not reached from here.
            val column = (0 until 4).random()
            val row = (0 until 4).random()
            val random1 = 1.0f
            val tag = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 0)
            val message = StringBuilder()
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0Oo(byteArrayOf(), 20, message, column)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0Oo(byteArrayOf(), 175, message, row)
            Log.i(
                tag,
                message.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 62))
                    .append(random1).toString()
            )
            val base = repository.loadMode.loadRandom()
            Log.i(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 229),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 247) + base
            )
            // A null base skips to the next pass with new coordinates. The only exit from the loop
            // is the return below, so it keeps trying until a pair is found.
            if (base == null) {
                Log.i(
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 182),
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 230)
                )
                continue
            }

            // The row picks which base field becomes the stem: 0 path, 1 owner, 2 region, 3 kind.
            // For example, row 1 gives base.owner.
            val stem = repository.profileField(base, row)
            Log.i(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 0),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 218) + stem
            )
            val name = base.name
            val profileItem: Profile? = repository.loadMode.findCrossing(column, stem, name, 1.0f)
            Log.i(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 69),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 90) + profileItem
            )
            // A null crossing falls through to the log call at the end and another pass.
            if (profileItem != null) {
                val tags = ArrayList<Tag>()
                // Tags fill in row-major order, sixteen in all, so cell (i, j) sits at index
                // i*4+j. With row 2 and column 1, the stem tag is at index 9.
                for (i in 0 until 4) {
                    for (j in 0 until 4) {
                        if (i == row && j == column) {
                            // stem position, shared by both phrases and marked green
                            tags.add(Tag(text = repository.profileField(base, i), active = true))
                        } else if (i == row) {
                            // row position — characters of the crossing phrase
                            tags.add(Tag(text = repository.profileField(profileItem, j)))
                        } else if (j == column) {
                            // column position — characters of the base phrase
                            tags.add(Tag(text = repository.profileField(base, i)))
                        } else {
                            tags.add(Tag(text = null))
                        }
                    }
                }

                // Requests three option names for the same column and stem, and the result is cast
                // unchecked to List<String>.
                val items = repository.loadMode.loadOptions(column, stem, 3, 1.0f) as List<String>
                val items2 = ArrayList<PhraseItem>()
                for (name2 in items) {
                    items2.add(PhraseItem(name = name2))
                }

                // The inclusive range lets the stem land at any index, the end included. With
                // three options the index is drawn from 0..3, giving four items.
                items2.add(
                    (0..items.size).random(),
                    PhraseItem(name = stem)
                )
                return Section(column, row, base, profileItem, stem, tags, items2)
            }

            Log.i(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 140),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 154)
            )
        }
    }

}
