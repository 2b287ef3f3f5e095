/*
 * Collects the failed upgrade items of one domain, keyed by domain type, domainId and vcenterId,
 * and drops repeats of an item already held.
 */
package com.vmware.evo.sddc.lcm.model.inventory.upgrades;

import java.util.ArrayList;
import java.util.Collection;

import lombok.Getter;

/**
 * Represents all of the upgrades failed items for a domain.
 */
@Getter
public class FailedDomain {
    private final String domainType;
    private final String domainId;
    private final String vcenterId;
    private Collection<UpgradeItem> failedItems = new ArrayList<>();

    public FailedDomain(String domainType, String domainId, String vcenterId) {
        this.domainType = domainType;
        this.domainId = domainId;
        this.vcenterId = vcenterId;
    }

    /**
     * Skips the new item when a held item has the same type (compared with ==) and an equal id, so
     * the first one added wins; a held item with a null id throws NullPointerException.
     */
    public void addFailedItem(UpgradeItem failedItem) {
        boolean addToList = true;
        for (UpgradeItem item : failedItems) {
            if (item.getType() == failedItem.getType() && item.getId().equals(failedItem.getId())) {
                addToList = false;
                break;
            }
        }
        if (addToList) {
            failedItems.add(failedItem);
        }
    }
}
