package com.vmware.vise.data.query.util;

import com.vmware.vise.data.query.FacetValue;

import java.util.Comparator;

/**
 * The comparator that is used to sort/compare facet items - {@link FacetValue} instances.
 */
public final class FacetItemComparator implements Comparator<FacetValue> {

    /**
     * Compares its two facet item's values for order. Returns a negative integer,
     * zero, or a positive integer as the first argument is less than, equal to,
     * or greater than the second.
     */
    @Override
    public int compare(FacetValue facetVal1, FacetValue facetVal2) {
        int result = 0;
        // A null facet or null value compares as equal to anything, so such items keep no defined
        // place in a sort.
        if (facetVal1 == null || facetVal1.value == null || facetVal2 == null || facetVal2.value == null) {
            return result;
        }

        Object val1 = facetVal1.value;
        Object val2 = facetVal2.value;

        if (val1 instanceof String && val2 instanceof String) {
            // Both values are lowercased, so "apple" sorts before "Banana".
            result = ((String) val1).toLowerCase().compareTo(((String) val2).toLowerCase());
        } else if (val1 instanceof Comparable<?>) {
            @SuppressWarnings("unchecked")
            Comparable<Object> c1 = (Comparable<Object>) val1;
            // The second value is passed unchanged to the first value's compareTo.
            result = c1.compareTo(val2);
        } else {
            // Values that are not Comparable are ordered by their string forms, ignoring case.
            result = facetVal1.value.toString().compareToIgnoreCase(facetVal2.value.toString());
        }

        return result;
    }
}
