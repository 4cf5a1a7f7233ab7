// Stand-in for a payments SDK's HTTP client (not served): a type only.
package net

interface HttpClient
