/*
 * Holds just a target endpoint; Lombok supplies a builder and getter but no setter, so the target
 * is fixed once built.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vc;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class ConfigureVCSshSettingsInput {
    private RemoteEndpoint target;
}
