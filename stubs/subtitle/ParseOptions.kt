// Stands in for Media3's SubtitleParser.OutputOptions.
package subtitle

class ParseOptions
