package app.open.ui.channel.types

// The app's distribution channels, by the number the build's channel setting holds.

object FirstChannel {
    const val ID = 1
}

object SecondChannel {
    const val ID = 2
}

object ThirdChannel {
    const val ID = 3
}

object FourthChannel {
    const val ID = 4
}

object FifthChannel {
    const val ID = 5
}

object SixthChannel {
    const val ID = 6
}

object SeventhChannel {
    const val ID = 7
}

object EighthChannel {
    const val ID = 8
}

object NinthChannel {
    const val ID = 9
}

object TenthChannel {
    const val ID = 10
}
