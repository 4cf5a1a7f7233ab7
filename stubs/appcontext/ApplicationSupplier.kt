// Stand-in for a payments SDK's application supplier (not served): holds what it is built from.
package appcontext

class ApplicationSupplier(@JvmField val application: android.app.Application)
