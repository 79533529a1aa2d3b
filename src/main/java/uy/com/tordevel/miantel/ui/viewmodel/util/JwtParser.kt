package uy.com.tordevel.miantel.ui.viewmodel.util

/**
 * Implementations must return null, never an empty string, for every failure.
 */
interface JwtParser {

	/**
	 * Devuelve el valor del claim claimKey del token, o null si no existe, está vacío o el token no se puede decodificar.
	 * El valor devuelto nunca es un string vacio.
	 */
	 fun getClaim(token: String, claimKey: String, ): String?
}
