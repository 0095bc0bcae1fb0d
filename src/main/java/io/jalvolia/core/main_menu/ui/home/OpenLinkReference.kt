/*
 * Holds a bound reference to HomeFragment.openLink, so invoking it with a link calls openLink on
 * that fragment.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.eliqmodels.link_cards.Link
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenLinkReference(receiver: Any) : FunctionReferenceImpl(1, receiver, HomeFragment::class.java, "openLink", "openLink(Lio/jalvolia/eliqmodels/link_cards/Link;)V", 0), Function1<Link, Any?> {
  public override fun invoke(link: Link) {
    (receiver as HomeFragment).openLink(link)
  }
}
