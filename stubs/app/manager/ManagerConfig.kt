// Stand-in for an R8-renamed type of unknown identity: a manager state's configuration.
package app.manager

class ManagerConfig
