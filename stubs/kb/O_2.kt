// Stands in for an R8-renamed payments SDK Financial Connections result (not served).
package kb

interface O_2
