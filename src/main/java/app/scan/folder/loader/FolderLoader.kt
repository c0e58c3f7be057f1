/*
 * Defines the one call a loader implements to turn grouped records into list items delivered
 * through a callback.
 */
package app.scan.folder.loader

import app.cache.model2.FullRecord
import app.download.ListItem
import initialIndex.core.util.function.ResultConsumer

interface FolderLoader { // 文件加载器接口
    fun loadFolders(
        mainItems: Map<String, List<FullRecord>>, // 主条目映射
        onItem: ResultConsumer<ListItem>, // 条目回调
        mediaType: Int // 媒体类型
    )
}
