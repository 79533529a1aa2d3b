/*
 * Request body that wraps the new quantity in an operation object, so Gson writes
 * {"operation":{"quantity":...}}.
 */
package uy.com.tordevel.miantel.repository.api.model.reservation;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the change of a monthly reservation: the new quantity.
 */
public class PatchScheduledOperation {

    @SerializedName("operation")
    private Operation operation;

    public PatchScheduledOperation(double quantity) {
        this.operation = new Operation(quantity);
    }

    /**
     * Private and static: only the outer constructor creates it, and it needs no outer instance.
     */
    private static class Operation {

        @SerializedName("quantity")
        private double quantity;

        Operation(double quantity) {
            this.quantity = quantity;
        }
    }
}
