/*
 * Builds one shared Gson the first time it is asked for and hands back that same instance on every
 * later call. The builder registers ArrayAdapterFactory and one ListAndObjectDeserializer for each
 * of five offering-related DTO types. Fields declared as lists of those types therefore parse
 * whether the JSON holds an array or a single object. The check and the assignment happen under a
 * lock, so callers on different threads see one build.
 */
package uy.com.tordevel.rechage.network.util.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import uy.com.tordevel.rechage.network.service.dto.mdm.ExternalDescription
import uy.com.tordevel.rechage.network.service.dto.mdm.ItemPrdProductOfferingPrice
import uy.com.tordevel.rechage.network.service.dto.mdm.PrdProductOfferingPrice
import uy.com.tordevel.rechage.network.service.dto.mdm.PrdProductOfferingTerm
import uy.com.tordevel.rechage.network.service.dto.mdm.SubPrdProductOfferingPrice
import uy.com.tordevel.rechage.network.util.adapter.ArrayAdapterFactory

/**
 * Stays uninitialized until the first getGson call. Reading it directly before then throws
 * UninitializedPropertyAccessException.
 */
private lateinit var INSTANCE: Gson

fun getGson(): Gson {
    // Locks on the Gson class object, so any other code synchronizing on that same object shares
    // this lock. The isInitialized check inside the lock keeps a second thread from building
    // another instance.
    synchronized(Gson::class.java) {
        if (!::INSTANCE.isInitialized) {
            // Each deserializer is keyed by the exact generic list type from its TypeToken. Only
            // fields whose declared type matches that token use it.
            val g =
                GsonBuilder().registerTypeAdapterFactory(ArrayAdapterFactory())
                    .registerTypeAdapter(
                        object :
                            TypeToken<List<PrdProductOfferingPrice?>?>() {}.type,
                        ListAndObjectDeserializer(
                            PrdProductOfferingPrice::class.java
                        )
                    )
                    .registerTypeAdapter(
                        object :
                            TypeToken<List<ItemPrdProductOfferingPrice?>?>() {}.type,
                        ListAndObjectDeserializer(
                            ItemPrdProductOfferingPrice::class.java
                        )
                    )
                    .registerTypeAdapter(
                        object :
                            TypeToken<List<SubPrdProductOfferingPrice?>?>() {}.type,
                        ListAndObjectDeserializer(
                            SubPrdProductOfferingPrice::class.java
                        )
                    )
                    .registerTypeAdapter(
                        object :
                            TypeToken<List<ExternalDescription?>?>() {}.type,
                        ListAndObjectDeserializer(
                            ExternalDescription::class.java
                        )
                    )
                    .registerTypeAdapter(
                        object :
                            TypeToken<List<PrdProductOfferingTerm?>?>() {}.type,
                        ListAndObjectDeserializer(
                            PrdProductOfferingTerm::class.java
                        )
                    )
                    .create()
            INSTANCE = g
        }
    }
    return INSTANCE
}
