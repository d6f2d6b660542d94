package app.ui

import androidx.core.os.LocaleListCompat
import java.util.Locale
import kotlin.math.min

/**
 * Accept-Language 해더 생성
 * 예시 ko, en-US;q=0.9, en;q=0.8 (첫 항목은 q값이 없음)
 * @return "ko, en-US;q=0.9, en;q=0.8 ..." 과 같은 String 생성
 */
fun buildAcceptLanguageHeader(): String {
    val localeList = LocaleListCompat.getAdjustedDefault()
    val locales = ArrayList<Locale>()
    // 최대 9개의 로케일만 사용
    for (index in 0 until min(localeList.size(), 9)) {
        localeList.get(index)?.let { locales.add(it) }
    }
    val encodeList = locales.map(Locale::toLanguageTag)
    // For ko, en-US, en this gives "ko, en-US;q=0.9, en;q=0.8". With the 9-locale cap the lowest q
    // is 0.2. reduce throws on an empty list.
    var i = 10
    return encodeList.reduce { acc, b -> acc + ", " + b + ";q=" + --i / 10f }
}
