// Stand-in for Glide's SupportRequestManagerFragment (R8-renamed), named in a tree node's text.
package p5

class k_2
