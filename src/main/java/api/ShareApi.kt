package api

import com.calvidor.global.api.model.reponse.share.ShareUrlResponse
import com.calvidor.global.api.model.request.share.ShareUrlRequest

import dw.x_2

import fw.a_2
import fw.o_2

interface ShareApi {
    /**
     * Each call takes exactly one ShareUrlRequest and no path or query values.
     */
    @o_2("/api/v1/share/link")
    suspend fun shareLink(@a_2 body: ShareUrlRequest): x_2<ShareUrlResponse>
}
