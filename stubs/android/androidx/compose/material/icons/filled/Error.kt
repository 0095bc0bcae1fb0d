// Stand-in for material-icons-extended (androidx.compose.material.icons.filled.Error), not served for Compose 1.6
// here: a filled circle with an exclamation mark cut out.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private var error: ImageVector? = null

val Icons.Filled.Error: ImageVector
    get() = error ?: materialIcon(name = "Filled.Error") {
        materialPath {
            // Circle of radius 10 around (12, 12), clockwise.
            moveTo(12f, 2f)
            arcToRelative(10f, 10f, 0f, true, true, 0f, 20f)
            arcToRelative(10f, 10f, 0f, true, true, 0f, -20f)
            close()
            // Bar and dot of the mark, counter-clockwise, so they are left empty.
            moveTo(11f, 7f)
            verticalLineToRelative(6f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(-6f)
            close()
            moveTo(11f, 15f)
            verticalLineToRelative(2f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(-2f)
            close()
        }
    }.also { error = it }
