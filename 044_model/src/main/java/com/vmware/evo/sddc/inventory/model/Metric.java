/*
 * Value-and-unit pair, built through a Lombok builder, with generated accessors, equality and
 * string form.
 */
package com.vmware.evo.sddc.inventory.model;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
public class Metric {
    private Double value;
    private String unit;
}
