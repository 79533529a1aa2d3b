/*
 * Converts one element to another type; CollectionsUtils.map skips null results.
 */
package uy.com.tordevel.miantel.utils.collections;

public interface Mapper<T1, T2> {

    T2 mapOf(T1 el);
}
