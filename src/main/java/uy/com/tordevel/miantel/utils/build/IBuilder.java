/*
 * Declares a builder contract for copying state from an existing object of type T.
 */
package uy.com.tordevel.miantel.utils.build;

public interface IBuilder<T> {

  void copyFrom(T object);

}
