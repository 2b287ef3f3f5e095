/*
 * Given a resource's type and id, returns that resource's upgrade element with the latest start
 * time, or null when it has none. AuditScheduler and AuditService both use it to find the upgrade
 * whose status and id drive auditing.
 */
package com.vmware.evo.sddc.lcm.audit;

import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;

import java.util.Collection;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.audit.LcmUpgradeRecoveredEventGenerator")
@Scope("singleton")
public class LcmUpgradeRecoveredEventGenerator {

    @Autowired
    private UpgradeClient upgradeClient;

    public UpgradeElement getLatestUpgradeElement(BundleSoftwareType type, String resourceId) {
        // This initial value is never compared, because the first element always overwrites it.
        Long startTime = 0L;
        UpgradeElement latestUpgradeElement = null;
        final Collection<UpgradeElement> upgradeElements = upgradeClient.getUpgradeElementsByResourceTypeAndId(type, resourceId);
        if (CollectionUtils.isEmpty(upgradeElements)) {
            return null;
        }
        for(UpgradeElement element : upgradeElements) {
            // The first element is taken even if its start time is null; a null start time is
            // then treated as older than any element that has one.
            if (latestUpgradeElement == null) {
                latestUpgradeElement = element;
                startTime = element.getStartTime();
            } else if (element.getStartTime() != null && (startTime == null || element.getStartTime() > startTime)) {
                latestUpgradeElement = element;
                startTime = element.getStartTime();
            }
        }
        return latestUpgradeElement;
    }
}
