package com.zoho.mail.admin.compose.domains.addDomainAliasing

internal class AddDomainAliasingItemTypeAction(
    private val items: List<DomainAliasingUiData>
) : (Int) -> Any? {
    // All rows share one content type; the lookup only validates the index.
    override fun invoke(index: Int): Any? {
        // Throws for an index outside items even though every row returns the same null content
        // type.
        items[index]
        return null
    }
}
