/*
 * Sort field and direction for a query, with Lombok accessors, builder and both constructors; the
 * constants give the direction strings.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Order {

    public static final String ASCENDING_ORDER = "ASC";
    public static final String DESCENDING_ORDER = "DESC";

    private String sortBy;
    /**
     * Plain string, not checked against the constants here.
     */
    private String sortOrder;

}
