/*
 * Holds the settings for one tier-1 router with Lombok getters, setters and a builder; no equals
 * or toString is generated, so instances compare by identity.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class Tier1ConfigParam {

    private String tier1RouterName;
    private String localeServicesName;
    private String preferredEdgeNodeId;
    /**
     * Boxed Boolean, so null can mean not given, apart from false.
     */
    private Boolean enableStandbyRelocation;
}
