package uy.com.tordevel.core.utils

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitFactory {

    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Crea un Retrofit apuntando a la URL base indicada.
     * @param baseUrl URL base de las requests
     * @param useMoshi si true agrega MoshiConverterFactory
     * @param useScalars si true agrega ScalarsConverterFactory
     * @param requestHeader par header opcional a añadir a todas las requests en formato Pair("Key","Value")
     */
    fun create(
        baseUrl: String,
        useMoshi: Boolean = false,
        useScalars: Boolean = false,
        requestHeader: Pair<String,String>? = null
    ): Retrofit {

        // Read on each create(), so clients built earlier keep their old timeout. Without a
        // provider, the timeout is 60 seconds.
        val timeout = ApiConfigHolder.get()?.getApiTimeout()?.toLong() ?: DEFAULT_TIMEOUT

        // The same value bounds connect, read, write and the whole call, and response caching is
        // turned off.
        val builder = OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .callTimeout(timeout, TimeUnit.SECONDS)
            .cache(null)

        // addHeader appends, so a header of the same name already on the request is sent twice
        // rather than replaced.
        requestHeader?.let { (name, value) ->
            builder.addInterceptor { chain ->
                val req = chain.request().newBuilder().addHeader(name, value).build()
                chain.proceed(req)

            }
        }

        val client = builder.build()

        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())

        // Scalars goes first so that String and primitive bodies stay raw text even when Moshi is
        // also enabled.
        if (useScalars) {
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
        }

        if (useMoshi) {
            retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi))
        }

        return retrofitBuilder.build()
    }

    private const val DEFAULT_TIMEOUT = 60L

}
