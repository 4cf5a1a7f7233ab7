// Stand-in for a payments SDK's API client (not served): a type only.
package apiclient

interface ApiClient
