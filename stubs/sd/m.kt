// Stands in for an R8-renamed payments SDK address launcher result (not served): h() is its address details.
package sd

interface m { fun h(): b_2? }
