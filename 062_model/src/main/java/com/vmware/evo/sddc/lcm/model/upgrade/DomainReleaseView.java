package com.vmware.evo.sddc.lcm.model.upgrade;

import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The release a domain is aligned to: its target version, the target version of each product and
 * the upgrade sequence chosen for it.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DomainReleaseView {
    private String domainId;
    private String targetVersion;
    private String targetSddcManagerVersion;
    private List<TargetProductVersion> targetProductVersions;
    private UpgradeSequence upgradeSequence;
    @Builder.Default
    private Boolean isCustomizedBom = Boolean.FALSE;
    private Date creationTime;
    private Date modificationTime;
}
