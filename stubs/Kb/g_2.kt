// Stands in for an R8-renamed payments SDK Financial Connections lite view effect (not served).
package Kb

interface g_2
