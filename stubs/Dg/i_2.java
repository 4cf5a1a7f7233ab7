// Stand-in for the R8-renamed kotlinx.coroutines.flow.Flow, as Java frames see it: c is collect,
// taking the continuation and answering fg.a_2.COROUTINE_SUSPENDED while it is suspended.
package Dg;

public interface i_2 {
    Object c(j_2 collector, eg.c_2 continuation);
}
