// Stand-in for ui-tooling-preview (androidx.compose.ui.tooling.preview), not served for Compose 1.6 here:
// the preview annotation and device names, read only by design tools.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Repeatable
annotation class Preview(
    val name: String = "",
    val showBackground: Boolean = false,
    val device: String = ""
)

object Devices {
    const val PIXEL_XL = "id:pixel_xl"
}
