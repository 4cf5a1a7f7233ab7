/*
 * Declares a navigator for the consent screens.
 */
package consent

class ConsentNavigator : navigators.Navigator()
