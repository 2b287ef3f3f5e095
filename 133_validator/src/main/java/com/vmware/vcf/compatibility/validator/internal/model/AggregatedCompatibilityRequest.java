package com.vmware.vcf.compatibility.validator.internal.model;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import java.util.Map;
import java.util.Set;

import lombok.Builder;
import lombok.Value;

/**
 * One upgrade compatibility request with its versions keyed by product resource type.
 */
@Value
@Builder
public class AggregatedCompatibilityRequest {

    String requestId;

    /**
     * Each resource type may map to several source versions but only one target version.
     */
    Map<String, Set<VMwareProductVersion>> sourceVersions;

    Map<String, VMwareProductVersion> targetVersions;
}
