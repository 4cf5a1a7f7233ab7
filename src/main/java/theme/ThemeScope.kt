/*
 * Holds an untyped palette for content inside the scope.
 */
package theme

class ThemeScope(val palette: Any?)
