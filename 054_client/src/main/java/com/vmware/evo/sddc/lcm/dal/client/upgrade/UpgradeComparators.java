/*
 * Provides comparators that sort upgrade entities newest first. The first one is strict and fails
 * when a scheduled time is missing. The second is lenient and falls back to start time, then end
 * time.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.LcmModelErrorCode;

import java.util.Comparator;
import java.util.Date;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class UpgradeComparators {

    /**
     * Sorts descending by scheduled time. A missing time on either side is logged with both
     * upgrade ids and then throws LcmException, which aborts the whole sort.
     */
    public static Comparator<Upgrade> UpgradeByScheduledTimeDescComparator =
            (Upgrade o1, Upgrade o2) -> {
                Date date1 = o1.getScheduledTime();
                Date date2 = o2.getScheduledTime();
                if (date1 == null || date2 == null) {
                    log.error("Cannot sort the upgrades: one of the upgrades {}, {} has a null scheduled time.",
                            o1.getUpgradeId(), o2.getUpgradeId());
                    throw new LcmException(LcmModelErrorCode.SCHEDULED_TIME_NULL);
                }
                return date2.compareTo(date1);
            };

    public static Comparator<Upgrade> UpgradeByScheduledTimeEndTimeDescComparator =
            (Upgrade o1, Upgrade o2) -> {
                Date scheduledTime1 = o1.getScheduledTime();
                Date scheduledTime2 = o2.getScheduledTime();
                Date endTime1 = o1.getEndTime();
                Date endTime2 = o2.getEndTime();
                // When no scheduled time is set, the start time stands in for it.
                if (scheduledTime1 == null) {
                    scheduledTime1 = o1.getStartTime();
                }
                if (scheduledTime2 == null) {
                    scheduledTime2 = o2.getStartTime();
                }
                // The cases below are checked in order. When both sides have a time, the later one
                // sorts first. An upgrade with no time at all goes after any upgrade that has one.
                // In the mixed case, one side's scheduled time is compared with the other's end
                // time: o1 scheduled at 10:00 and o2 ended at 11:00 puts o2 first.
                if (scheduledTime1 != null && scheduledTime2 != null) {
                    return scheduledTime2.compareTo(scheduledTime1);
                } else if (endTime1 != null && endTime2 != null) {
                    return endTime2.compareTo(endTime1);
                } else if (scheduledTime1 == null && endTime1 == null) {
                    return (scheduledTime2 == null && endTime2 == null) ? 0 : 1;
                } else if (scheduledTime2 == null && endTime2 == null) {
                    return -1;
                } else if (scheduledTime1 != null && endTime2 != null) {
                    return endTime2.compareTo(scheduledTime1);
                } else {
                    return scheduledTime2.compareTo(endTime1);
                }
            };
}
