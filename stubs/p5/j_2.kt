// Stand-in for Glide's RequestManagerTreeNode (R8-renamed); its member is not called here.
package p5

interface j_2
