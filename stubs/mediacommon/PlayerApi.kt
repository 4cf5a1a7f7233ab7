// Stand-in for Media3's Player (not served): the type the analytics listener is given.
package mediacommon

interface PlayerApi
