/*
 * Mutable wrapper around a single DtgwSpec, with Lombok-generated builder and accessors.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VpcSpec {
    /**
     * Stays null when built without setting it.
     */
    private DtgwSpec       dtgwSpec;
}
