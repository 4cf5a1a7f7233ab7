// Stands in for the Stripe sheet's repository over its bound request executor, services and logger.
package repository

class Repository(val binding: Any?)
