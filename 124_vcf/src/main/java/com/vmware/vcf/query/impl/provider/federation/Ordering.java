/*
 * Orders the items of a merged federated result by the single property named in a sort criterion
 * and returns a new ResultSet built from the input. sort copies the items and sorts the copy with
 * compare, which negates the result for descending order. compareValues puts nulls last, then
 * compares strings directly, same-class enums and mixed types by their toString form, and
 * same-class Comparables with their own compareTo.
 */
package com.vmware.vcf.query.impl.provider.federation;

import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;

import java.util.ArrayList;
import java.util.List;

final class Ordering {

    static ResultSet sort(ResultSet result, QuerySpec.SortCriterion sortCriterion) {
        // With no criterion, the same ResultSet instance is returned, with its item order
        // unchanged.
        if (sortCriterion == null) {
            return result;
        }

        // Sorting a copy leaves the input result's item list in its original order.
        final List<ResultSet.ResultItem> newItems = new ArrayList<>(result.getItems());
        newItems.sort((i1, i2) -> compare(i1, i2, sortCriterion));

        return result.toBuilder().items(newItems).build();
    }

    private static int compare(ResultSet.ResultItem i1, ResultSet.ResultItem i2, QuerySpec.SortCriterion sortCriterion) {
        String property = sortCriterion.getProperty();
        int cmp = compareByProperty(i1, i2, property, sortCriterion.isIgnoreCase());

        // The sign flip comes after null handling, so descending order puts nulls first: null
        // against "a" gives 1 ascending and -1 descending.
        if (QuerySpec.SortCriterion.Direction.desc.equals(sortCriterion.getDirection())) {
            cmp = -cmp;
        }

        return cmp;
    }

    @SuppressWarnings("unchecked")
    private static int compareByProperty(ResultSet.ResultItem i1, ResultSet.ResultItem i2, String property, boolean ignoreCase) {
        Object value1 = i1.get(property);
        Object value2 = i2.get(property);

        return compareValues(value1, value2, ignoreCase);
    }

    @SuppressWarnings("unchecked")
    private static int compareValues(Object value1, Object value2, boolean ignoreCase) {
        if (value1 == null && value2 == null) {
            return 0;
        }
        if (value1 == null) {
            return 1;
        }
        if (value2 == null) {
            return -1;
        }

        if (value1 instanceof String string1 && value2 instanceof String string2) {
            return compareStrings(string1, string2, ignoreCase);
        }
        // Enums are ordered by their names, not their declaration order, and ignoreCase applies to
        // them.
        if (value1.getClass().isEnum() && areOfSameClass(value1, value2)) {
            return compareAsStrings(value1, value2, ignoreCase);
        }
        // Values of different classes skip this branch: Integer 10 against Long 9 compares "10"
        // with "9" and puts 10 first.
        if (value1 instanceof Comparable && areOfSameClass(value1, value2)) {
            Comparable<Object> comparable1 = (Comparable<Object>) value1;
            return comparable1.compareTo(value2);
        }

        // fallback to comparison as strings
        return compareAsStrings(value1, value2, ignoreCase);
    }

    private static int compareAsStrings(Object value1, Object value2, boolean ignoreCase) {
        String string1 = value1.toString();
        String string2 = value2.toString();

        return compareStrings(string1, string2, ignoreCase);
    }

    private static int compareStrings(String string1, String string2, boolean ignoreCase) {
        if (ignoreCase) {
            return string1.compareToIgnoreCase(string2);
        } else {
            return string1.compareTo(string2);
        }
    }

    private static boolean areOfSameClass(Object value1, Object value2) {
        return value1.getClass().equals(value2.getClass());
    }
}
