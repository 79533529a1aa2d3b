/*
 * Generic array and list helpers driven by the Mapper and Predicate callbacks, plus a sort for
 * benefits. Each helper builds a new list or array instead of changing its input, and results keep
 * the input order except for the benefit sort.
 */
package uy.com.tordevel.miantel.utils.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import uy.com.tordevel.miantel.repository.api.model.benefits.Benefit;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class CollectionsUtils {

  /**
   * Drops any element the mapper turns into null, so the result can be shorter than the input.
   */
  public static <T1,T2> List<T2> map(List<T1> list, final Mapper<T1,T2> map) {
    List<T2> result = new ArrayList<>();
    for (T1 o : list) {
      T2 mapped = map.mapOf(o);
      if (ObjectsUtils.nonNull(mapped)) {
        result.add(mapped);
      }
    }
    return result;
  }

  /**
   * Returns null for a null or empty array, and also when no element matches.
   */
  public static <T> T find(final T[] list, final Predicate predicate) {
    if (list == null || Arrays.asList(list).isEmpty()) {
      return null;
    }
    return findInList(list, predicate);
  }

  /**
   * Linear scan that stops at the first match, leaving position on it; with no match position ends
   * at length and null is returned.
   */
  private static <T> T findInList(final T[] list, final Predicate predicate) {
    boolean matched = false;
    int position = 0;
    final int length = list.length;
    while (position < length && !matched) {
      final T elm = list[position];
      if (predicate.isMatched(elm)) {
        matched = true;
      } else {
        position++;
      }
    }
    return (matched) ? list[position] : null;
  }

  public static <T> T[] findAll(final T[] list, final Predicate predicate) {
    List<T> matchers = new ArrayList<>();
    for (int i = 0, length = list.length; i < length; i++) {
      final T el = list[i];
      if (predicate.isMatched(el)) {
        matchers.add(list[i]);
      }
    }

    // Keep the runtime component type of the input array
    return matchers.toArray(Arrays.copyOf(list, 0));
  }

  /**
   * Same scan as findAll, but the matches come back as an ArrayList instead of an array.
   */
  public static <T> List<T> filter(final T[] list, final Predicate predicate) {
    List<T> result = new ArrayList<>();
    for (int i = 0, length = list.length; i < length; i++) {
      final T el = list[i];
      if (predicate.isMatched(el)) {
        result.add(list[i]);
      }
    }

    return result;
  }

  /**
   * Typed overload for lists; matches keep the order in which the list yields them.
   */
  public static <T> List<T> filter(final List<T> list, final Predicate<T> predicate) {
    List<T> result = new ArrayList<>();
    for (T el : list) {
      if (predicate.isMatched(el)) {
        result.add(el);
      }
    }
    return result;
  }

  /**
   * Sorts by orden ignoring case, with null orden values first; two null orden values fall back to
   * comparing ids. E.g. orden "b", null, "A" sorts as null, "A", "b". The stream produces a new
   * list and the argument keeps its order.
   */
  public static List<Benefit> orderBenefitList(List<Benefit> benefitList) {
    return benefitList.stream().sorted((b1, b2) -> {      if (b1.getOrden() != null) {
        if (b2.getOrden() != null) {
          return b1.getOrden().compareToIgnoreCase(b2.getOrden());
        } else {
          return 1;
        }
      } else {
        if (b2.getOrden() != null) {
          return -1;
        }
        if (b1.getOrden() != null) {
          return b1.getOrden().compareToIgnoreCase(b2.getOrden());
        }
        // Reached when both orden values are null; ids are compared ignoring case.
        return b1.getId().compareToIgnoreCase(b2.getId());
      }
    }).collect(Collectors.toList());
  }

}
