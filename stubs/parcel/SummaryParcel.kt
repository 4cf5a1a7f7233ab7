// Stand-in for an outside type of unknown origin: the input a SummaryProcessor processes.
package parcel

class SummaryParcel
