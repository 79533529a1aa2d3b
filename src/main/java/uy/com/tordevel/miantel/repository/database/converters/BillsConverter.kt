/*
 * Room type converters that store bill references, total amounts, code reference lists and amount
 * summaries as JSON text columns through Gson. Each type has a pair of converters that mirror each
 * other: a null object is saved as a null column, and a null or empty column is read back as null.
 * Each call builds a new Gson, so the converters share no state. Text that is not valid JSON makes
 * Gson throw while Room reads the row.
 */
package uy.com.tordevel.miantel.repository.database.converters

import android.text.TextUtils
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import uy.com.tordevel.miantel.repository.api.model.billing.BillCodReference
import uy.com.tordevel.miantel.repository.api.model.billing.BillReference
import uy.com.tordevel.miantel.repository.api.model.billing.BillTotalAmount
import uy.com.tordevel.miantel.repository.database.entity.AmountResume

class BillsConverter {

    /**
     * TextUtils.isEmpty is true for both null and "", so either one gives null instead of reaching
     * Gson.
     */
    @TypeConverter
    fun toReference(jsonReference: String?): BillReference? {
        return if (TextUtils.isEmpty(jsonReference)) null else Gson().fromJson(jsonReference,
                object : TypeToken<BillReference>() {}.type)
    }

    /**
     * The null check comes before serialization, so a missing reference is saved as a null column
     * and not as the JSON text null.
     */
    @TypeConverter
    fun toJsonReference(reference: BillReference?): String? {

        if(reference == null) {
            return null
        }

        return Gson().toJson(reference, object : TypeToken<BillReference>() {}.type)
    }

    @TypeConverter
    fun toTotalAmount(jsonAmount: String?): BillTotalAmount? {
        return if (TextUtils.isEmpty(jsonAmount)) null else Gson().fromJson(jsonAmount,
                object : TypeToken<BillTotalAmount>() {}.type)
    }

    @TypeConverter
    fun toJsonTotalAmount(totalAmount: BillTotalAmount?): String? {

        if(totalAmount == null) {
            return null
        }

        return Gson().toJson(totalAmount, object : TypeToken<BillTotalAmount>() {}.type)
    }

    /**
     * The TypeToken keeps the List element type through erasure, so Gson builds BillCodReference
     * objects and not generic maps.
     */
    @TypeConverter
    fun toCodReferences(jsonCodReferences: String?): List<BillCodReference>? {
        return if (TextUtils.isEmpty(jsonCodReferences)) null else Gson().fromJson(jsonCodReferences,
                object : TypeToken<List<BillCodReference>>() {}.type)
    }

    /**
     * A null list is saved as null, but an empty list is saved as "[]" and reads back as an empty
     * list.
     */
    @TypeConverter
    fun toJsonCodReferences(codReferences : List<BillCodReference>?): String? {

        if(codReferences == null) {
            return null
        }

        return Gson().toJson(codReferences, object : TypeToken<List<BillCodReference>>() {}.type)
    }

    /**
     * The same empty check as the other readers, so an empty column gives a null AmountResume.
     */
    @TypeConverter
    fun toAmountResume(json: String?): AmountResume? {
        return if (TextUtils.isEmpty(json)) null else Gson().fromJson(json,
                object : TypeToken<AmountResume>() {}.type)
    }

    @TypeConverter
    fun toJsonAmountResume(resume: AmountResume?): String? {

        if(resume == null) {
            return null
        }

        return Gson().toJson(resume, object : TypeToken<AmountResume>() {}.type)
    }

}
