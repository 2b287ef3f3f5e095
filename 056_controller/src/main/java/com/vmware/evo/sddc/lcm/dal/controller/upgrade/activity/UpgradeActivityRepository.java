/*
 * Spring Data repository for UpgradeActivity records, selected by the upgradeId of their linked
 * upgrade. Each read eagerly loads that upgrade with join fetch and orders results by a
 * caller-supplied Sort. The time-filtered variants compare activityTime against inclusive bounds.
 * Removal is either per upgrade through bulk JPQL or of every row through a native truncate.
 */
package com.vmware.evo.sddc.lcm.dal.controller.upgrade.activity;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.activity.UpgradeActivity;

import java.util.Date;
import java.util.List;

import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UpgradeActivityRepository extends CrudRepository<UpgradeActivity, Long> {

    @Query("select u from UpgradeActivity u join fetch u.upgrade where u.upgrade.upgradeId = ?1")
    List<UpgradeActivity> findByUpgradeId(String upgradeId, Sort sort);

    /**
     * Inclusive upper bound, so an activity whose activityTime equals before is returned.
     */
    @Query("select u from UpgradeActivity u join fetch u.upgrade where u.upgrade.upgradeId = ?1 and u.activityTime <= ?2")
    List<UpgradeActivity> findByUpgradeIdAndActivityTimeBefore(String upgradeId, Date before, Sort sort);

    @Query("select u from UpgradeActivity u join fetch u.upgrade where u.upgrade.upgradeId = ?1 and u.activityTime >= ?2")
    List<UpgradeActivity> findByUpgradeIdAndActivityTimeAfter(String upgradeId, Date after, Sort sort);

    /**
     * Both bounds are inclusive and bound in order after, before; if after is later than before,
     * nothing matches.
     */
    @Query("select u from UpgradeActivity u join fetch u.upgrade where u.upgrade.upgradeId = ?1 and u.activityTime >= ?2 and u.activityTime <= ?3")
    List<UpgradeActivity> findByUpgradeIdAndActivityTimeWithin(String upgradeId, Date after, Date before, Sort sort);

    /**
     * Bulk JPQL delete runs directly in the database without loading entities, so UpgradeActivity
     * objects already in the persistence context are not updated.
     */
    @Modifying
    @Query("delete from UpgradeActivity u where u.upgrade.upgradeId = ?1")
    void deleteUpgradeActivitiesForUpgradeId(String upgradeId);

    /**
     * Unlike the per-upgrade delete above, this empties upgrade_activity_log entirely.
     */
    @Modifying
    @Query(value = "truncate table upgrade_activity_log", nativeQuery = true)
    void truncateUpgradeActivity();
}
