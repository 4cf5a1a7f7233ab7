// Stand-in for an R8-renamed type of a payments SDK that is not served: a selection event (one
// kind is DispatchLambda's Selected); the code here only passes one on.
package selection

interface SelectionEvent
