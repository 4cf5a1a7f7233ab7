// Stand-in for a payments SDK's next-action handler type (not served): a type only.
package nextaction

interface PaymentNextActionHandler<T>
