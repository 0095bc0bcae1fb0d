/*
 * Renders a list of link cards as views stacked in llInfoCardData, inflating one card layout per
 * LinkCard with a spacer between neighbours. Clicks go to the two callbacks supplied by the owner,
 * picked by the card's groupId, so the holder itself opens nothing.
 */
package io.jalvolia.core.info.view

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.Space
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import io.jalvolia.core.R
import io.jalvolia.core.databinding.CardLinkInfoBinding
import io.jalvolia.core.databinding.InfoLinkCardsBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.isNotNullAndEmpty
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.link_cards.Link
import io.jalvolia.eliqmodels.link_cards.LinkCard
import kotlin.math.roundToInt

class LinkInfoCardViewHolder(
    private val binding: InfoLinkCardsBinding,
    private val onOpenLink: (Link) -> Unit,
    private val onOpenFutureTariffScreen: (Link) -> Unit,
) : BaseViewHolder(binding.root) {

    fun bindData(linkInfoCards: List<LinkCard>) {
        // Clearing first makes a rebind replace the previous cards instead of appending to them.
        binding.llInfoCardData.removeAllViews()

        for (i in linkInfoCards.indices) {
            val card = linkInfoCards[i]

            // attachToRoot is false, so the card is attached to llInfoCardData further down
            // instead of to binding.root.
            CardLinkInfoBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.root,
                false
            ).apply {
                // Each text view is shown only when isNotNullAndEmpty holds for its text; the text
                // is set either way.
                tvTitle.visibleIf(card.title.isNotNullAndEmpty())
                tvTitle.text = card.title

                tvDescription.visibleIf(card.content.isNotNullAndEmpty())
                tvDescription.text = card.content

                tvLink.visibleIf(card.buttonLabel.isNotNullAndEmpty())
                tvLink.text = card.buttonLabel


                root.setOnClickListener {
                    // Groups "3" and "4" open the future tariff screen
                    when (card.groupId) {
                        "3", "4" -> onOpenFutureTariffScreen(card.link)
                        else -> onOpenLink(card.link)
                    }
                }

                icIcon.visibleIf(card.image.isNotNullAndEmpty())
                Glide.with(root.context)
                    .load(card.image)
                    .into(icIcon)

                // A new top-to-bottom gradient between the two colour resources is built for every
                // card.
                cardBackground.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        ContextCompat.getColor(root.context, R.color.homeInfoGradientStart),
                        ContextCompat.getColor(root.context, R.color.homeInfoGradientEnd)
                    )
                )

                binding.llInfoCardData.addView(root)

                // Spacers go only between cards. For three cards, spacers follow indices 0 and 1,
                // giving five child views.
                if (i != linkInfoCards.lastIndex) {
                    addSpace(binding.llInfoCardData)
                }
            }
        }
    }

    /**
     * Spacer height is the margin_standard dimension in pixels, rounded to the nearest whole
     * pixel.
     */
    private fun addSpace(container: LinearLayoutCompat) {
        val space = Space(container.context)
        space.minimumHeight = container.context.resources
            .getDimension(R.dimen.margin_standard)
            .roundToInt()

        container.addView(space)
    }
}
