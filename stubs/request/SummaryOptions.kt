// Stand-in for an outside type of unknown origin: the options a SummaryProcessor is given.
package request

class SummaryOptions
