/*
 * Reads and clears the stages of upgrade elements. Each query fetch-joins the owning element, and
 * ordering comes from the caller's Sort.
 */
package com.vmware.evo.sddc.lcm.dal.controller.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeStage;

import java.util.List;

import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UpgradeStageRepository extends CrudRepository<UpgradeStage, Long> {

    /**
     * The ids are bound by name and matched with IN; the Sort orders the stages.
     */
    @Query("select u from UpgradeStage u join fetch u.upgradeElement where u.upgradeElement.id IN (:upgradeElementIds)")
    List<UpgradeStage> findByUpgradeElementIds(@Param("upgradeElementIds") List<Long> upgradeElementIds,
                                               Sort upgradeStageOrder);

    @Query("select u from UpgradeStage u join fetch u.upgradeElement where u.upgradeElement.id = ?1")
    List<UpgradeStage> findByUpgradeElementId(Long upgradeElementId, Sort upgradeStageOrder);

    /**
     * The nested subqueries draw from the stage's own element and upgrade, so the result is every
     * stage reachable through those joins, sorted.
     */
    @Query("select u from UpgradeStage u join fetch u.upgradeElement where u.upgradeElement.id in " +
            "(select u.upgradeElement.id from u.upgradeElement where u.upgradeElement.upgrade.upgradeId " +
            "in (select  u.upgradeElement.upgrade.upgradeId from u.upgradeElement.upgrade))")
    List<UpgradeStage> findAllUpgrades(Sort upgradeStageOrder);

    /**
     * Returns a list, since more than one stage of an element can share a name.
     */
    @Query("select u from UpgradeStage u join fetch u.upgradeElement where u.upgradeElement.id = ?1 and u.name = ?2")
    List<UpgradeStage> findByUpgradeElementIdAndName(Long upgradeElementId, String name);

    /**
     * Native truncate of the stage table, bypassing the persistence context.
     */
    @Modifying
    @Query(value = "truncate table upgrade_stage", nativeQuery = true)
    void truncateUpgradeStage();

}
