/*
 * Holds the installation metadata strings for an upgrade. There is no setter, so callers fill the
 * list that the getter returns and creates on first use.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.common;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * This has Installation Metadata for running an upgrade.
 *
 */
@Schema(name="InstallationMetaData", description = "This has Installation Metadata for running an upgrade.")
@Since(1.0)
public class InstallationMetaData {

    /**
     * List<String> installationMetaDataInfo
     */
    @Schema(description = "List of installation meta data",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected List<String> installationMetaDataInfo;

    public List<String> getInstallationMetaDataInfo() {
        // This never returns null, and later calls return the same list, so added entries persist.
        if (installationMetaDataInfo == null) {
            installationMetaDataInfo = new ArrayList<String>();
        }
        return installationMetaDataInfo;
    }

}
