package com.zoho.mail.admin.compose.domains.domainAliasing

private class DomainAliasingViewItemType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // Every item shares the same (null) content type
    override fun invoke(it: Int): Any? {
        // Indexing still throws for an out-of-range position before returning.
        items[it]
        return null
    }
}
