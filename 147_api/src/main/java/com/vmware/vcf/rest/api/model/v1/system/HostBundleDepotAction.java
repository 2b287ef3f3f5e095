/*
 * Defines the host bundle depot action values as string constants in a class that cannot be
 * instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.system;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Host Bundle Depot Action", name = "HostBundleDepotAction")
@ApiConstant
public final class HostBundleDepotAction {

    private HostBundleDepotAction() {
        // Throws so that even reflective construction fails.
        throw new AssertionError();
    }

    /**
     * This is an API Constant Field
     */
    public static final String SYNC = "SYNC";

    public static final String ALL_CONSTANTS = "SYNC";
}
