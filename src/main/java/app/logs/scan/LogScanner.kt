/*
 * Builds one ListItem that groups files found on external storage, one level inside a fixed
 * directory, and hands it to the caller's consumer. registerListener walks each subdirectory and
 * keeps regular files whose names end with a decoded suffix. Each match becomes a MediaFile, then
 * a DownloadInfo carrying an ImageItem, and the file lengths are summed into the group's id. The
 * method calls accept exactly once with the finished group. accepts admits every item.
 */
package app.logs.scan

import app.base.di.AppComponentHolder
import app.download.DownloadInfo
import app.download.KeyValue
import app.download.ListItem
import app.download.MediaFile
import app.keyboard.FileHelper
import app.media.model.ImageItem
import app.scan.folder.filter.ScanFilter
import tools.text.codec.decoder.StringDecoder.decode
import java.io.File
import kotlin.random.Random
import androidx.core.util.Consumer as oOoOo
import runtime.strings.Strings

class LogScanner : ScanFilter() {
        override fun accepts(listItem: ListItem): Boolean {
            return true
        }

        /**
         * Returns true even when the directory is missing or unreadable; the consumer then gets a
         * group with no children and id 0.
         */
        override fun registerListener(listItem: oOoOo<ListItem>): Boolean {
            // The group is created with id 0L; that value is replaced below by the total byte
            // size.
            val logs = ListItem(3, decode(byteArrayOf(), 203), decode(byteArrayOf(), 84), null, 0L, KeyValue(decode(byteArrayOf(), 38), decode(byteArrayOf(), 139)))
            val mediaFiles: ArrayList<MediaFile> = ArrayList()
            val logDir = File(FileHelper.getInstance().externalPath + decode(byteArrayOf(), 204))
            // Only files one level below the log directory are collected
            if (logDir.exists() && logDir.isDirectory) {
                // listFiles returns null on an I/O error or when the path is not a directory, so
                // each listing is null-checked before iteration.
                val dirs = logDir.listFiles()
                if (dirs != null) {
                    for (dir in dirs) {
                        if (dir.isDirectory) {
                            val children = dir.listFiles()
                            if (children != null) {
                                for (file in children) {
                                    if (file.isFile) {
                                        val name = file.name
                                        if (name.endsWith(decode(byteArrayOf(), 159))) {
                                            // Files deeper than one subdirectory level are never
                                            // visited.
                                            mediaFiles.add(MediaFile(file.lastModified(), file.absolutePath, file.length()))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            val files: ArrayList<DownloadInfo> = ArrayList()

            var size = 0L
            for (media in mediaFiles) {
                files.add(DownloadInfo(null, 0, 3, Strings.decode(byteArrayOf(), 137), decode(byteArrayOf(), 154), media.id, media.size, media.title,
                        ImageItem((1L..Long.MAX_VALUE).random(Random.Default), title = media.title, bucketName = decode(byteArrayOf(), 2))))
                // Lengths are summed, e.g. files of 1000 and 2500 bytes give 3500.
                size += media.size
            }
            // The group's id holds the total byte size of its children, not an identifier.
            logs.id = size
            logs.children = files
            listItem.accept(logs)

            return true
        }
    }
