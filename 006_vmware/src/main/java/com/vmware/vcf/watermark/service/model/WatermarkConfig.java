/*
 * Wraps a Config so Gson nests it under a config key.
 */
package com.vmware.vcf.watermark.service.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class WatermarkConfig {
    private Config config;
}
