/*
 * Decides whether product versions are at most 9.0, comparing only major and minor numbers, and
 * applies this to every vCenter returned by the inventory service adapter.
 */
package com.vmware.evo.sddc.common.services.adapters.util;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("!mockinventory")
@RequiredArgsConstructor
@Slf4j
public class StorageVersionUtil {
    private final InventoryServiceAdapter inventoryServiceAdapter;

    /**
     * A major version below 9 gives true. Major 9 gives true only with minor 0, so major 9 with
     * minor 1 gives false. Any lower version parts are ignored, and non-numeric parts make
     * parseInt throw NumberFormatException.
     */
    public boolean isVersion90orBelow(final String version) {
        log.debug("Version to check against is {}", version);
        VMwareProductVersion targetvmwareProductVersion = new VMwareProductVersion(version);
        int targetVersionMajor = Integer.parseInt(targetvmwareProductVersion.getMajorVersion());
        int targetVersionMinor = Integer.parseInt(targetvmwareProductVersion.getMinorVersion());
        // The reference 9.0 version is parsed again on every call.
        VMwareProductVersion vvolBlockProductVersion = new VMwareProductVersion("9.0.0.0");
        int vvolBlockVersionMajor = Integer.parseInt(vvolBlockProductVersion.getMajorVersion());
        int vvolBlockVersionMinor = Integer.parseInt(vvolBlockProductVersion.getMinorVersion());
        if (targetVersionMajor < vvolBlockVersionMajor) {
            return true;
        } else if (targetVersionMajor == vvolBlockVersionMajor && targetVersionMinor <= vvolBlockVersionMinor) {
            return true;
        }
        return false;
    }

    /**
     * Returns at the first vCenter that matches, and returns false for an empty list.
     */
    public boolean isAtLeastOneVcenterVersion9OorBelow() {
        List<Vcenter> vcenters = inventoryServiceAdapter.getVcentersData();
        for (Vcenter vcenter : vcenters) {
            String vcenterVersion = vcenter.getVersion();
            log.debug("vCenter {} version is {}", vcenter.getId(), vcenterVersion);
            //if at least one vcenter version is 9.0 or below then return true
            if (isVersion90orBelow(vcenterVersion)) {
                log.debug("At least one vCenter product version is 9.0 or below");
                return true;
            }
        }
        return false;
    }
}
