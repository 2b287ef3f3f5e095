/*
 * Keeps upgrade schedules, each linked to one upgrade, with lookups by id or upgrade and native
 * updates of timing and switchover fields.
 */
package com.vmware.evo.sddc.lcm.dal.controller.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSchedule;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UpgradeScheduleRepository extends CrudRepository<UpgradeSchedule, Long> {
    
    Optional<UpgradeSchedule> findUpgradeScheduleById(Long id);

    /**
     * Overridden so callers get a List instead of the inherited Iterable.
     */
    @Override
    List<UpgradeSchedule> findAll();

    /**
     * Single result: null when the upgrade has no schedule, an exception if it has several.
     */
    @Query("select u from UpgradeSchedule u join fetch u.upgrade where u.upgrade.upgradeId = ?1")
    UpgradeSchedule findByUpgradeId(String upgradeId);

    /**
     * Returns all schedules in the order given by the caller's Sort.
     */
    @Query("select u from UpgradeSchedule u")
    List<UpgradeSchedule> findUpgradeSchedules(Sort clusterIdSort);

    /**
     * Native truncate, so schedules already loaded in the persistence context keep their old
     * state.
     */
    @Modifying
    @Query(value = "truncate table upgrade_schedule", nativeQuery = true)
    void truncateUpgradeSchedule();

    /**
     * Matches on the upgrade_id column rather than the schedule's own id, sets all three values
     * together and returns the number of rows updated.
     */
    @Modifying
    @Query(value = "update upgrade_schedule set scheduled_time = ?2, start_switchover_time = ?3, switchover_type=?4 where upgrade_id = ?1", nativeQuery = true)
    int updateUpgradeScheduleById(String upgradeId, Date scheduledTime, Date startSwitchoverTime, String switchoverType);

    /**
     * Flips the switchover-initiated flag for the schedule of one upgrade.
     */
    @Modifying
    @Query(value = "update upgrade_schedule set is_switchover_initiated = ?2 where upgrade_id = ?1", nativeQuery = true)
    void updateIsSwitchoverInitiated(String upgradeId, boolean IsSwitchoverInitiated);
}
