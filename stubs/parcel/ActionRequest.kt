// Stand-in for an outside type of unknown origin: the request an action handler runs.
package parcel

class ActionRequest
