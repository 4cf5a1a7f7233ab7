// Stands in for androidx ViewModelProvider.Factory's create(modelClass, extras), non-generic.
package core

import extras.ExtrasBundle

interface ModelFactory {
    fun create(modelClass: Class<*>, extras: ExtrasBundle): SheetViewModel
}
