/*
 * Requests an SMS for a service number through ElonClient, using the access token from the stored
 * session. If there is no session or no access token, no request is made and neither callback
 * runs. Failures are reported to Firebase and turned into an error code for onError.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.IOException
import oauth.authentication.SessionHandler
import retrofit2.HttpException
import uy.com.tordevel.core.reports.ApiErrorException
import uy.com.tordevel.core.reports.ReportKeyBuilder
import uy.com.tordevel.elon.ElonClient
import uy.com.tordevel.elon.ElonSmsBody
import uy.com.tordevel.miantel.utils.FirebaseUtils

class SmsViewModel(application: Application) : AndroidViewModel(application) {

	fun requestSms(service: String, onError: (errorCode: Int?) -> Unit, onSuccess: () -> Unit) {
		viewModelScope.launch {
			SessionHandler.getInstance(getApplication<Application>()).getSessionInfo()?.also { secToken ->

				secToken.access_token?.let { token ->


					ElonClient()
						.requestSms(
							authToken = token,
							serviceNumber = service,
							onError = { e: Throwable, requestBody: ElonSmsBody ->

								if (e is HttpException) {
									//obtener contenido del body de un error
									val response = e.response()

									// The error body is read inside a try so that an IOException
									// while reading leaves an empty string and the report still
									// goes out.
									val errorBodyString = try {
										response?.errorBody()?.string() ?: ""
									} catch (e: IOException) {
										""
									}

									val params = ReportKeyBuilder().let { builder ->
										builder.setDomain("SmsValidation")
										builder.setService(service)
										// If there is no response, the safe-call chain ends in
										// null and toString() stores the text "null" as the URL.
										builder.setUrl(response?.raw()?.request()?.url().toString())
										builder.setRequestBody(requestBody.toString())
										builder.setResponseMessage(e.message())
										builder.setResponseBody(errorBodyString)
										builder.setResponseCode("${e.code()}")

										builder.build()
									}


									FirebaseUtils.reportException(
										ApiErrorException("Error al invocar API"), params
									)
									// Gets the HTTP status code of the response, or null if the
									// exception has no response.
									onError(response?.code())

								} else {
									FirebaseUtils.reportException(e)

									//Código de error por defecto para errores que no son HTTP.
									onError(-11)
								}
							},
							onSuccess = onSuccess
						)


				}
			}
		}
	}
}
