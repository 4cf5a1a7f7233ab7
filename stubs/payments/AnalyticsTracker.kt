// Stand-in for a payments SDK's payments type (not served): a type only.
package payments

interface AnalyticsTracker
