package app.entry

import androidx.appcompat.app.AppCompatActivity

open class EntryActivity : AppCompatActivity()
