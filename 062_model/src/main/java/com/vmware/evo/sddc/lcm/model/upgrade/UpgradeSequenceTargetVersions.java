/*
 * A mutable value holder for upgrade target version strings, whose builder, accessors, equality
 * and toString are generated by Lombok from the fields.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class UpgradeSequenceTargetVersions {

    /**
     * This is the overall target; the fields below are per component, and any field not set on the
     * builder stays null.
     */
    private String targetVersion;
    private String targetSddcManagerVersion;
    private String targetNsxVersion;
    private String targetVcVersion;
    private String targetEsxVersion;
    private String targetHcxVersion;
}
