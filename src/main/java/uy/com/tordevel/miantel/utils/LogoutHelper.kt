/*
 * Keeps one list of logout tasks for the whole process, starting with ClearPromosTask. runTasks
 * runs them in the order they were added.
 */
package uy.com.tordevel.miantel.utils

import uy.com.tordevel.miantel.utils.tasks.ClearPromosTask

object LogoutHelper {

    private val tasks: MutableList<LogoutTask> = mutableListOf(ClearPromosTask())

    fun runTasks() = tasks.forEach {
        it.run()
    }

    fun addTask(task: LogoutTask) {
        tasks.add(task)
    }

    interface LogoutTask {
        fun run()
    }
}
