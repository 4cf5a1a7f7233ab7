/*
 * A navigator for steps, adding nothing to the shared Navigator.
 */
package steps

class StepNavigator : navigators.Navigator()
