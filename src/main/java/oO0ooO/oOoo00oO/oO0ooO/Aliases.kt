package oO0ooO.oOoo00oO.oO0ooO

typealias oO0ooO_2 = androidx.appcompat.app.AppCompatActivity
