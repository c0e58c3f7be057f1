/*
 * Builds the scan executors. Each one holds a package-scan stage followed by three loading and
 * scanning stages, with a thread limit and an optional result callback passed through
 * JunkExecutor.Builder. The shallow and deep variants differ in their stage list and in their
 * limits: 2 or 32 threads for shallow, 4 or 64 for deep, chosen by the pro flag. The single-flag
 * overloads only forward that flag.
 */
package app.scan.pipeline

import app.junk.executor.JunkExecutor
import app.logs.scan.DocumentFileLoader
import app.logs.scan.FileListing
import app.logs.scan.FileScanStep
import app.logs.scan.LogScanner
import app.logs.scan.PageLoader
import app.logs.scan.RecordLoader
import app.scan.apk.PackageScanTask
import app.scan.folder.filter.ScanFilter
import app.strings.codec.table.indexed.StringDecoder
import guard.text.codec.keyed.ByteStringDecoder

object PipelineFactory
{
    // The two package-scan stages differ only in the decoded pair passed to PackageScanTask.
    fun newFirstStage(): ScanFilter = PackageScanTask(
        ByteStringDecoder.decode(byteArrayOf(), 23),
        StringDecoder.decode(byteArrayOf(), 244)
    )
    
    fun newSecondStage(): ScanFilter = PackageScanTask(
        StringDecoder.decode(byteArrayOf(), 106),
        StringDecoder.decode(byteArrayOf(), 169)
    )
    
    fun createShallow(
        factory: PipelineFactory = PipelineFactory,
        consumer: JunkExecutor.ResultCallback? = null,
        pro: Boolean = false
    ): JunkExecutor {
        val pipeline = mutableListOf<ScanFilter>()
        // With pro = true the limit is 32; otherwise it is 2.
        val threads = if (pro) 32 else 2
        factory.newFirstStage()
        // The stages are handed over in this order, with the package scan first and FileListing
        // last.
        val stages = listOf(
            factory.newFirstStage(),
            RecordLoader(),
            FileScanStep(),
            FileListing()
        )
        pipeline.addAll(stages)
        return JunkExecutor(
            JunkExecutor.Builder().apply {
                this.setLimit(threads)
                this.setItems(pipeline)
                // The callback may be null, in which case the executor is built without one.
                this.resultCallback = consumer
            }
        )
    }
    
    fun createDeep(
        factory: PipelineFactory = PipelineFactory,
        consumer: JunkExecutor.ResultCallback? = null,
        pro: Boolean = false
    ): JunkExecutor {
        val pipeline = mutableListOf<ScanFilter>()
        // The deep scan allows twice the shallow limit: 64 with pro, otherwise 4.
        val threads = if (pro) 64 else 4
        factory.newFirstStage()
        val stages = listOf(
            factory.newSecondStage(),
            PageLoader(),
            LogScanner(),
            DocumentFileLoader()
        )
        pipeline.addAll(stages)
        return JunkExecutor(
            JunkExecutor.Builder().apply {
                this.setLimit(threads)
                this.setItems(pipeline)
                this.resultCallback = consumer
            }
        )
    }

    /** The two scans with their one flag under the names the WeChat (force) and QQ (enabled) scenes pass it. */
    fun createShallow(force: Boolean): JunkExecutor = createShallow(pro = force)

    // Same forwarding as the shallow overload, with the flag passed as pro.
    fun createDeep(enabled: Boolean): JunkExecutor = createDeep(pro = enabled)
}
