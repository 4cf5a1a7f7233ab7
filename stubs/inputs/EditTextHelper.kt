// Stand-in for an EditText helper of unknown origin: the field it serves.
package inputs

class EditTextHelper(@JvmField val text: android.widget.EditText?)
