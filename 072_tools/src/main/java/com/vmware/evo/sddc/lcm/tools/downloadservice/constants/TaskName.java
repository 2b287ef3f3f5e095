package com.vmware.evo.sddc.lcm.tools.downloadservice.constants;

/**
 * This is the value used to set the name of the async task.
 */
public interface TaskName {

    /**
     * Display names of async tasks; changing them changes what clients see as the task name.
     */
    String BINARY_REMOVE = "Remove Binary";

    String BINARY_IMPORT = "Import binary";

    String DEPOT_CONFIG_UPDATE = "Update Depot Configuration";

    String ESX_IMPORT = "Import ESX patch store";

    String ARTIFACT_IMPORT = "Import artifact";

    String ARTIFACT_REMOVE = "Remove artifact";

    String STORAGE_CLEANUP = "Storage Cleanup";
}
