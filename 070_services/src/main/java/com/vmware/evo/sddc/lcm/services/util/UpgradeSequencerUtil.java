/*
 * Exposes a domain's upgrade type order through a static method. Spring's constructor injection
 * stores both services in static fields, so getUpgradeOrder can be used only after this bean has
 * been created. The order is read from the comparator chosen for the domain's release view,
 * provided that comparator is an UpgradeSequencerBase.
 */
package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.impl.UpgradeSequencerBase;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeSequencerService;

import java.util.Comparator;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class UpgradeSequencerUtil {

    private static DomainVersionService domainVersionService;

    private static UpgradeSequencerService upgradeSequencerService;

    /**
     * The private injected constructor writes the static fields; creating another instance would
     * overwrite them for every caller.
     */
    @Autowired
    private UpgradeSequencerUtil(DomainVersionService domainVersionService,
                                 UpgradeSequencerService upgradeSequencerService) {
        UpgradeSequencerUtil.domainVersionService = domainVersionService;
        UpgradeSequencerUtil.upgradeSequencerService = upgradeSequencerService;
    }

    /**
     * Returns null, not an empty string, when the release view is absent or the comparator is of
     * another kind; otherwise it returns the toString of the comparator's typeOrder.
     */
    public static String getUpgradeOrder(String domainId) {
        Optional<DomainReleaseView> domainReleaseView = domainVersionService.getDomainReleaseView(domainId);
        String upgradeOrder = null;
        if (domainReleaseView.isPresent()) {
            Comparator<Bundle> comparator =
                    upgradeSequencerService.getUpgradeSequenceComparatorForRelease(domainReleaseView.get());

            if (comparator instanceof UpgradeSequencerBase) {
                final UpgradeSequencerBase upgradePrecedenceSequencerService = (UpgradeSequencerBase) comparator;
                upgradeOrder = upgradePrecedenceSequencerService.typeOrder.toString();
            } else {
                log.info("Legacy comparator is used therefore upgrade order is not available.");
            }
        } else {
            log.error("DomainReleaseView is empty or null and upgrade order will be empty.");
        }
        return upgradeOrder;
    }
}
