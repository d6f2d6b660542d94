package app.ui.ext

/** The URL with a leading `http://` turned into `https://`; any other text (or null) unchanged. */
fun String?.httpToHttps(): String? =
    if (this != null && startsWith("http://")) "https://" + substring("http://".length) else this
