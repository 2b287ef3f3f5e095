package com.vmware.vcf.common.hcx.sdk.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Address whose reachability the HCX manager tests.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ConfigReachabilityTestRequest {
    private String host;
}
