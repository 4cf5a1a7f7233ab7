// Stand-in for Compose's LinkInteractionListener (renamed): onClick runs on a click.
package app.text

class LinkListener(val onClick: () -> Unit)
