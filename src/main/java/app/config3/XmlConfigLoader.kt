/*
 * Loads a flat XML configuration whose root element holds one child element per setting, keyed by
 * tag name. Subclasses supply the root tag and the stream. loadEntries parses that stream and
 * replaces both the entries list and entryMap under a lock. getEntries loads lazily, while
 * getValue only reads entryMap.
 */
package app.config3

import android.content.Context
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.common.util.log.Logger
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * XML 配置加载工具
 *
 */
abstract class XmlConfigLoader(
) {
  /**
   * XML配置项目，根据xml文件中每一个节点的标签名作为键
   */
  data class Entry(
    var key: String,
    var value: String
  ) {
    override fun toString(): String {
      val builder = StringBuilder()
        .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 178)).append(key)
        .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 165)).append(value)
      return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(), 86, builder)
    }
  }

  /**
   * 配置XML主节点标签名
   */
  abstract val rootTag: String
  /**
   * 配置XML的数据流
   */
  @Throws(IOException::class)
  abstract fun openStream(): InputStream

  /**
   * XML配置读取上下文
   */
  protected open val context: Context
    get() = AppComponentHolder.baseAppComponent.context

  @Throws(IOException::class, XmlPullParserException::class)
  private fun parseEntries(parser: XmlPullParser): List<Entry> {
    parser.require(XmlPullParser.START_TAG, null, rootTag)
    val entries = ArrayList<Entry>()
    var entry: Entry? = null
    // The loop stops at the root's end tag; for example, <root><a>1</a><b/></root> yields a="1"
    // and b="".
    while (!(parser.next() == XmlPullParser.END_TAG && parser.name == rootTag)) {
      when (parser.eventType) {
        XmlPullParser.START_TAG -> {
          if (entry != null) {
            // XML格式错误
            if (parser.eventType != XmlPullParser.START_TAG) {
              throw IllegalStateException()
            }
            // A start tag while an entry is open means a nested element, so its subtree is skipped
            // by counting start and end tags until the depth returns to zero.
            var depth = 1
            while (depth != 0) {
              when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
              }
            }
          }
          entry = Entry(parser.name, "")
        }
        XmlPullParser.TEXT -> {
          // Only the latest text event is kept, and a null text becomes an empty value.
          entry?.value = parser.text ?: ""
        }
        XmlPullParser.END_TAG -> {
          // An entry is added only when its end tag closes it, and it is then cleared so that
          // stray end tags add nothing.
          entry?.let { parsedEntry ->
            entries.add(parsedEntry)
          }
          entry = null
        }
      }
    }
    return entries
  }

  /**
   * 加载解析XML配置
   */
  @Throws(IOException::class, XmlPullParserException::class)
  open fun loadEntries() {
    val xmlParser = XmlPullParserFactory.newInstance().newPullParser()
    xmlParser.setFeature(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 126), false)
    openStream().use { stream ->
      val reader = InputStreamReader(stream, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 188))
      reader.use {
        xmlParser.setInput(reader)
        while (xmlParser.next() != XmlPullParser.START_TAG) {
          continue
        }
        val entries = parseEntries(xmlParser)
        // The list and map are swapped together under this lock. With duplicate tags, the list
        // keeps every entry, while the map keeps the last one.
        synchronized(this) {
          this.entries = entries
          entryMap.clear()
          entries.forEach { entry ->
            entryMap[entry.key] = entry
          }
        }
      }
    }
  }

  private var entries: List<Entry> = ArrayList()

  internal val entryMap = HashMap<String, Entry>(16)

  /**
   * 获取配置中一项的值
   *
   * @param[key] 配置标签名
   * @return 标签名对应的配置值，如果未找到返回空字符串
   */
  fun getValue(key: String): String {
    // This reads only what the last load stored and never triggers loading.
    return entryMap[key]?.value ?: ""
  }

  /**
   * 获取解析后的配置项内容，如果缓存中内容为空则重新加载，加载异常时不抛出
   *
   * @return 配置项列表
   */
  open fun getEntries(): List<Entry> {
    // An empty list triggers a load, so a configuration with no entries, or one whose load failed,
    // is reloaded on every call. Errors are logged and the current list is returned.
    if (entries.isEmpty()) {
      try {
        loadEntries()
      }catch (e: Exception) {
        Logger.error(e, o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(), 35,
          StringBuilder().append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 141)).append(rootTag)))
      }
    }
    return entries
  }

  /**
   * Asset目录中保存的XML配置加载工具
   */
  class AssetXmlConfigLoader(
    private val assetPath: String,
    override val rootTag: String
  ) : XmlConfigLoader() {
    @Throws(IOException::class)
    override fun openStream(): InputStream {
      return context.assets.open(assetPath)
    }
  }

  companion object

}
