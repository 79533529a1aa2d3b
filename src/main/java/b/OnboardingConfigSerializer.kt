/*
 * Converts OnboardingConfig to and from three optional string elements with kotlinx.serialization,
 * and the file-level suppression lets it reach internal library types such as
 * PluginGeneratedSerialDescriptor. serialize writes all three elements in index order. deserialize
 * reads them either in one sequential pass or through an index loop, and it records each element
 * it reads in a bit mask. It builds the object from the first two elements and takes a
 * default-constructed OnboardingConfig's value for any element that is missing. The third element
 * is decoded but not passed to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import uy.com.tordevel.miantel.config.models.OnboardingConfig

@OptIn(InternalSerializationApi::class)
object OnboardingConfigSerializer : GeneratedSerializer<OnboardingConfig> {
    /**
     * Element names such as imagen and colorFondo are the keys in the encoded form and differ from
     * the property names. Their indices 0 to 2 must match childSerializers and the when branches
     * below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uy.com.tordevel.miantel.config.models.OnboardingConfig", this, 3).apply {
        addElement("imagen", isOptional = true)
        addElement("colorFondo", isOptional = true)
        addElement("parsedBackgroundColor", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): OnboardingConfig {
        var imagen: String? = null
        var colorFondo: String? = null
        var parsedBackgroundColor: String? = null
        // Bit mask of the elements that were read
        var seenMask = 0
        var reading = true

        val input = decoder.beginStructure(descriptor)
        // In sequential mode the format supplies every element in index order, so all three are
        // read directly and the mask gets all three bits, 0x7.
        if (input.decodeSequentially()) {
            imagen = input.decodeStringElement(descriptor, 0)
            colorFondo = input.decodeStringElement(descriptor, 1)
            parsedBackgroundColor = input.decodeStringElement(descriptor, 2)
            seenMask = 0x7
        } else {
            while (reading) {
                // Indices come in whatever order the input holds them, with DECODE_DONE at the
                // end, and any index past 2 throws. A repeated key overwrites the earlier value
                // and sets the same bit again.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        imagen = input.decodeStringElement(descriptor, 0)
                        seenMask = (seenMask or 0x1)
                    }
                    1 -> {
                        colorFondo = input.decodeStringElement(descriptor, 1)
                        seenMask = (seenMask or 0x2)
                    }
                    2 -> {
                        parsedBackgroundColor = input.decodeStringElement(descriptor, 2)
                        seenMask = (seenMask or 0x4)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // An element whose bit is clear was omitted and keeps the class's default.
        val defaults = OnboardingConfig()
        // For input that holds only colorFondo the mask is 0x2, so image comes from defaults.image
        // and backgroundColor comes from the input. The !! cannot fail because each bit is set
        // right after its variable is assigned.
        return OnboardingConfig(if ((seenMask and 0x1) != 0) imagen!! else defaults.image, if ((seenMask and 0x2) != 0) colorFondo!! else defaults.backgroundColor)
    }

    override fun serialize(encoder: Encoder, value: OnboardingConfig) {
        val output = encoder.beginStructure(descriptor)
        // The elements are written in descriptor order, between begin and end.
        output.encodeStringElement(descriptor, 0, value.image)
        output.encodeStringElement(descriptor, 1, value.backgroundColor)
        output.encodeStringElement(descriptor, 2, value.parsedBackgroundColor)
        output.endStructure(descriptor)
    }
}
