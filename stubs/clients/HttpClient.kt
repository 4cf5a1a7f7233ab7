// Stand-in for a payments SDK's client type (not served): a type only.
package clients

interface HttpClient
