// Stand-in for an R8-renamed type of unknown identity that the code only hands on.
package k7

class c_2
