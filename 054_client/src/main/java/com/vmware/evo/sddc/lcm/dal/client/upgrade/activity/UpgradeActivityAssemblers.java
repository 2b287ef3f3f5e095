/*
 * Turns upgrade activity database entities into API model objects, either one at a time or as a
 * whole collection.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade.activity;

import com.google.common.collect.Lists;
import com.vmware.evo.sddc.lcm.dal.model.upgrade.activity.UpgradeActivity;

import java.util.Collection;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.dal.client.upgrade.activity.UpgradeActivityAssemblers")
@Scope("singleton")
public class UpgradeActivityAssemblers {

    /**
     * Returns null for a null collection. Otherwise it builds a new list in iteration order, with
     * each element passed through toUpgradeActivity, so a null element becomes a null entry.
     */
    public Collection<com.vmware.evo.sddc.lcm.model.upgrade.activity.UpgradeActivity> toUpgradeActivities(Collection<UpgradeActivity> dUpgradeActivities) {
        if (dUpgradeActivities == null) {
            return null;
        }

        Collection<com.vmware.evo.sddc.lcm.model.upgrade.activity.UpgradeActivity> rUpgradeActivities = Lists.newArrayList();
        for (UpgradeActivity dUpgradeActivity : dUpgradeActivities) {
            rUpgradeActivities.add(toUpgradeActivity(dUpgradeActivity));
        }
        return rUpgradeActivities;
    }

    public com.vmware.evo.sddc.lcm.model.upgrade.activity.UpgradeActivity toUpgradeActivity(UpgradeActivity dUpgradeActivity) {
        if (dUpgradeActivity == null) {
            return null;
        }

        // Keeps only the parent upgrade's id, the activity text and the time as epoch
        // milliseconds; for example, a Date holding 1500 ms becomes the long 1500.
        return new com.vmware.evo.sddc.lcm.model.upgrade.activity.UpgradeActivity(dUpgradeActivity.getUpgrade().getUpgradeId(),
                        dUpgradeActivity.getActivityTime().getTime(),
                        dUpgradeActivity.getActivity());
    }
}
