package com.vmware.vcf.recovery.model;

import lombok.Getter;
import lombok.Setter;

/**
 * Boolean rather than boolean, so a consolidated status that was never set stays null instead of
 * reading as false.
 */
@Setter
@Getter
public class BaseConsistencyResultSet {
    /**
     * identifier
     */
    protected String identifier;
    /**
     * describe the task for this section
     */
    protected String description;
    /**
     * indicates if there is any issue in this section
     */
    protected Boolean consolidatedStatus;
}
