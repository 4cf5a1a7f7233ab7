// Stand-in for androidx.core's SupportMenuItem (R8-renamed).
package l2

interface a_2 : android.view.MenuItem
