// Stands in for a scheduled task's handle: its cancelled flag and future.
package tasks

class TaskHandle(val cancelled: Any?, val future: Any?)
