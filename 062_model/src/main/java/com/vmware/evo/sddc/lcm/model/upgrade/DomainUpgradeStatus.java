package com.vmware.evo.sddc.lcm.model.upgrade;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * The upgrade status of a domain (an UpgradeStatusForDomain name), with the upgrades' info and
 * the bundle they use.
 */
@Builder
@Getter
@AllArgsConstructor
public class DomainUpgradeStatus {
    private String domainId;
    /**
     * Only the status name is stored, as a string; nothing here checks that it names an
     * UpgradeStatusForDomain constant.
     */
    private String upgradeStatus;
    private List<UpgradeInfo> upgradeInfo;
    private BundleInfo bundleInfo;
}
