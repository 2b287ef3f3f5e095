/*
 * Carries what a vCenter manager is built with: a maintenance-mode timeout and the inventory and
 * credential service clients, with Lombok generating getters, a builder and three constructors.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;

import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.RequiredArgsConstructor;

@Builder
@NoArgsConstructor(force = true)
@RequiredArgsConstructor
@AllArgsConstructor
@Getter
public class VcManagerBaseConfiguration {
    /**
     * The builder default is 24 hours, which is 86,400,000 ms.
     */
    @Builder.Default
    private Long enterOrExitMaintenanceModeTimeoutInMillis = TimeUnit.HOURS.toMillis(24);

    private final InventoryServiceApi inventoryServiceApi;
    private final SecureCredentialServiceApi secureCredentialServiceApi;
}
