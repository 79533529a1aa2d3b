/*
 * Tests one element; CollectionsUtils find, findAll and filter keep elements for which it returns
 * true.
 */
package uy.com.tordevel.miantel.utils.collections;

public interface Predicate<T> {

    boolean isMatched(T element);
}
