package io.jalvolia.eliqmodels.translation

// Replaces every "{{placeholder}}" occurrence with newValue.
fun String.replacePlaceholder(placeholder: String, newValue: String): String {
    // Pass the name without braces: ("fuel", "gas") turns "{{fuel}} meter" into "gas meter".
    return this.replace("{{$placeholder}}", newValue)
}
