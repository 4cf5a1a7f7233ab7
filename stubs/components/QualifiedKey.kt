// Stand-in for the renamed Firebase Qualified, any type: the same as ComponentDependency.
package components

typealias QualifiedKey = ComponentDependency<*>
