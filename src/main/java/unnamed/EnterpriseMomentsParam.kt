package unnamed

/** A page of the enterprise moments list: from cursor (empty for the first page), limit rows. */
data class EnterpriseMomentsParam(val cursor: String, val limit: Int)
