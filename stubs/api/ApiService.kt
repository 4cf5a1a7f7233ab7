// Stands in for the Retrofit service interface named in the null-body message.
package api

interface ApiService
