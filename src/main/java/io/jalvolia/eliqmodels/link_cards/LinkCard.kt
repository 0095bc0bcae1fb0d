/*
 * Describes one link card as Gson decodes it: its text, image URL, Link, SINGLE or MULTIPLE type
 * and homepage or insight category. The button label, content, title and group id may be null, and
 * the other fields are declared non-null.
 */
package io.jalvolia.eliqmodels.link_cards

import com.google.gson.annotations.SerializedName

data class LinkCard(
        @SerializedName("button_label") val buttonLabel: String?,
        @SerializedName("content") val content: String?,
        @SerializedName("id") val id: String,
        @SerializedName("image_url") val image: String,
        @SerializedName("link") val link: Link,
        @SerializedName("title") val title: String?,
        @SerializedName("type") val type: LinkCardType,
        @SerializedName("category") val category: LinkCardCategory,
        @SerializedName("group_id") val groupId: String?)
