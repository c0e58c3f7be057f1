/*
 * Walks two directory levels under an external-storage root and gathers matching files. First it
 * keeps the root's subdirectories whose whole name matches a pattern. Then, in each one, it looks
 * for a child directory with one exact name and collects the regular files there whose path
 * contains or ends with one of several strings. Each file becomes a DownloadInfo under a single
 * ListItem. That item carries the summed size and is handed to the consumer in one call.
 */
package app.logs.scan

import app.download.AppLogger
import app.download.DownloadInfo
import app.download.ListItem
import app.download.MediaFile
import app.keyboard.FileHelper
import app.media.model.ImageItem
import app.scan.folder.filter.ScanFilter
import app.strings.codec.table.indexed.StringDecoder
import app.strings.concat.builder.StringConcat
import guard.text.codec.keyed.ByteStringDecoder
import androidx.core.util.Consumer
import java.io.File
import java.util.regex.Pattern
import kotlin.random.Random

class FileScanStep : ScanFilter()
{
    /**
     * Runs the whole scan synchronously and always returns true, even when nothing is found.
     */
    override fun registerListener(consumer: Consumer<ListItem>): Boolean
    {
        // The result item is built first and filled only after the scan, so the consumer never
        // sees an empty placeholder with partial children.
        val fileScan = ListItem(
            3,
            ByteStringDecoder.decode(byteArrayOf(), 151),
            ByteStringDecoder.decode(byteArrayOf(), 152),
            null,
            pair = AppLogger(
                StringDecoder.decode(byteArrayOf(), 153),
                StringDecoder.decode(byteArrayOf(), 215)
            )
        )
        // Running sum of file.size over every collected file, stored in fileScan.id at the end.
        var total = 0L
        val files: MutableList<MediaFile> = mutableListOf()
        val listDirectoryFilter = mutableListOf<String>()
        // The root is the external path with a decoded suffix appended; if it does not exist, the
        // list below stays empty and the result has zero total and no children.
        val rootPath = StringConcat.appendDecoded(byteArrayOf(), 118, StringConcat.newBuilder(FileHelper.getExternalPath()))
        val sRootPath = File(rootPath)
        if (sRootPath.exists())
        {
            // listFiles returns null when the path is not a readable directory, so that case is
            // skipped rather than iterated.
            val rootPaths = sRootPath.listFiles()
            if (rootPaths != null)
            {
                for (dir in rootPaths)
                {
                    val fileName = dir.name
                    // Pattern.matches requires the entire name to match, not just a part of it.
                    if (Pattern.matches(ByteStringDecoder.decode(byteArrayOf(), 133), fileName) && dir.exists() && dir.isDirectory)
                    {
                        listDirectoryFilter.add(StringConcat.newBuilderWithChar(rootPath, '/').append(dir.name).toString())
                    }
                }
            }
        } else
        {
            listDirectoryFilter.clear()
        }
        for (subDirectorySdcardRootFolder in listDirectoryFilter)
        {
            val subFolder = File(subDirectorySdcardRootFolder)
            // Entries can vanish or lose permission between listing and use, so existence,
            // readability and type are checked again here.
            if (subFolder.exists() && subFolder.canRead() && subFolder.isDirectory)
            {
                val fdChild = subFolder.listFiles()
                if (fdChild != null)
                {
                    for (childFolder in fdChild)
                    {
                        // Exact, case-sensitive name comparison; only a child with that name is
                        // searched, and its own subdirectories are not descended into.
                        if (childFolder.isDirectory && childFolder.name == StringDecoder.decode(byteArrayOf(), 84))
                        {
                            val numberFileInChildFolder = childFolder.listFiles()
                            if (numberFileInChildFolder != null)
                            {
                                for (file in numberFileInChildFolder)
                                {
                                    if (!file.isFile) continue
                                    // A single match among these checks is enough, and each file
                                    // is added at most once even if several match; ignoreCase is
                                    // false, so the suffixes are case-sensitive.
                                    if (file.absolutePath.contains(StringDecoder.decode(byteArrayOf(), 122), false) ||
                                        file.absolutePath.contains(ByteStringDecoder.decode(byteArrayOf(), 94), false) ||
                                        file.absolutePath.endsWith(StringDecoder.decode(byteArrayOf(), 39), false) ||
                                        file.absolutePath.endsWith(StringDecoder.decode(byteArrayOf(), 224), false) ||
                                        file.absolutePath.endsWith(ByteStringDecoder.decode(byteArrayOf(), 112), false) ||
                                        file.absolutePath.endsWith(ByteStringDecoder.decode(byteArrayOf(), 63), false) ||
                                        file.absolutePath.endsWith(StringDecoder.decode(byteArrayOf(), 36), false)
                                    )
                                    {
                                        val bean = MediaFile(file.lastModified(), file.absolutePath, file.length())
                                        files.add(bean)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        val command: MutableList<DownloadInfo> = mutableListOf()
        
        for (file in files)
        {
            command.add(
                DownloadInfo(
                    priority = 0,
                    retryCount = 3,
                    fileName = StringDecoder.decode(byteArrayOf(), 39),
                    mimeType = StringDecoder.decode(byteArrayOf(), 221),
                    totalBytes = file.id,
                    downloadedBytes = file.size,
                    destination = file.title,
                    extras = ImageItem(
                        (1L..Long.MAX_VALUE).random(Random),
                        null,
                        file.title,
                        null,
                        ByteStringDecoder.decode(byteArrayOf(), 239)
                    )
                )
            )
            // For example, two files of 100 and 250 bytes give total = 350.
            total += file.size
        }
        fileScan.id = total
        fileScan.children = command
        consumer.accept(fileScan)
        return true
    }
    
    /**
     * Every item is accepted, so this step never filters input out.
     */
    override fun accepts(item: ListItem) = true
}
