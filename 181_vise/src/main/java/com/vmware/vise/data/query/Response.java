/*
 * Bundles the result sets of a data request with timings keyed by description, and compares two
 * responses field by field.
 */
package com.vmware.vise.data.query;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * Envelope structure for associated responses.
 *
 */
public class Response {

    public ResultSet[] resultSet;
    public Map<String, Long> executionTimeByDescription;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Response)) {
            return false;
        }
        Response other = (Response) o;
        // Result sets are compared in order, element by element, so the same sets in another order
        // are unequal; two null arrays are equal.
        return Arrays.equals(this.resultSet, other.resultSet)
                && Objects.equals(this.executionTimeByDescription,
                other.executionTimeByDescription);
    }

    @Override
    public int hashCode() {
        int hash = 19;
        hash = 31 * hash + Arrays.hashCode(this.resultSet);
        hash = 31 * hash + Objects.hashCode(this.executionTimeByDescription);
        return hash;
    }
}
