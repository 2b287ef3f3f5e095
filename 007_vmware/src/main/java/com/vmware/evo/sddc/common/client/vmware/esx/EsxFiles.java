/*
 * Fixed file paths on the ESX host; TMP_CAPACITY_FLASH_PY and TMP_CREATE_VSAN_DISK_PY are the
 * scripts that the matching EsxCommands entries run.
 */
package com.vmware.evo.sddc.common.client.vmware.esx;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public enum EsxFiles {
    SCRATCH_VSAN_UUID_TXT("/scratch/vsan-uuid.txt"),
    TMP_CAPACITY_FLASH_PY("/tmp/capacityflash.py"),
    TMP_CREATE_VSAN_DISK_PY("/tmp/createvd.py"),
    STORE_CAPACITY_FLASH_JSON("/store/.capacityflash.json");

    private final String path;

    EsxFiles(String path) {
        this.path = path;
    }
}
