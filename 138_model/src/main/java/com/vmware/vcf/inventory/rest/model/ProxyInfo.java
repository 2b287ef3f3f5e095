package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Proxy information of SDDC Manager
 */
@Data
@NoArgsConstructor
@Schema(description = "Proxy information of SDDC Manager")
public class ProxyInfo {
}
