// Stand-in for a payments SDK's API request factory (not served): holds what it is built from.
package requests

class ApiRequestFactory(@JvmField val client: apiclient.ApiClient)
