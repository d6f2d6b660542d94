/*
 * Implements t_2, x6_2 and u2_2 and exposes one shared DEFAULT instance. zza first reads d0.a_6,
 * then returns the l() result of the object held in ga_2.p. The byte-array constructor checks the
 * key length and passes the key through KeyMath.hashPrivateKey and then KeyMath.derivePublicKey.
 */
package app.crypto

import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException
import o8.t_2
import q6.ga_2
import q6.ja_2
import q6.x6_2
import v6.d0
import v6.u2_2

class KeyProvider : t_2, x6_2, u2_2 {
    companion object {
        @JvmField
        val DEFAULT = KeyProvider()

        @JvmStatic
        fun isAvailable(): Boolean {
            val flag: Boolean? = null
            return flag == true
        }
    }

    override fun zza(): Any? {
        // Touches the list field so its class is loaded first.
        d0.a_6
        // The cast throws ClassCastException if ga_2.p holds anything but a ja_2, and fails as
        // well if get() returns null.
        return (ga_2.p.get() as ja_2).l()
    }

    constructor()

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    constructor(privateKey: ByteArray) {
        // A key of any length other than 32 bytes fails here with IllegalArgumentException, before
        // any KeyMath call.
        require(privateKey.size == 32) {
            String.format("Given private key's length is not %s", 32)
        }
        KeyMath.derivePublicKey(KeyMath.hashPrivateKey(privateKey))
    }
}
