// Stand-in for a colour scheme under this name: material3's ColorScheme.
package app.style

typealias ColorScheme = androidx.compose.material3.ColorScheme
