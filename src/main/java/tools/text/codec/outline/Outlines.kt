/*
 * Static helpers, reached from Java through many @JvmStatic names, that take a (bytes, index) pair
 * plus other arguments. The pair becomes text, here called the index text, through
 * StringDecoder.decode, which formats index as "#" and at least six upper-case hex digits, e.g. 26
 * gives "#00001A". That text is a map or Bundle key, an event name, or the NullPointerException
 * message when a required argument is null; builder forms instead pass the pair to StringAppender.
 * Most public names are one-line forwarders onto a core method such as finish, append, message,
 * builderFor, setVisibility, decorView, paramsOf, sendEvent or booleanOf; the span and builder
 * helpers near the end take no pair.
 */
package tools.text.codec.outline

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import app.core.util.EventTracker
import base.strings.builder.internal.StringAppender
import tools.text.codec.decoder.StringDecoder
import java.nio.charset.Charset

/**
 * Helpers that callers pass a hidden string (bytes, index) and more arguments. The hidden string is
 * the placeholder of [StringDecoder]: appended to a builder, used as a key or an event name, or given
 * as the message when a checked argument is null. Callers reach each helper under several names.
 */
object Outlines {
    /** Appends the placeholder to [builder] and returns the builder's text. */
    @JvmStatic
    fun finish(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        StringAppender.appendDecoded(bytes, index, builder)

    /** Appends the placeholder and then [value] to [builder]. */
    @JvmStatic
    fun append(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        StringAppender.appendDecoded(bytes, index, builder, value)

    /** Appends the placeholder and then [value] to [builder] and returns the builder's text. */
    @JvmStatic
    fun message(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        append(bytes, index, builder, value).toString()

    /** A new builder for the text of [target], which must not be null. */
    @JvmStatic
    fun builderFor(bytes: ByteArray, index: Int, target: Any?): StringBuilder {
        // Only the null check matters: target's contents are not read, and builderFor(bytes, 5,
        // null) throws NullPointerException("#000005").
        checked(target, bytes, index)
        // The returned builder is always new and empty, whatever target was.
        return StringBuilder()
    }

    /**
     * resources.displayMetrics is checked like any other value; a null from it throws with the
     * index text as message.
     */
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, index: Int, resources: Resources): DisplayMetrics =
        checked(resources.displayMetrics, bytes, index)

    /**
     * visibility goes straight to View.setVisibility, which takes VISIBLE (0), INVISIBLE (4) or
     * GONE (8).
     */
    @JvmStatic
    fun setVisibility(bytes: ByteArray, index: Int, view: View?, visibility: Int) {
        // A null view throws before any change; setVisibility(bytes, 3, null, 0) fails with
        // message "#000003".
        checked(view, bytes, index).visibility = visibility
    }

    /**
     * flags are View's systemUiVisibility bit mask; the new value replaces the old one rather than
     * adding to it.
     */
    @JvmStatic
    fun setSystemUiVisibility(bytes: ByteArray, index: Int, view: View?, flags: Int) {
        checked(view, bytes, index).systemUiVisibility = flags
    }

    /**
     * alpha is View opacity, 0f transparent to 1f opaque, set as given after the null check.
     */
    @JvmStatic
    fun setAlpha(bytes: ByteArray, index: Int, view: View?, alpha: Float) {
        checked(view, bytes, index).alpha = alpha
    }

    /** Sets the status bar colour of [window] and returns its decor view. */
    @JvmStatic
    fun decorView(bytes: ByteArray, index: Int, window: Window, statusBarColor: Int): View {
        // The colour is set first, so a window whose decorView check then fails still keeps the
        // new status bar colour.
        window.statusBarColor = statusBarColor
        return checked(window.decorView, bytes, index)
    }

    /**
     * Only the RecyclerView must be non-null; a list with no adapter set still returns null.
     */
    @JvmStatic
    fun adapterOf(bytes: ByteArray, index: Int, recyclerView: RecyclerView?): RecyclerView.Adapter<*>? =
        checked(recyclerView, bytes, index).adapter

    /** Event parameters holding [value] under the placeholder. */
    @JvmStatic
    fun paramsOf(bytes: ByteArray, index: Int, value: Any?): HashMap<String, String?> =
        hashMapOf(StringDecoder.decode(bytes, index) to value?.toString())

    /** Arguments holding [value] under the placeholder. */
    @JvmStatic
    fun bundleOf(bytes: ByteArray, index: Int, value: Any?): Bundle =
        Bundle().apply { putString(StringDecoder.decode(bytes, index), value?.toString()) }

    /** Sends the event named by the placeholder with the parameters that have a value. */
    @JvmStatic
    fun sendEvent(bytes: ByteArray, index: Int, tracker: EventTracker, params: Map<String, String?>?) {
        // Entries with a null value are dropped, so {"a" to "1", "b" to null} sends only a=1, and
        // a null map sends no parameters.
        val values = params.orEmpty().entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        // The event name is the index text, e.g. index 300 gives "#00012C"; the filtered map is a
        // new one, not params.
        tracker.trackEvent(StringDecoder.decode(bytes, index), values)
    }

    /**
     * Unboxes after the null check: true and false pass through, null throws NullPointerException
     * with the index text as message.
     */
    @JvmStatic
    fun booleanOf(bytes: ByteArray, index: Int, value: Boolean?): Boolean = checked(value, bytes, index)

    /**
     * Returns StringDecoder.decode(bytes, index); e.g. index 27 gives "#00001B".
     */
    @JvmStatic
    fun decodeString(bytes: ByteArray, index: Int, source: ByteArray, charset: Charset): String =
        StringDecoder.decode(bytes, index)

    /**
     * From here to toText, each three-argument name forwards unchanged to finish and returns its
     * String.
     */
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    /**
     * Nothing is closed: a StringBuilder has no close, so it stays usable after finish returns.
     */
    @JvmStatic
    fun appendAndClose(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun appendClosing(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    /**
     * Three-argument appendDecoded; the four-argument overload further down returns message's text
     * instead.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun appendDecodedSuffix(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        finish(bytes, index, builder)

    @JvmStatic
    fun appendDecodedSuffixToString(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        finish(bytes, index, builder)

    /**
     * The three-argument appendDecodedText returns a String; the overload with a value returns the
     * builder from append.
     */
    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    /**
     * The four-argument appendDecodedToString further down goes to message instead of finish.
     */
    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        finish(bytes, index, builder)

    @JvmStatic
    fun appendSuffix(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun appendTail(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun appendTrailer(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    /**
     * Three-argument build goes to finish; the (builder, value, end) overload lower down takes no
     * pair at all.
     */
    @JvmStatic
    fun build(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    /**
     * Goes through finish and StringAppender, not straight to builder.toString().
     */
    @JvmStatic
    fun builderToString(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun buildWithDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun buildWithEnd(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun buildWithSuffix(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun buildWithTail(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun callForString(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun completeAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun completeString(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    /**
     * Not StringDecoder.decode: this overload needs a builder and goes through finish.
     */
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun decodeAppended(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    /**
     * The four-argument decodeInto further down returns message's text; this one returns finish's.
     */
    @JvmStatic
    fun decodeInto(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun finishBuilder(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun finishString(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    @JvmStatic
    fun toDecodedString(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    /**
     * Last of the three-argument finish forwarders.
     */
    @JvmStatic
    fun toText(bytes: ByteArray, index: Int, builder: StringBuilder): String = finish(bytes, index, builder)

    /**
     * From appendCoded to invokeWithBuilder, each name returns append's StringBuilder, so callers
     * can chain further appends.
     */
    @JvmStatic
    fun appendCoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    /**
     * value is Any?, so a boxed Int, any other object or null is accepted.
     */
    @JvmStatic
    fun appendDecodedInt(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    @JvmStatic
    fun appendDecodedWith(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    @JvmStatic
    fun appendDecodedWithValue(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    @JvmStatic
    fun appendIndexed(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    /**
     * Same as appendDecodedInt; no numeric formatting is applied here.
     */
    @JvmStatic
    fun appendInt(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    @JvmStatic
    fun appendIntVariant(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    @JvmStatic
    fun appendJoined(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    @JvmStatic
    fun appendLabel(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    @JvmStatic
    fun appendPrefix(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    @JvmStatic
    fun appendPrefixed(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    @JvmStatic
    fun appendString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    @JvmStatic
    fun appendTo(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    @JvmStatic
    fun appendToBuilder(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    @JvmStatic
    fun appendValue(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    @JvmStatic
    fun appendValueWithDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    /**
     * Last of the append group; returns the StringBuilder that StringAppender gives back.
     */
    @JvmStatic
    fun invokeWithBuilder(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, index, builder, value)

    /**
     * With a value, appendDecoded returns message's String, unlike the builder-returning append
     * group above.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        message(bytes, index, builder, value)

    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        message(bytes, index, builder, value)

    @JvmStatic
    fun buildWithValue(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        message(bytes, index, builder, value)

    @JvmStatic
    fun concatDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        message(bytes, index, builder, value)

    @JvmStatic
    fun decodeAndAppend(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        message(bytes, index, builder, value)

    @JvmStatic
    fun decodeConcat(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        message(bytes, index, builder, value)

    /**
     * Four-argument decodeInto returns message's text; the three-argument one above returns
     * finish's.
     */
    @JvmStatic
    fun decodeInto(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        message(bytes, index, builder, value)

    @JvmStatic
    fun decodeJoin(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        message(bytes, index, builder, value)

    @JvmStatic
    fun finishCoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        message(bytes, index, builder, value)

    /**
     * prefixed returns the finished String; appendPrefixed is the name that returns the builder.
     */
    @JvmStatic
    fun prefixed(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        message(bytes, index, builder, value)

    /**
     * newBuilder with a target is builderFor; the one-String overload near the end is a different
     * method and checks nothing.
     */
    @JvmStatic
    fun newBuilder(bytes: ByteArray, index: Int, target: Any?): StringBuilder = builderFor(bytes, index, target)

    /**
     * Nothing is prefixed: the result is empty even for a non-null target.
     */
    @JvmStatic
    fun prefixBuilder(bytes: ByteArray, index: Int, target: Any?): StringBuilder = builderFor(bytes, index, target)

    @JvmStatic
    fun statusPrefixBuilder(bytes: ByteArray, index: Int, target: Any?): StringBuilder =
        builderFor(bytes, index, target)

    @JvmStatic
    fun textBuilder(bytes: ByteArray, index: Int, target: Any?): StringBuilder = builderFor(bytes, index, target)

    /**
     * call has two overloads: with Resources it returns the checked displayMetrics, with a
     * RecyclerView the adapter; the four DisplayMetrics names all return what
     * resources.displayMetrics gives once it passes the null check.
     */
    @JvmStatic
    fun call(bytes: ByteArray, index: Int, resources: Resources): DisplayMetrics =
        displayMetrics(bytes, index, resources)

    @JvmStatic
    fun callForDisplayMetrics(bytes: ByteArray, index: Int, resources: Resources): DisplayMetrics =
        displayMetrics(bytes, index, resources)

    @JvmStatic
    fun displayMetricsOf(bytes: ByteArray, index: Int, resources: Resources): DisplayMetrics =
        displayMetrics(bytes, index, resources)

    @JvmStatic
    fun getDisplayMetrics(bytes: ByteArray, index: Int, resources: Resources): DisplayMetrics =
        displayMetrics(bytes, index, resources)

    /**
     * applyIntMethod through setListVisibility all mean setVisibility; the int is a visibility
     * constant, not a flag mask.
     */
    @JvmStatic
    fun applyIntMethod(bytes: ByteArray, index: Int, view: View?, visibility: Int) =
        setVisibility(bytes, index, view, visibility)

    @JvmStatic
    fun applyToView(bytes: ByteArray, index: Int, view: View?, visibility: Int) =
        setVisibility(bytes, index, view, visibility)

    @JvmStatic
    fun applyVisibility(bytes: ByteArray, index: Int, view: View?, visibility: Int) =
        setVisibility(bytes, index, view, visibility)

    @JvmStatic
    fun callIntMethod(bytes: ByteArray, index: Int, view: View?, visibility: Int) =
        setVisibility(bytes, index, view, visibility)

    @JvmStatic
    fun changeVisibility(bytes: ByteArray, index: Int, view: View?, visibility: Int) =
        setVisibility(bytes, index, view, visibility)

    /**
     * invoke also has an EventTracker overload that sends an event; the argument types pick which
     * runs.
     */
    @JvmStatic
    fun invoke(bytes: ByteArray, index: Int, view: View?, visibility: Int) =
        setVisibility(bytes, index, view, visibility)

    @JvmStatic
    fun invokeOnView(bytes: ByteArray, index: Int, view: View?, visibility: Int) =
        setVisibility(bytes, index, view, visibility)

    /**
     * dispatch with a View sets visibility; with an EventTracker it sends an event.
     */
    @JvmStatic
    fun dispatch(bytes: ByteArray, index: Int, view: View?, visibility: Int) =
        setVisibility(bytes, index, view, visibility)

    /**
     * e.g. setLayoutVisibility(bytes, 6, v, View.GONE) hides v and gives up its layout space.
     */
    @JvmStatic
    fun setLayoutVisibility(bytes: ByteArray, index: Int, view: View?, visibility: Int) =
        setVisibility(bytes, index, view, visibility)

    @JvmStatic
    fun setListVisibility(bytes: ByteArray, index: Int, view: View?, visibility: Int) =
        setVisibility(bytes, index, view, visibility)

    /**
     * applyFlags through invokeWithView all set systemUiVisibility; a null view throws before any
     * flag is set.
     */
    @JvmStatic
    fun applyFlags(bytes: ByteArray, index: Int, view: View?, flags: Int) =
        setSystemUiVisibility(bytes, index, view, flags)

    @JvmStatic
    fun callMethod(bytes: ByteArray, index: Int, view: View?, flags: Int) =
        setSystemUiVisibility(bytes, index, view, flags)

    @JvmStatic
    fun callView(bytes: ByteArray, index: Int, view: View?, flags: Int) =
        setSystemUiVisibility(bytes, index, view, flags)

    @JvmStatic
    fun callWithInt(bytes: ByteArray, index: Int, view: View?, flags: Int) =
        setSystemUiVisibility(bytes, index, view, flags)

    @JvmStatic
    fun invokeView(bytes: ByteArray, index: Int, view: View?, flags: Int) =
        setSystemUiVisibility(bytes, index, view, flags)

    @JvmStatic
    fun invokeVoid(bytes: ByteArray, index: Int, view: View?, flags: Int) =
        setSystemUiVisibility(bytes, index, view, flags)

    @JvmStatic
    fun invokeWithInt(bytes: ByteArray, index: Int, view: View?, flags: Int) =
        setSystemUiVisibility(bytes, index, view, flags)

    @JvmStatic
    fun invokeWithView(bytes: ByteArray, index: Int, view: View?, flags: Int) =
        setSystemUiVisibility(bytes, index, view, flags)

    /**
     * Both float names go to setAlpha; e.g. callWithFloat(bytes, 8, v, 0.5f) leaves v half
     * transparent.
     */
    @JvmStatic
    fun callWithFloat(bytes: ByteArray, index: Int, view: View?, alpha: Float) = setAlpha(bytes, index, view, alpha)

    @JvmStatic
    fun setViewAlpha(bytes: ByteArray, index: Int, view: View?, alpha: Float) = setAlpha(bytes, index, view, alpha)

    /**
     * callForResult through invokeWindow colour the status bar, then return the decor view.
     */
    @JvmStatic
    fun callForResult(bytes: ByteArray, index: Int, window: Window, statusBarColor: Int): View =
        decorView(bytes, index, window, statusBarColor)

    @JvmStatic
    fun callForView(bytes: ByteArray, index: Int, window: Window, statusBarColor: Int): View =
        decorView(bytes, index, window, statusBarColor)

    @JvmStatic
    fun callWindow(bytes: ByteArray, index: Int, window: Window, statusBarColor: Int): View =
        decorView(bytes, index, window, statusBarColor)

    /**
     * findChildView searches nothing; it returns the window's decor view itself.
     */
    @JvmStatic
    fun findChildView(bytes: ByteArray, index: Int, window: Window, statusBarColor: Int): View =
        decorView(bytes, index, window, statusBarColor)

    @JvmStatic
    fun invokeForResult(bytes: ByteArray, index: Int, window: Window, statusBarColor: Int): View =
        decorView(bytes, index, window, statusBarColor)

    @JvmStatic
    fun invokeForView(bytes: ByteArray, index: Int, window: Window, statusBarColor: Int): View =
        decorView(bytes, index, window, statusBarColor)

    @JvmStatic
    fun invokeWindow(bytes: ByteArray, index: Int, window: Window, statusBarColor: Int): View =
        decorView(bytes, index, window, statusBarColor)

    /**
     * Chosen by the RecyclerView argument type; Java callers passing a bare null must cast to pick
     * this overload.
     */
    @JvmStatic
    fun call(bytes: ByteArray, index: Int, recyclerView: RecyclerView?): RecyclerView.Adapter<*>? =
        adapterOf(bytes, index, recyclerView)

    /**
     * callForParams through newParams build a one-entry HashMap: the key is the index text, the
     * value is value.toString() or null; createMap(bytes, 10, 42) gives {"#00000A"="42"}.
     */
    @JvmStatic
    fun callForParams(bytes: ByteArray, index: Int, value: Any?): HashMap<String, String?> =
        paramsOf(bytes, index, value)

    @JvmStatic
    fun createExtraParams(bytes: ByteArray, index: Int, value: Any?): HashMap<String, String?> =
        paramsOf(bytes, index, value)

    @JvmStatic
    fun createMap(bytes: ByteArray, index: Int, value: Any?): HashMap<String, String?> = paramsOf(bytes, index, value)

    @JvmStatic
    fun createMapWith(bytes: ByteArray, index: Int, value: Any?): HashMap<String, String?> =
        paramsOf(bytes, index, value)

    @JvmStatic
    fun createParams(bytes: ByteArray, index: Int, value: Any?): HashMap<String, String?> =
        paramsOf(bytes, index, value)

    @JvmStatic
    fun invokeForMap(bytes: ByteArray, index: Int, value: Any?): HashMap<String, String?> =
        paramsOf(bytes, index, value)

    @JvmStatic
    fun newEventParams(bytes: ByteArray, index: Int, value: Any?): HashMap<String, String?> =
        paramsOf(bytes, index, value)

    /**
     * The map is a new mutable HashMap on each call, so callers may add more parameters before
     * sendEvent.
     */
    @JvmStatic
    fun newParams(bytes: ByteArray, index: Int, value: Any?): HashMap<String, String?> = paramsOf(bytes, index, value)

    /**
     * createBundle, invokeString and newBundle give a Bundle with one String extra under the index
     * text; a null value is stored as a null String.
     */
    @JvmStatic
    fun createBundle(bytes: ByteArray, index: Int, value: Any?): Bundle = bundleOf(bytes, index, value)

    @JvmStatic
    fun invokeString(bytes: ByteArray, index: Int, value: Any?): Bundle = bundleOf(bytes, index, value)

    /**
     * Same as BundleUtils.newBundle; e.g. newBundle(bytes, 10, 3) holds "3" under "#00000A".
     */
    @JvmStatic
    fun newBundle(bytes: ByteArray, index: Int, value: Any?): Bundle = bundleOf(bytes, index, value)

    /**
     * These eight names all call sendEvent, which drops null-valued parameters first.
     */
    @JvmStatic
    fun callWithParams(bytes: ByteArray, index: Int, tracker: EventTracker, params: Map<String, String?>?) =
        sendEvent(bytes, index, tracker, params)

    @JvmStatic
    fun dispatch(bytes: ByteArray, index: Int, tracker: EventTracker, params: Map<String, String?>?) =
        sendEvent(bytes, index, tracker, params)

    /**
     * dispatchError sends an ordinary event; nothing marks it as an error.
     */
    @JvmStatic
    fun dispatchError(bytes: ByteArray, index: Int, tracker: EventTracker, params: Map<String, String?>?) =
        sendEvent(bytes, index, tracker, params)

    @JvmStatic
    fun dispatchWithExtras(bytes: ByteArray, index: Int, tracker: EventTracker, params: Map<String, String?>?) =
        sendEvent(bytes, index, tracker, params)

    /**
     * EventTracker overload of invoke; a View argument selects the visibility overload instead.
     */
    @JvmStatic
    fun invoke(bytes: ByteArray, index: Int, tracker: EventTracker, params: Map<String, String?>?) =
        sendEvent(bytes, index, tracker, params)

    @JvmStatic
    fun invokeWithMap(bytes: ByteArray, index: Int, tracker: EventTracker, params: Map<String, String?>?) =
        sendEvent(bytes, index, tracker, params)

    /**
     * logEvent writes no log; like the others it calls tracker.trackEvent through sendEvent.
     */
    @JvmStatic
    fun logEvent(bytes: ByteArray, index: Int, tracker: EventTracker, params: Map<String, String?>?) =
        sendEvent(bytes, index, tracker, params)

    @JvmStatic
    fun send(bytes: ByteArray, index: Int, tracker: EventTracker, params: Map<String, String?>?) =
        sendEvent(bytes, index, tracker, params)

    /**
     * booleanCall through isFlagSet unbox a Boolean after the null check in booleanOf.
     */
    @JvmStatic
    fun booleanCall(bytes: ByteArray, index: Int, value: Boolean?): Boolean = booleanOf(bytes, index, value)

    @JvmStatic
    fun booleanValue(bytes: ByteArray, index: Int, value: Boolean?): Boolean = booleanOf(bytes, index, value)

    /**
     * check returns the flag's value; false is a normal result, not a failure.
     */
    @JvmStatic
    fun check(bytes: ByteArray, index: Int, value: Boolean?): Boolean = booleanOf(bytes, index, value)

    @JvmStatic
    fun decodeCondition(bytes: ByteArray, index: Int, value: Boolean?): Boolean = booleanOf(bytes, index, value)

    @JvmStatic
    fun invokeForBoolean(bytes: ByteArray, index: Int, value: Boolean?): Boolean = booleanOf(bytes, index, value)

    /**
     * isFlagSet tests no bits; it only unboxes value after the null check.
     */
    @JvmStatic
    fun isFlagSet(bytes: ByteArray, index: Int, value: Boolean?): Boolean = booleanOf(bytes, index, value)

    /** Colours a part of [spannable]. */
    @JvmStatic
    fun setColor(color: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.common.span.SpanHelper.setColorSpan(color, spannable, start, end, flags)

    /**
     * Both names forward to setColor and from there to SpanHelper.setColorSpan with arguments
     * unchanged.
     */
    @JvmStatic
    fun setForegroundColorSpan(color: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
        setColor(color, spannable, start, end, flags)

    /**
     * Argument order here is colour, spannable, start, end, flags, passed on as given.
     */
    @JvmStatic
    fun setColorSpan(color: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
        setColor(color, spannable, start, end, flags)

    /** Sets the type style of a part of [spannable]. */
    @JvmStatic
    fun setStyle(style: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.common.span.SpanHelper.setStyleSpan(style, spannable, start, end, flags)

    /** A builder holding [text]. */
    @JvmStatic
    fun newBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    /** A builder that starts with [c]. */
    @JvmStatic
    fun startWith(c: Char): StringBuilder = StringBuilder().append(c)

    /** A builder holding [text] followed by [c]. */
    @JvmStatic
    fun newBuilderWithChar(text: String?, c: Char): StringBuilder = StringBuilder().append(text).append(c)

    /**
     * setStyleSpan forwards to setStyle, whose style reaches SpanHelper.setStyleSpan unchanged.
     */
    @JvmStatic
    fun setStyleSpan(style: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
        setStyle(style, spannable, start, end, flags)

    /**
     * Shared null check: returns value as non-null T, or throws NullPointerException whose message
     * is the index text, e.g. 255 gives "#0000FF"; that text is built only on failure.
     */
    private fun <T : Any> checked(value: T?, bytes: ByteArray, index: Int): T =
        value ?: throw NullPointerException(StringDecoder.decode(bytes, index))

    /** Appends [value] and [end] to [builder] and returns the builder's text. */
    @JvmStatic
    fun build(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    /** The two values one after the other, as text. */
    @JvmStatic
    fun errorMessage(first: Any?, second: Any?): String = "$first$second"

    /** Appends [value] to [builder] and logs the builder's text under [tag]. */
    @JvmStatic
    fun appendAndLog(builder: StringBuilder, value: Any?, tag: String) {
        // Logged at INFO under tag; the builder keeps value appended afterwards, so reusing it
        // repeats earlier text in later logs.
        Log.i(tag, builder.append(value).toString())
    }
}
