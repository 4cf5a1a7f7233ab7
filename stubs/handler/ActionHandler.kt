// Stand-in for an outside type of unknown origin: a handler of action requests.
package handler

interface ActionHandler
