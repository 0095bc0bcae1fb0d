/*
 * Binds the claim request home card and opens ClaimRequestActivity when the card is tapped.
 * drawView must run first, because it sets the card text from the inherited translation and
 * registers this holder as the card's click listener.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request

import android.content.Intent
import android.view.View
import io.jalvolia.core.databinding.ClaimRequestCardBinding
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestActivity
import io.jalvolia.core.ui_components.BaseViewHolder

class ClaimRequestViewHolder(private val binding: ClaimRequestCardBinding) :
    BaseViewHolder(binding.root), View.OnClickListener {
    val view: View = binding.root

    fun drawView() {
        binding.model = translation.cge_home_claim_request
        view.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        val intent = Intent(itemView.context, ClaimRequestActivity::class.java)
        itemView.context.startActivity(intent)
    }
}
