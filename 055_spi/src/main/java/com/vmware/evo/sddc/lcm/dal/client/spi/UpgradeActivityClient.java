package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.activity.UpgradeActivity;

import java.util.Collection;

/**
 * This abstract class implements the LCM upgrade repository.
 * <p>
 * The class provides CRUD for upgrade activities.
 *
 */
public abstract class UpgradeActivityClient {

    /**
     * Creates a new upgrade activity entry and persists the entry in the upgrade repository.
     *
     * @param upgradeId    the unique identifier of the upgrade
     * @param activityJson the upgrade activity in JSON format
     * @return the persisted upgrade activity
     */
    public abstract UpgradeActivity saveActivity(String upgradeId, String activityJson);

    /**
     * Persists the specified upgrade activity to the LCM upgrade repository.
     *
     * @param activity the activity to persist
     */
    public abstract void importActivity(UpgradeActivity activity);

    /**
     * Retrieves all activity entries which belong to the specified upgrade.
     *
     * @param upgradeId the identifier of the upgrade
     * @return the entries from the repository
     */
    public abstract Collection<UpgradeActivity> retrieveActivities(String upgradeId);

    /**
     * Retrieves the entries which belong to the specified upgradeId and indicate a timestamp
     * that is before the specified parameter.
     *
     * @param upgradeId the identifier of the upgrade
     * @param timestamp the timestamp to filter against
     * @return the entries from the repository
     */
    public abstract Collection<UpgradeActivity> retrieveActivitiesBefore(String upgradeId, Long timestamp);

    /**
     * Retrieves the entries which belong to the specified upgradeId and indicate a timestamp
     * that is after the specified parameter.
     *
     * @param upgradeId the identifier of the upgrade
     * @param timestamp the timestamp to filter against
     * @return the entries from the repository
     */
    public abstract Collection<UpgradeActivity> retrieveActivitiesAfter(String upgradeId, Long timestamp);

    /**
     * Retrieves the entries which belong to the specified upgradeId and indicate a timestamp that is within the
     * provided boundaries.
     *
     * @param upgradeId the identifier of the upgrade
     * @param start     the start timestamp to filter against (inclusive)
     * @param end       the end timestamp to filter against (inclusive)
     * @return the entries from the repository
     */
    public abstract Collection<UpgradeActivity> retrieveActivitiesWithin(String upgradeId, Long start, Long end);

    /**
     * Delete all activity entries which belong to the specified upgrade.
     *
     * @param upgradeId the identifier of the upgrade
     */
    public abstract void deleteUpgradeActivitiesForUpgrade(String upgradeId);

    /**
     * Removes all records in LCM upgrade activity repository.
     */
    public abstract void truncateUpgradeActivity();

}
