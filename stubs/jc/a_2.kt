// Stand-in for an R8-renamed type of unknown identity that a provider gives.
package jc

interface a_2
