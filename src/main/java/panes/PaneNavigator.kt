/*
 * A navigator for panes, adding nothing to the shared Navigator.
 */
package panes

class PaneNavigator : navigators.Navigator()
