/*
 * Bundles one manager endpoint, a collection of controller endpoints and two nested specs, one for
 * configuration and one for VDS-to-NVDS migration, exposed through a Lombok builder, getters and
 * setters.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.Collection;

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
public class ConfigureNsxtAndMigrateSpec {

    private RemoteEndpoint nsxtManager;

    private Collection<RemoteEndpoint> nsxtControllers;

    private ConfigureNsxtSpec configureNsxtSpec;

    private MigrateFromVdsToNvdsSpec migrateFromVdsToNvdsSpec;

}
