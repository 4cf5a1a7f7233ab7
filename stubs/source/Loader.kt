// Stands in for Media3's SequenceableLoader.
package source

interface Loader
