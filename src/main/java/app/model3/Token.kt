package app.model3

/** What a clean-up scene shows of itself in the menus: its id, name and texts. */
class Token(
    val id: Int,
    val title: String,
    val subtitle: String = "",
    val description: String? = null,
    val buttonText: String = ""
) {
    /** The scene type the texts belong to. */
    val type: Int get() = id

    /** The button's text under the name the one-key clean result page reads it. */
    val path: String get() = buttonText

    /** The result a check scene hands on: its headline, and its detail line ([setValue]). */
    var key: String = ""
    var resultValue: String = ""
        private set

    fun setValue(value: String) {
        resultValue = value
    }

    /** Run when the scene's result animation starts. */
    var nameAction: (() -> Unit)? = null

    /** The run-when-done action under the name the clean scenes read it. */
    val finishCallback: (() -> Unit)? get() = nameAction

    /** The key the scene reports its result under. */
    var resultKey: String = ""
        private set

    /** The card's icon name ("" for the scene's own icon) and background. */
    var cardIconRes: String = ""
        private set
    var cardBackground: String = ""
        private set

    /** The card's status line (e.g. a share that changes from run to run). */
    var dailyLimit: String = ""
        private set

    /** The status line under the name the short-video scene sets it. */
    var message: String
        get() = dailyLimit
        set(value) {
            dailyLimit = value
        }

    /** The permission the scene needs before it runs ("" for none). */
    var requiredPermission: String = ""
        private set

    /** The card's default icon when it has no icon name. */
    var cardIconDefault: DefaultIcon = DefaultIcon.DEFAULT
        private set

    /** The card's text with its highlighted part. */
    var highlightText: CharSequence? = null
        private set

    /** Whether the card shows its tooltip. */
    var tooltipEnabled: Boolean = false
        private set

    /** The scene form: id, eight texts, then the run-when-done action and the card's look. */
    constructor(
        index: Int,
        resultKey: String,
        title: String,
        resultDescription: String,
        cardiconRes: String,
        practicalDescription: String,
        cardBackground: String,
        dailyLimit: String,
        buttonText: String,
        processResult: (() -> Unit)? = null,
        cardiconDefault: DefaultIcon = DefaultIcon.DEFAULT,
        gameType: CharSequence? = null,
        isTooltipEnabled: Boolean = false
    ) : this(index, title, resultDescription, practicalDescription, buttonText) {
        this.resultKey = resultKey
        this.cardIconRes = cardiconRes
        this.cardBackground = cardBackground
        this.dailyLimit = dailyLimit
        this.nameAction = processResult
        this.cardIconDefault = cardiconDefault
        this.highlightText = gameType
        this.tooltipEnabled = isTooltipEnabled
    }

    /** The phone-speed scene's form: id and eight texts, the tooltip flag under the name it gives it. */
    constructor(
        index: Int,
        resultKey: String,
        title: String,
        resultDescription: String,
        cardiconRes: String,
        practicalDescription: String,
        cardBackground: String,
        dailyLimit: String,
        buttonText: String,
        isProcessed: Boolean
    ) : this(
        index, resultKey, title, resultDescription, cardiconRes, practicalDescription, cardBackground, dailyLimit,
        buttonText, isTooltipEnabled = isProcessed
    )

    /** The app-manager and cooling scenes' form: the same, the tooltip flag and the card's text under their names there. */
    constructor(
        index: Int,
        resultKey: String,
        title: String,
        resultDescription: String,
        cardiconRes: String,
        practicalDescription: String,
        cardBackground: String,
        dailyLimit: String,
        buttonText: String,
        figureIt: Boolean,
        highlightText: CharSequence? = null,
        @Suppress("UNUSED_PARAMETER") marker: Unit = Unit
    ) : this(
        index, resultKey, title, resultDescription, cardiconRes, practicalDescription, cardBackground, dailyLimit,
        buttonText, gameType = highlightText, isTooltipEnabled = figureIt
    )

    /** The network scene's form: the same, its card text and the tooltip flag under its names. */
    constructor(
        index: Int,
        resultKey: String,
        title: String,
        resultDescription: String,
        cardiconRes: String,
        practicalDescription: String,
        cardBackground: String,
        dailyLimit: String,
        buttonText: String,
        spannableText: CharSequence?,
        showHighlight: Boolean
    ) : this(
        index, resultKey, title, resultDescription, cardiconRes, practicalDescription, cardBackground, dailyLimit,
        buttonText, gameType = spannableText, isTooltipEnabled = showHighlight
    )

    /** The app-info scene's form: the same, its card text and the tooltip flag under its names. */
    constructor(
        index: Int,
        resultKey: String,
        title: String,
        resultDescription: String,
        cardiconRes: String,
        practicalDescription: String,
        cardBackground: String,
        dailyLimit: String,
        buttonText: String,
        contentSpan: CharSequence?,
        isChecked: Boolean,
        @Suppress("UNUSED_PARAMETER") marker: Unit = Unit
    ) : this(
        index, resultKey, title, resultDescription, cardiconRes, practicalDescription, cardBackground, dailyLimit,
        buttonText, gameType = contentSpan, isTooltipEnabled = isChecked
    )

    /** The uninstall-residue scene's form: the same, its status line and the tooltip flag under its names. */
    constructor(
        index: Int,
        resultKey: String,
        title: String,
        resultDescription: String,
        cardiconRes: String,
        practicalDescription: String,
        cardBackground: String,
        dailyLimit: String,
        buttonText: String,
        summary: String,
        enabled: Boolean,
        @Suppress("UNUSED_PARAMETER") marker: Unit = Unit
    ) : this(
        index, resultKey, title, resultDescription, cardiconRes, practicalDescription, cardBackground, summary,
        buttonText, isTooltipEnabled = enabled
    )

    /** Sets the status line (the scene's scan result). */
    fun setProgressContent(content: String) {
        dailyLimit = content
    }

    /** The short-video scene's form: the same nine values under its own names, its icon and the permission it needs. */
    constructor(
        id: Int,
        title: String,
        description: String,
        detailedInfo: String,
        cardiconRes: String,
        practicalDescription: String,
        cardBackground: String,
        dailyLimit: String,
        buttonText: String,
        icon: DefaultIcon,
        requiredPermission: String
    ) : this(
        id, title, description, detailedInfo, cardiconRes, practicalDescription, cardBackground, dailyLimit,
        buttonText, cardiconDefault = icon
    ) {
        this.requiredPermission = requiredPermission
    }
}
