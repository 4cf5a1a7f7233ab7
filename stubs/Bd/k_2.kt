// Stands in for an R8-renamed saved-methods content of the payments SDK (not served): its interactor.
package Bd

class k_2(@JvmField val interactor: Nd.f_2)
