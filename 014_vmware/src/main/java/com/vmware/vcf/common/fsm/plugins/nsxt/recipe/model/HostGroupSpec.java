/*
 * Mutable Lombok holder of a group name and a list of host id strings.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class HostGroupSpec {

    private String hostGroupName;
    /**
     * Null when the builder omits it or the no-arg constructor is used.
     */
    private List<String> hostIds;

}
