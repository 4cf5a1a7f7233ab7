// Stand-in for CameraX's CameraInfo (not served): a type only, as its callers use it.
package model

interface FilterItem
