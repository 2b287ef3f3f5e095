/*
 * Lombok wrapper that carries one Notifications value, with a builder, accessors and field-based
 * equality.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Validation result
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder

public  class ValidationResult {
    private Notifications notifications;
}
