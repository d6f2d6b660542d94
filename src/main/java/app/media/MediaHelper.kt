/*
 * Singleton combining object description, MediaStore Uri checks, image loading wrappers,
 * parallel-array lookup and a small function-call evaluator, and acting as a pass-through
 * Transformer and a Session-backed Resolver. The load helpers all delegate to Loader.load,
 * differing only in scale factor, mapper, final flag and the wrapper and index they return.
 * invokeFunctionCall resolves a name in the Scope first and only then tries the built-in
 * hasOwnProperty.
 */
package app.media

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import script.ContextHolder
import script.Session
import script.ObjectFactory
import script.ReviewPriceItemBinding
import script.Arity
import script.Callable
import script.Identifier
import script.Scope
import script.ThrowHelper
import eval.Evaluator
import values.Image
import values.Loaded
import values.Sized
import loader.Decoders
import loader.Loader
import loader.Mapper
import loader.Resizer
import reader.Source
import options.Options
import display.Density
import shape.Crop
import shape.Sizes
import state.Stream
import state.Transformer
import flags.Defaults
import flags.Resolver
import kotlin.math.min

object MediaHelper : Transformer, Resolver {
    var names: Array<String>? = null
    val objectFactory = ObjectFactory()
    val valueFactory = ReviewPriceItemBinding()

    fun appendObjectDescription(obj: Any?, sb: StringBuilder) {
        if (obj == null) {
            sb.append("null")
        } else {
            val className = obj.javaClass.simpleName
            // Anonymous classes have an empty simpleName, so the full class name is used instead
            // and trimmed after its last dot.
            var name = if (className.isNullOrEmpty()) obj.javaClass.name else className
            val index = name.lastIndexOf('.')
            if (index > 0) {
                name = name.substring(index + 1)
            }
            // Produces text such as String{ followed by the hex identity hash.
            sb.append(name).append('{').append(Integer.toHexString(System.identityHashCode(obj)))
        }
    }


    fun isMediaStoreUri(uri: Uri?): Boolean {
        // Only content-scheme Uris whose authority is MediaStore.AUTHORITY match; null is
        // rejected.
        return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
    }


    /**
     * Loads at scale 1f with the given mapper and the final flag false.
     */
    fun loadList(source: Source, cfg: Options, mapper: Mapper) =
            Loader.load(source, cfg, 1f, mapper, false)
    fun loadPrimary(source: Source, cfg: Options) = Loaded(loadList(source, cfg, Decoders.DEFAULT), 0)
    /**
     * Density.factor() is applied only when apply is true; otherwise the scale is 1f.
     */
    fun loadImage(source: Source, cfg: Options, apply: Boolean) = Image(Loader.load(source, cfg, if(apply) Density.factor() else 1f, Crop.DEFAULT, false))
    fun loadSecondary(source: Source, cfg: Options ) = Sized(loadList(source, cfg, Sizes.DEFAULT), 0)
    fun loadTertiary(source: Source, cfg: Options) = Loaded(Loader.load(source, cfg, Density.factor(),
        Resizer.DEFAULT, true), 1)

    fun lookupMapped(key: String?, keys: Array<String>, values: Array<String>): String? {
        // Only the first min(keys.size, values.size) pairs are searched, so with keys ["a","b"]
        // and values ["1"], looking up "b" returns null.
        val len = min(keys.size, values.size)
        for(i in (0 until len)) {
            val iter = keys[i]
            if(key == iter) {
                // The first matching key wins when keys repeat.
                return values[i]
            }
        }
        return null
    }

    fun invokeFunctionCall(scope: Scope, functionTarget: ThrowHelper, evaluator: Evaluator, argNodes: List<ThrowHelper>): ThrowHelper
    {
        // Throws ClassCastException when the target is not an Identifier.
        val target = functionTarget as Identifier
        // A scope entry takes precedence, so a scope value named hasOwnProperty shadows the
        // built-in below.
        if (scope.has(target.name)) {
            val resolvedReference = scope.get(target.name)
            if (resolvedReference !is Callable) {
                throw IllegalArgumentException(String.format("%s is not a function", target.name))
            }

            return resolvedReference.call(evaluator, argNodes)
        }

        if ("hasOwnProperty" == target.name) {
            // Arity.check runs before argNodes[0] is read.
            Arity.check("hasOwnProperty", 1, argNodes)
            val propertyName = evaluator.evaluate(argNodes[0]).asString()
            return if (scope.has(propertyName)) ThrowHelper.TRUE else ThrowHelper.FALSE
        }

        // Reached when the name is neither in scope nor the built-in.
        throw IllegalArgumentException(String.format("Object has no function %s", target.name))
    }
    /**
     * The stream is returned unchanged.
     */
    override fun transform(stream: Stream) = stream
    override fun resolve(): Any {
        // reads the defaults before resolving
        val items = Defaults.ITEMS
        // Fails with a cast error if the current context value is not a Session.
        return (ContextHolder.current.get() as Session).getEntries()
    }

}
