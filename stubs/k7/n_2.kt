// Stand-in for an R8-renamed type of unknown identity that the code only creates.
package k7

class n_2
