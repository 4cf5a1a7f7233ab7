// Stand-in for an R8-renamed type of the payments SDK (not served) that the code only holds.
package yc

class c_2
