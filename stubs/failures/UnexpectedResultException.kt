// Stands in for Retrofit's HttpException, merged by R8 with NoWhenBranchMatchedException (A7.v_2).
package failures

class UnexpectedResultException(response: Any? = null) : A7.v_2(response)
