/*
 * Builds WorkManager input Data with one entry, using the given id as the key and the literal
 * "data" as the value.
 */
package app.work

import androidx.work.Data
import androidx.work.workDataOf

internal object WorkDataFactory {

    fun createData(id: String): Data =
        workDataOf(id to "data")
}
