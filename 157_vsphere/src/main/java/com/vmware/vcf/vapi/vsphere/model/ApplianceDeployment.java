/*
 * Builder-made data object describing a vCenter appliance VM deployment. JSON uses snake_case
 * names (thinDiskMode is thin_disk_mode), and unknown properties are ignored when reading.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Builder;
import lombok.Data;

/**
 * The VM details for VC Deployment.
 */
@Builder
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class ApplianceDeployment {

    private String name;
    private ApplianceSize size;
    /**
     * A primitive, so it defaults to false when unset, whereas ceipEnabled is a Boolean and can be
     * null.
     */
    private boolean thinDiskMode;
    private StorageSize diskSize;
    private char[] rootPassword;
    private Network networkSettings;
    private OvaInfo ovaInfo;
    private Boolean ceipEnabled;
    private ResourceAllocationInfo cpuAllocation;
    private ResourceAllocationInfo memoryAllocation;

    public enum ApplianceSize {
        TINY,
        SMALL,
        MEDIUM,
        LARGE,
        XLARGE
    }

    public enum StorageSize {
        REGULAR,
        LARGE,
        XLARGE
    }
}
