/*
 * A navigator for routes, adding nothing to the shared Navigator.
 */
package routes

class RouteNavigator : navigators.Navigator()
