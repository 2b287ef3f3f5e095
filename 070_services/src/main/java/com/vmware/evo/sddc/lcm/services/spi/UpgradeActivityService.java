/*
 * Abstract base for queries on a domain's upgrade activities, with optional time bounds given
 * either as Long values or as Instants.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.activity.UpgradeActivity;

import java.time.Instant;
import java.util.Collection;

public abstract class UpgradeActivityService {

    public abstract Collection<UpgradeActivity> getUpgradeActivities(String domainId);

    public abstract Collection<UpgradeActivity> getUpgradeActivitiesBefore(String domainId, Long until);

    public abstract Collection<UpgradeActivity> getUpgradeActivitiesAfter(String domainId, Long from);

    public abstract Collection<UpgradeActivity> getUpgradeActivitiesWithin(String domainId, Long from, Long until);

    /**
     * Overload that takes Instant bounds in place of the Long ones used above.
     */
    public abstract Collection<UpgradeActivity> getUpgradeActivities(String domainId, Instant from, Instant until);
}
