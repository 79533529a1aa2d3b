/*
 * Closed set of bottom sheet states: Service and Document carry a title, message and image value.
 * The two association states carry only a count of own associated services.
 */
package uy.com.tordevel.miantel.ui.components.model

object BottomSheetState {
    sealed class State {
        data class Service(
                val title: String,
                val message: String,
                val image: Int
        ) : State()

        data class Document(
                val title: String,
                val message: String,
                val image: Int
        ) : State()

        data class AssociateService(val ownServicesAssociatedSize: Int) : State()
        data class AddNewService(val ownServicesAssociatedSize: Int) : State()
    }
}
