/*
 * Converts ServicePromoBody to and from the JSON object with Spanish keys. Reading matches each
 * key against a table of names and keeps each recognised value in a nullable local. The body is
 * built only after the object closes, and reading fails on any explicit null or missing key.
 * Writing emits all six keys in a fixed order. Strings and the status list go through adapters
 * taken from the Moshi instance at construction.
 */
package uy.com.tordevel.miantel.repository.api.model.promos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ServicePromoBody]
 */
public class ServicePromoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ServicePromoBody>() {
  /**
   * Each name's position here is the branch number matched in fromJson, so reordering these
   * strings means renumbering the when cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "numeroDocumento", "numeroServicio",
      "paisDoc", "tipoContrato", "tipoDocumento", "filtroEstados")

  /**
   * One adapter is reused for all five string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "document")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "status")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ServicePromoBody").append(')') }

  public override fun fromJson(reader: JsonReader): ServicePromoBody {
    var document: String? = null
    var service: String? = null
    var country: String? = null
    var contractType: String? = null
    var documentType: String? = null
    var status: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options, so an extra key such as "foo" is skipped
      // rather than rejected.
      when (reader.selectName(options)) {
        0 -> document = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("document", "numeroDocumento", reader)
        1 -> service = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("service", "numeroServicio", reader)
        2 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "paisDoc", reader)
        3 -> contractType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contractType", "tipoContrato", reader)
        4 -> documentType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("documentType", "tipoDocumento", reader)
        // A JSON null list throws here at once with unexpectedNull, which differs from an absent
        // key that fails later in the constructor call.
        5 -> status = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "filtroEstados", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the key and its value leaves the reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty here, so all six
    // keys are required.
    return ServicePromoBody(
        document = document ?: throw Util.missingProperty("document", "numeroDocumento", reader),
        service = service ?: throw Util.missingProperty("service", "numeroServicio", reader),
        country = country ?: throw Util.missingProperty("country", "paisDoc", reader),
        contractType = contractType ?:
            throw Util.missingProperty("contractType", "tipoContrato", reader),
        documentType = documentType ?:
            throw Util.missingProperty("documentType", "tipoDocumento", reader),
        status = status ?: throw Util.missingProperty("status", "filtroEstados", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ServicePromoBody?) {
    // Null is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numeroDocumento")
    stringAdapter.toJson(writer, value_.document)
    writer.name("numeroServicio")
    stringAdapter.toJson(writer, value_.service)
    writer.name("paisDoc")
    stringAdapter.toJson(writer, value_.country)
    writer.name("tipoContrato")
    stringAdapter.toJson(writer, value_.contractType)
    writer.name("tipoDocumento")
    stringAdapter.toJson(writer, value_.documentType)
    writer.name("filtroEstados")
    listOfStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
