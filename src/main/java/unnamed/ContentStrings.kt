@file:JvmName("ContentStrings")

package unnamed

/** A post's content bytes as its UTF-8 text. */
fun ByteArray.toContentString(): String = ByteStrings.decode(this)
