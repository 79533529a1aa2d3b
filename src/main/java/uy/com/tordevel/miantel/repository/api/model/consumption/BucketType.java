package uy.com.tordevel.miantel.repository.api.model.consumption;

/**
 * Tipos de bolsas que se conocen hasta el momento.
 */
public enum BucketType {

    DATA("Recarga datos"),
    MIN_AND_INTERNET("Min + Internet"),
    MIN_AND_SMS("Min + SMS"),
    FREE_MINS("Minutos de regalo"),
    RESERVE_MONEY("Reserva de saldo");

    private final String type;

    BucketType(final String type) {
        this.type = type;
    }

    /**
     * Returns the Spanish display label, not the constant name; for example DATA gives "Recarga
     * datos".
     */
    public String getString() {
        return this.type;
    }

}
