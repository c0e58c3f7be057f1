package app.cache.dao

/** The junk-record DAO under the name its Room implementation ([RecordDaoImpl]) implements. */
interface CleanupItemDelegate : RecordBatchLoader
