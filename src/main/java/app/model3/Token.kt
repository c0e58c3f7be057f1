package app.model3

import com.cleaner.sceneslib.entity.ActionType

/** What a clean-up scene shows of itself in the menus: its id, name and texts. */
class Token(
    val id: Int,
    val title: String,
    val subtitle: String = "",
    description: String? = null,
    val buttonText: String = ""
) {
    /** The scene's detail line; the junk scene sets its result there ([setDescription]). */
    var description: String? = description
        private set

    fun setDescription(value: String) {
        description = value
    }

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

    /** The card's text under the name the WeChat and QQ scenes set it after their scan. */
    var comment: CharSequence?
        get() = highlightText
        set(value) {
            highlightText = value
        }

    /** The status line under the names the WeChat (summary), QQ and phone-speed (value) scenes set it. */
    var summary: String
        get() = dailyLimit
        set(value) {
            dailyLimit = value
        }
    var value: String
        get() = dailyLimit
        @JvmName("setStatusLine") set(value) {
            dailyLimit = value
        }

    /** Whether the card shows its tooltip. */
    var tooltipEnabled: Boolean = false
        private set

    /** What the card's button does (the WeChat scene's: clean). */
    var actionType: ActionType? = null
        private set

    /**
     * The scene form: id, eight texts, then the run-when-done action and the card's look. The card's text and tooltip
     * flag also come under the names the scenes give them (phone speed: isProcessed; app manager and cooling:
     * highlightText/figureIt; network: spannableText/showHighlight; app info: contentSpan/isChecked; uninstall
     * residue: enabled, with its status line as summary; WeChat: enabled, with its [actionType]; phone speed:
     * textContent/autoStart); each scene passes one set.
     */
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
        isTooltipEnabled: Boolean = false,
        isProcessed: Boolean = false,
        figureIt: Boolean = false,
        highlightText: CharSequence? = null,
        spannableText: CharSequence? = null,
        showHighlight: Boolean = false,
        contentSpan: CharSequence? = null,
        isChecked: Boolean = false,
        summary: String? = null,
        enabled: Boolean = false,
        actionType: ActionType? = null,
        textContent: CharSequence? = null,
        autoStart: Boolean = false
    ) : this(index, title, resultDescription, practicalDescription, buttonText) {
        this.resultKey = resultKey
        this.cardIconRes = cardiconRes
        this.cardBackground = cardBackground
        this.dailyLimit = summary ?: dailyLimit
        this.nameAction = processResult
        this.cardIconDefault = cardiconDefault
        this.highlightText = gameType ?: highlightText ?: spannableText ?: contentSpan ?: textContent
        this.tooltipEnabled = isTooltipEnabled || isProcessed || figureIt || showHighlight || isChecked || enabled || autoStart
        this.actionType = actionType
    }

    /** The QQ scene's form: the scene form's nine values under its own names, its default icon and its tooltip flag. */
    constructor(
        cardType: Int,
        title: String,
        description: String,
        categoryType: String,
        value: String,
        buttonText: String,
        actionButtonText: String,
        packageName: String,
        button2Text: String,
        apkStoreName: DefaultIcon,
        isGoneComment: Boolean
    ) : this(
        cardType, title, description, categoryType, value, buttonText, actionButtonText, packageName, button2Text,
        cardiconDefault = apkStoreName, isTooltipEnabled = isGoneComment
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

/**
 * The one-key clean scene's form of its [Token], which it builds under the name Resolution: the scene form's nine
 * values under its own names and its tooltip flag.
 */
fun Resolution(
    id: Int,
    keywordResId: String,
    iconResId: String,
    labelResId: String,
    descriptionResId: String,
    timeResId: String,
    tagResId: String,
    tagIconResId: String,
    sceneName: String,
    cleanupEnabled: Boolean
): Token = Token(
    id, keywordResId, iconResId, labelResId, descriptionResId, timeResId, tagResId, tagIconResId, sceneName,
    isTooltipEnabled = cleanupEnabled
)
