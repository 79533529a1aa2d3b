package uy.com.tordevel.miantel.ui.vo;

/**
 * Pairs the two values one change carries, e.g. the special number list and the number created
 * or edited in it.
 */
public class TransactionObject<F, S> {

    private final F first;
    private final S second;

    public TransactionObject(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }
}
