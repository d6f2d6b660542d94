/*
 * Builds a Facebook Graph POST to me/staging_resources that uploads one image under the file
 * parameter. The Uri scheme decides how the image is attached: a file path is opened as a
 * read-only descriptor, a content Uri is passed as is, and any other scheme throws. Building the
 * GraphRequest does not send it; the caller executes it, and the result arrives through callback,
 * which may be null.
 */
package app.upload

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import java.io.File
import java.io.FileNotFoundException

object ImageUploadRequests {
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun buildImageUploadRequest(
        accessToken: AccessToken?,
        imageUri: Uri,
        callback: GraphRequest.Callback?,
    ): GraphRequest {
        // The path is read once before the branches. A file Uri whose path is null skips the first
        // branch, fails the content check and ends in the FacebookException.
        val imagePath = imageUri.path
        return when {
            "file" == imageUri.scheme && null != imagePath ->
                GraphRequest(
                    accessToken,
                    "me/staging_resources",
                    Bundle(1).apply {
                        // ParcelFileDescriptor.open throws FileNotFoundException when the file
                        // cannot be opened, which is why the method declares that exception.
                        putParcelable(
                            "file",
                            GraphRequest.ParcelableResourceWithMimeType(
                                ParcelFileDescriptor.open(
                                    File(imagePath),
                                    ParcelFileDescriptor.MODE_READ_ONLY,
                                ),
                                "image/png",
                            ),
                        )
                    },
                    HttpMethod.POST,
                    callback,
                )
            "content" == imageUri.scheme ->
                GraphRequest(
                    accessToken,
                    "me/staging_resources",
                    Bundle(1).apply {
                        // The content Uri is handed to the Graph SDK unopened, so no descriptor is
                        // opened here.
                        putParcelable(
                            "file",
                            GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png"),
                        )
                    },
                    HttpMethod.POST,
                    callback,
                )
            else -> throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
    }
}
