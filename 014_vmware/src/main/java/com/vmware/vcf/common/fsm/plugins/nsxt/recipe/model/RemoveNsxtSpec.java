/*
 * Pairs a RemoteEndpoint for the manager with a domain id, and Lombok generates getters, setters,
 * a builder, and no-arg and all-args constructors.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RemoveNsxtSpec {
    private RemoteEndpoint nsxtManager;
    private String domainId;
}
