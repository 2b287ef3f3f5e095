package com.vmware.vcf.recovery.model;

import lombok.Getter;
import lombok.Setter;

/**
 * BaseConsistencyInput class
 */
@Setter
@Getter
public class BaseConsistencyInput {
    /**
     * identifier
     */
    String identifier;
}
