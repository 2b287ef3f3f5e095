/*
 * Holds a fixed table from resource type to the precheck tasks shared across upgrade prechecks,
 * and offers a lookup by type. The table is built once, when the class is initialized, into a
 * Guava immutable multimap that keeps each type's tasks in the listed order. Callers only read it
 * through getCommonPrecheckTaskNames.
 */
package com.vmware.evo.sddc.lcm.primitive.model.common;

import static com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType.ESX;
import static com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType.NSX;
import static com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType.NSX_T;
import static com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType.PSC;
import static com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType.VCENTER;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName.CREDENTIAL_AVAILABILITY_CHECK;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName.INVENTORY_STATUS_CHECK;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName.LCM_BUNDLE_REPO_MOUNT_CHECK;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName.NTP_TIME_SYNC_CHECK;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName.REPO_SPACE_CHECK;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName.SDDC_MANAGER_VM_DISK_SPACE_CHECK;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;

import java.util.Arrays;
import java.util.Collection;

public class CommonPrecheckTaskNameMap {

    /**
     * Task list used for ESX: only the bundle repo mount, repo space and manager VM disk space
     * checks. Its contents are copied into the multimap at build time, so the map does not follow
     * later changes to the array.
     */
    static final PrecheckTaskName[] esxPrecheckTasks =
            {
                    LCM_BUNDLE_REPO_MOUNT_CHECK,
                    REPO_SPACE_CHECK,
                    SDDC_MANAGER_VM_DISK_SPACE_CHECK
            };

    /**
     * VCENTER and PSC get six tasks each, while NSX and NSX_T get the same list without
     * NTP_TIME_SYNC_CHECK, five each. The built map keeps the order given in each putAll.
     */
    static final Multimap<ResourceType, PrecheckTaskName> commonPrecheckTaskNameMap = ImmutableMultimap.<ResourceType, PrecheckTaskName>builder()
            .putAll(VCENTER, Arrays.asList(
                    LCM_BUNDLE_REPO_MOUNT_CHECK,
                    REPO_SPACE_CHECK,
                    SDDC_MANAGER_VM_DISK_SPACE_CHECK,
                    NTP_TIME_SYNC_CHECK,
                    INVENTORY_STATUS_CHECK,
                    CREDENTIAL_AVAILABILITY_CHECK
            ))
            .putAll(PSC, Arrays.asList(
                    LCM_BUNDLE_REPO_MOUNT_CHECK,
                    REPO_SPACE_CHECK,
                    SDDC_MANAGER_VM_DISK_SPACE_CHECK,
                    NTP_TIME_SYNC_CHECK,
                    INVENTORY_STATUS_CHECK,
                    CREDENTIAL_AVAILABILITY_CHECK
            ))
            .putAll(ESX, Arrays.asList(esxPrecheckTasks))
            .putAll(NSX, Arrays.asList(
                    LCM_BUNDLE_REPO_MOUNT_CHECK,
                    REPO_SPACE_CHECK,
                    SDDC_MANAGER_VM_DISK_SPACE_CHECK,
                    INVENTORY_STATUS_CHECK,
                    CREDENTIAL_AVAILABILITY_CHECK
            ))
            .putAll(NSX_T, Arrays.asList(
                    LCM_BUNDLE_REPO_MOUNT_CHECK,
                    REPO_SPACE_CHECK,
                    SDDC_MANAGER_VM_DISK_SPACE_CHECK,
                    INVENTORY_STATUS_CHECK,
                    CREDENTIAL_AVAILABILITY_CHECK
            ))
            .build();

    /**
     * Returns the tasks for the type in table order, so NSX gives five entries starting with
     * LCM_BUNDLE_REPO_MOUNT_CHECK. A type with no entry gives an empty collection rather than
     * null, and the result cannot be modified.
     */
    public static Collection<PrecheckTaskName> getCommonPrecheckTaskNames(ResourceType resourceType) {
        return commonPrecheckTaskNameMap.get(resourceType);
    }

}
