// Stand-in for an R8-renamed type of unknown identity: the value a manager state is made for.
package app.manager

class ManagerValue
