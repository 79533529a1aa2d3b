/*
 * Wipes locally stored app data: delete launches one background coroutine that walks the requested
 * kinds in order and hands each to a helper. The helpers clear the database tables, the shared
 * preferences or the cache directory.
 */
package oauth.utils

import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uy.com.tordevel.miantel.MiTordevelApplication
import uy.com.tordevel.miantel.repository.database.MiTordevelDatabase
import uy.com.tordevel.miantel.utils.SharedPreferencesController

object AppDataHelper {

    fun delete(vararg type: AppDataType) {
        // GlobalScope means delete returns before anything is removed, and the discarded job lets
        // no caller wait for or cancel the work.
        GlobalScope.launch {
            for (appDataType in type) {
                when(appDataType) {
                    AppDataType.ALL -> {
                        clearDBs()
                        clearPreferences()
                        clearCache()
                    }

                    AppDataType.PREFERENCES -> clearPreferences()

                    AppDataType.CACHE -> clearCache()

                    // APP_FILES clears only the database tables.
                    AppDataType.APP_FILES -> clearDBs()
                }
            }
        }
    }

    private fun clearCache() {
        val cacheDir = MiTordevelApplication.getContext().cacheDir
        deleteFiles(cacheDir)
    }

    private fun clearDBs() {
        MiTordevelDatabase.getDatabase(MiTordevelApplication.getContext()).clearAllTables()
    }

    private fun clearPreferences() {
        SharedPreferencesController.getInstance(MiTordevelApplication.getContext()).clearAll()
    }

    private fun deleteFiles(dir: File) {
        // A null listing is skipped; subdirectories are emptied recursively but not themselves
        // removed.
        dir.listFiles()?.forEach {
            if (it.isFile)
                it.delete()
            else
                deleteFiles(it)
        }
    }
}
