package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.collect.Lists;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeActivityClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;

import java.util.Collection;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

/**
 * This class records upgrade activity for upgrade ID.
 * If this upgrade has child upgrade, we record upgrade activity for the child upgrade which upgrade status is Draft,
 * SCHEDULED and INPROGRESS. Note that we didn't record upgrade activity for the parent upgrade which has child upgrades.
 * If this upgrade has no child upgrade, we record upgrade activity for this upgrade ID.
 *
 */
@Component
@Slf4j
@AllArgsConstructor
public class UpgradeActivityRecorder {
    private final UpgradeClient upgradeClient;
    private final UpgradeActivityClient upgradeActivityClient;

    private UpgradeGetterService upgradeGetterService;

    /**
     * Records the activity on each child upgrade that is still DRAFT, SCHEDULED or INPROGRESS, or
     * on this upgrade itself when it has no children; a parent with children never gets its own
     * record.
     */
    public void recordUpgradeActivity(String upgradeId, String activity) {
        // The result is discarded, so this call is made only for whatever checks or exceptions it
        // raises before anything is saved.
        upgradeGetterService.getUpgrade(upgradeId);

        final List<String> childUpgradeIds = upgradeClient.getChildUpgradeIds(upgradeId);

        log.info("Record upgrade activity for parent upgrade ID:{}", upgradeId);
        // A null child list is treated like an empty one, so the activity falls through to the
        // upgrade itself.
        if (!CollectionUtils.isEmpty(childUpgradeIds)) {
            final Collection<UpgradeStatus> acceptableStatus = Lists.newArrayList();
            acceptableStatus.add(UpgradeStatus.DRAFT);
            acceptableStatus.add(UpgradeStatus.SCHEDULED);
            acceptableStatus.add(UpgradeStatus.INPROGRESS);

            childUpgradeIds.forEach(childId -> {
                log.info("Record upgrade activity for child upgrade ID:{}", childId);
                final Upgrade upgrade1 = upgradeClient.getUpgrade(childId);
                // Children in any other status are skipped silently, so a parent whose children
                // are all finished records nothing.
                if (acceptableStatus.contains(upgrade1.getUpgradeStatus())) {
                    upgradeActivityClient.saveActivity(childId, activity);
                }
            });
        } else {
            upgradeActivityClient.saveActivity(upgradeId, activity);
        }
    }
}
