/*
 * Converts InitAppResponse.Success to and from JSON by matching each of its seven keys to a
 * position and handing the value to the adapter for that section's type. Nested sections such as
 * block, popup and bottomSheet are parsed by their own adapters obtained from the same Moshi
 * instance, so the whole reply is read in one pass over the reader. Missing keys stay null,
 * unknown keys are skipped, and writing always emits all seven names in a fixed order.
 */
package com.calvidor.global.api.model.reponse.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InitAppResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InitAppResponse.Success>() {

    /**
     * Each name's position is the branch number in fromJson; nation and webContentUrls are the
     * wire keys for country and webContentsInfo.
     */
    private val options: Options = Options.of(
        "categoryVersionId",
        "block",
        "popup",
        "update",
        "nation",
        "webContentUrls",
        "bottomSheet"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "categoryVersionId")
    /**
     * block and popup are both StatusInfo, so one adapter reads and writes both.
     */
    private val statusInfoAdapter = moshi.adapter<InitAppResponse.StatusInfo>(InitAppResponse.StatusInfo::class.java, emptySet(), "block")
    private val updateInfoAdapter = moshi.adapter<InitAppResponse.UpdateInfo>(InitAppResponse.UpdateInfo::class.java, emptySet(), "update")
    private val countryAdapter = moshi.adapter<DefaultCountryResponse>(DefaultCountryResponse::class.java, emptySet(), "country")
    private val webContentsInfoAdapter = moshi.adapter<InitAppResponse.WebContentsInfo>(InitAppResponse.WebContentsInfo::class.java, emptySet(), "webContentsInfo")
    private val bottomSheetAdapter = moshi.adapter<InitAppResponse.BottomSheet>(InitAppResponse.BottomSheet::class.java, emptySet(), "bottomSheet")

    override fun fromJson(reader: JsonReader): InitAppResponse.Success? {
        reader.beginObject()
        var categoryVersionId: String? = null
        var block: InitAppResponse.StatusInfo? = null
        var popup: InitAppResponse.StatusInfo? = null
        var update: InitAppResponse.UpdateInfo? = null
        var country: DefaultCountryResponse? = null
        var webContentsInfo: InitAppResponse.WebContentsInfo? = null
        var bottomSheet: InitAppResponse.BottomSheet? = null
        // For {"nation":{},"foo":[1,2],"popup":{}} the loop sets country through branch 4, skips
        // foo together with its whole array through -1, sets popup through branch 2, and leaves
        // the other five fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryVersionId = stringAdapter.fromJson(reader)
                1 -> block = statusInfoAdapter.fromJson(reader)
                2 -> popup = statusInfoAdapter.fromJson(reader)
                3 -> update = updateInfoAdapter.fromJson(reader)
                4 -> country = countryAdapter.fromJson(reader)
                5 -> webContentsInfo = webContentsInfoAdapter.fromJson(reader)
                6 -> bottomSheet = bottomSheetAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InitAppResponse.Success(
            categoryVersionId,
            block,
            popup,
            update,
            country,
            webContentsInfo,
            bottomSheet
        )
    }

    override fun toJson(writer: JsonWriter, value: InitAppResponse.Success?) {
        // A null Success is refused outright; nullable use needs nullSafe() around this adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("categoryVersionId")
        stringAdapter.toJson(writer, value.categoryVersionId)
        writer.name("block")
        statusInfoAdapter.toJson(writer, value.block)
        writer.name("popup")
        statusInfoAdapter.toJson(writer, value.popup)
        writer.name("update")
        updateInfoAdapter.toJson(writer, value.update)
        // Written under nation, the same key fromJson reads, so a written object parses back into
        // the same fields.
        writer.name("nation")
        countryAdapter.toJson(writer, value.country)
        writer.name("webContentUrls")
        webContentsInfoAdapter.toJson(writer, value.webContentsInfo)
        writer.name("bottomSheet")
        bottomSheetAdapter.toJson(writer, value.bottomSheet)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InitAppResponse.Success)"
}
