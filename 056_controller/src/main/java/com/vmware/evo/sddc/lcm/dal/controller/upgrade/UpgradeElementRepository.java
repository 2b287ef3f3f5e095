/*
 * Reads and clears the upgrade elements that make up each upgrade. Every query fetch-joins the
 * element's upgrade and bundle, so both come back loaded in the same query; because those joins
 * are inner, elements without an upgrade or a bundle never appear. Ordering comes from a Sort
 * argument supplied by the caller. Two clearing methods exist, one per database, and the caller
 * picks the one matching the running database.
 */
package com.vmware.evo.sddc.lcm.dal.controller.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UpgradeElementRepository extends CrudRepository<UpgradeElement, Long> {

    @Query("select u from UpgradeElement u join fetch u.upgrade join fetch u.bundle where u.upgrade.upgradeId IN (:upgradeIds)")
    List<UpgradeElement> findByUpgradeIds(@Param("upgradeIds") List<String> upgradeIds, Sort bundleElementOrder);

    /**
     * The single-upgrade form of the lookup above, ordered by the caller's Sort.
     */
    @Query("select u from UpgradeElement u join fetch u.upgrade join fetch u.bundle where u.upgrade.upgradeId = ?1")
    List<UpgradeElement> findByUpgradeId(String upgradeId, Sort bundleElementOrderSort);

    /**
     * The subquery draws from the same upgrade association, so the result is every element
     * reachable through the joins, ordered by the Sort.
     */
    @Query("select u from UpgradeElement u join fetch u.upgrade join fetch u.bundle where u.upgrade.upgradeId in (select u.upgrade.upgradeId from u.upgrade)")
    List<UpgradeElement> findUpgradeElements(Sort endTimeSort);

    /**
     * Matches the id as a substring of the upgrade's JSON text, so id vc-1 also matches JSON
     * containing vc-10.
     */
    @Query("select u from UpgradeElement u join fetch u.upgrade join fetch u.bundle where u.upgrade.upgradeId in (select u.upgrade.upgradeId from u.upgrade) and u.upgrade.json like %?1%")
    List<UpgradeElement> findUpgradeElementsByVCenterID(String id, Sort endTimeSort);

    /**
     * Collects every element of the resource across all upgrades.
     */
    @Query("select u from UpgradeElement u join fetch u.upgrade join fetch u.bundle where u.resourceType = ?1 and u.resourceId = ?2")
    Collection<UpgradeElement> findByResourceTypeAndResourceId(String resourceType, String resourceId);

    /**
     * Single result for the four-way key: null when no row matches and an exception if several do.
     */
    @Query("select u from UpgradeElement u join fetch u.upgrade join fetch u.bundle where u.upgrade.upgradeId = ?1 " +
            "and u.bundleElementOrder = ?2 and u.resourceType = ?3 and u.resourceId = ?4")
    UpgradeElement findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(String upgradeId, int bundleElementOrder,
                                                                                    String resourceType, String resourceId);

    /**
     * Like the previous lookup without bundleElementOrder, so it expects one element per upgrade
     * and resource.
     */
    @Query("select u from UpgradeElement u join fetch u.upgrade join fetch u.bundle where u.upgrade.upgradeId = ?1 " +
            "and u.resourceType = ?2 and u.resourceId = ?3")
    UpgradeElement findUpgradeElementByUpgradeIdAndResourceTypeAndResourceId(String upgradeId, String resourceType, String resourceId);

    /**
     * Deletes the rows with plain SQL, for H2.
     */
    @Modifying
    @Query(value = "delete from upgrade_element" /* h2database dbms */, nativeQuery = true)
    void truncateUpgradeElementForH2();

    /**
     * The PostgreSQL form: truncate with cascade also empties tables whose foreign keys reference
     * upgrade_element.
     */
    @Modifying
    @Query(value = "truncate table upgrade_element cascade" /* postgresql dbms */, nativeQuery = true)
    void truncateUpgradeElementForPostgres();

}
