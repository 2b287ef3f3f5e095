/*
 * Lombok generates accessors, a builder, both constructors and toString for a named profile
 * holding host names, a default flag and nested CvdsConfig entries.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NetworkProfileConfig {
    private String name;
    private List<String> hostNames;
    /**
     * For this boolean field Lombok names the getter isDefault() and the setter setDefault().
     */
    private boolean isDefault;
    private List<CvdsConfig> cvdsConfigs;
}
