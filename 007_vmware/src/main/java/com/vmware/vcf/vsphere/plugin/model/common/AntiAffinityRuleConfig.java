/*
 * Names an anti-affinity rule and its VM name prefixes; Lombok generates a builder, an all-args
 * constructor and getters, but no setters.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@AllArgsConstructor(onConstructor=@__(@ConstructorProperties({"ruleName", "vmNamePrefixes"})))
@Getter
@ToString
public class AntiAffinityRuleConfig {
    private String        ruleName;
    private List<String>  vmNamePrefixes;
}
