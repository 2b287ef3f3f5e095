/*
 * Pairs a FIPS flag with the endpoint it applies to; Lombok generates a builder, getters, setters
 * and both constructors.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vc;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Enables or disables global FIPS setting on VC
 */
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ConfigureVcFipsInput {
    /**
     * Boxed, so it stays null when the builder never sets it.
     */
    Boolean globalFips;

    RemoteEndpoint target;
}
