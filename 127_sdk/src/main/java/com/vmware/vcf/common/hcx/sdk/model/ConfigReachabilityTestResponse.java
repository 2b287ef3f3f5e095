package com.vmware.vcf.common.hcx.sdk.model;

import lombok.Data;

/**
 * Answer of the HCX manager to a reachability test.
 */
@Data
public class ConfigReachabilityTestResponse {
}
