/*
 * Finds and maintains upgrade records, each loaded together with its bundle through a fetch join,
 * so an upgrade without a bundle never shows up in those queries. Queries filter by status,
 * bundle, domain, time or text inside the upgrade's stored JSON. Several queries take optional
 * filters where a null argument switches that condition off. Bulk deletes and updates run straight
 * against the table, and the clearing methods come in H2 and PostgreSQL forms, one per database.
 */
package com.vmware.evo.sddc.lcm.dal.controller.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface UpgradeRepository extends CrudRepository<Upgrade, String> {

    @Query("select u from Upgrade u join fetch u.bundle where u.upgradeStatus = ?1")
    Collection<Upgrade> findByUpgradeStatus(String status);

    /**
     * Status is matched against the collection, and the end time must be strictly earlier than the
     * given long.
     */
    @Query("select u from Upgrade u join fetch u.bundle where u.upgradeStatus in ?1 and u.endTime < ?2")
    Collection<Upgrade> findByUpgradeStatusAndBeforeEndTime(Collection<String> status, long date);

    @Query("select u from Upgrade u join fetch u.bundle where u.bundleType = ?1 and u.upgradeStatus = ?2")
    Collection<Upgrade> findByBundleTypeAndUpgradeStatus(String type, String status);

    @Query("select u from Upgrade u join fetch u.bundle as b where b.bundleId = ?1 and u.upgradeStatus = ?2")
    Collection<Upgrade> findByBundleIdAndUpgradeStatus(String bundleId, String status);

    @Query("select u from Upgrade u join fetch u.bundle as b where b.bundleId in ?1 and u.upgradeStatus = ?2")
    Collection<Upgrade> findByBundleIdsAndUpgradeStatus(Collection<String> bundleId, String status);

    @Query("select u from Upgrade u join fetch u.bundle as b where b.bundleId = ?1")
    Collection<Upgrade> findByBundleId(String bundleId);
    
    /**
     * Inclusive: an upgrade scheduled exactly at the given date is due.
     */
    @Query("select u from Upgrade u join fetch u.bundle where u.upgradeStatus = ?1 and u.scheduledTime <= ?2")
    Collection<Upgrade> findByUpgradeStatusAndScheduledTimeBefore(String status, Date scheduledBefore);

    /**
     * Substring match of the id inside the JSON text; any JSON that happens to contain the id
     * matches, wherever it appears.
     */
    @Query("select u from Upgrade u join fetch u.bundle where u.json like %?1%")
    Collection<Upgrade> findUpgradesByVCenterId(String id);

    /**
     * An upgrade qualifies if either its end time or its scheduled time is at or after the given
     * time, as long as its status is in the collection.
     */
    @Query("select u from Upgrade u join fetch u.bundle where u.upgradeStatus in ?1 and (u.endTime >= ?2 or u.scheduledTime >= ?2)")
    Collection<Upgrade> findByUpgradeStatusAndScheduledTimeOrEndTimeAfter(Collection<String> status, Date time);

    /**
     * A JPQL bulk delete that removes rows directly, without loading entities, so JPA cascades and
     * loaded entities are not touched.
     */
    @Modifying
    @Query("delete from Upgrade u where u.upgradeStatus in ?1 and u.endTime < ?2")
    void deleteCompletedUpgradesBeforeEndTime(Collection<String> status, Date time);

    /**
     * Inclusive lower bound on scheduledTime, combined with a bundle type and a set of statuses.
     */
    @Query("select u from Upgrade u join fetch u.bundle where u.bundleType = ?1 and u.upgradeStatus in ?2 and u.scheduledTime >= ?3")
    Collection<Upgrade> findByBundleTypeAndUpgradeStatusAndScheduledTimeAfter(String bundleType,
                                                                              Collection<String> statuses, Date date);

    /**
     * Clears the upgrade table on H2 with a plain delete.
     */
    @Modifying
    @Query(value = "delete from upgrade" /* h2database dbms */, nativeQuery = true)
    void truncateUpgradeForH2();

    /**
     * On PostgreSQL, the cascade also empties tables whose foreign keys point at upgrade.
     */
    @Modifying
    @Query(value = "truncate table upgrade cascade" /* postgresql dbms */, nativeQuery = true)
    void truncateUpgradeForPostgres();

    @Query("select u from Upgrade u join fetch u.bundle as b where b.bundleId = ?1 and b.bundleType = ?2")
    Collection<Upgrade> findByBundleIdAndBundleType(String bundleId, String bundleType);

    @Query("select u from Upgrade u join fetch u.bundle as b where b.bundleId = ?1 and b.bundleType = ?2 and u.upgradeStatus = ?3")
    Collection<Upgrade> findByBundleIdAndBundleTypeAndUpgradeStatus(String bundleId, String bundleType, String status);

    @Query("select u from Upgrade u join fetch u.bundle as b where b.bundleType = ?1")
    Collection<Upgrade> findByBundleType(String bundleType);

    /**
     * Both patterns must hold: the JSON contains the literal text parentId and also contains the
     * given id.
     */
    @Query("select u from Upgrade u join fetch u.bundle where u.json like '%parentId%' and u.json like %?1%")
    Collection<Upgrade> findUpgradesByParentUpgradeId(String parentId);

    /**
     * PostgreSQL-only native query: it casts the spec JSON to jsonb, turns each entry of
     * esxClusterUpgradeSpecs into its own row and reads its clusterId. For example, specs holding
     * clusters c1 and c2, checked against ids c2 and c3, give the set {c2}. Only VMWARE_SOFTWARE
     * cluster-targeted upgrades in the given statuses count.
     */
    @Query(value = "SELECT DISTINCT spec ->> 'clusterId' AS clusterId\n"
        + "FROM upgrade\n"
        + "CROSS JOIN jsonb_array_elements(upgrade_spec_json::jsonb -> 'esxClusterUpgradeSpecs') AS spec\n"
        + "WHERE bundle_type = 'VMWARE_SOFTWARE'\n"
        + "  AND upgrade_status IN (:upgradeStatuses)\n"
        + "  AND upgrade_spec_json::jsonb ->> 'targetType' = 'CLUSTER'\n"
        + "  AND spec ->> 'clusterId' IN (:clusterIds)\n", nativeQuery = true)
    Set<String> findClustersMarkedForUpgrade(List<String> upgradeStatuses, List<String> clusterIds);

    /**
     * Matches upgrades of one domain whose status is in the given collection.
     */
    @Query("select u from Upgrade u join fetch u.bundle where u.domainId = ?1 and u.upgradeStatus in ?2")
    Collection<Upgrade> findByDomainAndUpgradeStatus(String domainId, Collection<String> statuses);

    /**
     * AND binds tighter than OR, so inside the parentheses this reads as the domain itself, or an
     * associated domain whose JSON holds NSX-T input specs; the status filter then applies to
     * both.
     */
    @Query("select u from Upgrade u join fetch u.bundle where (u.domainId = ?1 or u.domainId in ?2 and u.json like '%nsxtUpgradeUserInputSpecs%') and u.upgradeStatus in ?3")
    Collection<Upgrade> findByDomainAndNsxAssociatedDomainsAndUpgradeStatus(String domainId, Collection<String> nsxAssociatedDomainIds, Collection<String> statuses);

    /**
     * Returns upgrades lacking either the parent id or the domain id.
     */
    @Query("select u from Upgrade u join fetch u.bundle where u.parentId is null or u.domainId is null")
    Collection<Upgrade> findUpgradesByNullParentIdDomainId();

    /**
     * Native update of the parent and domain ids for one upgrade id; the return value is the
     * number of rows changed, 0 when the id is unknown.
     */
    @Transactional
    @Modifying
    @Query(value = "update upgrade set parent_id = ?2, domain_id = ?3 where upgrade_id = ?1", nativeQuery = true)
    int updateParentDomainIds(String id, String parentId, String domainId);

    /**
     * Each ?n is null test turns a filter off: with status null and bundle b1, all upgrades of the
     * domain that use bundle b1 are returned, whatever their status.
     */
    @Query("select u from Upgrade u join fetch u.bundle as b where u.domainId = ?1 " +
            "and (?2 is null or u.upgradeStatus = ?2) " +
            "and (?3 is null or b.bundleId = ?3) " +
            "and (?4 is null or b.bundleType = ?4)")
    Collection<Upgrade> findByDomainAndStatusAndBundle(String domainId, String status, String bundleId, String bundleType);

    /**
     * The same filter pattern, but with status matched against a list of values.
     */
    @Query("select u from Upgrade u join fetch u.bundle as b where u.domainId = ?1 " +
            "and (?2 is null or u.upgradeStatus in (?2)) " +
            "and (?3 is null or b.bundleId = ?3) " +
            "and (?4 is null or b.bundleType = ?4)")
    Collection<Upgrade> findByDomainAndStatusesAndBundle(String domainId, List<String> status, String bundleId,
                                                         String bundleType);

    /**
     * The parentheses make the domain or associated-domain test one condition before the optional
     * status, bundle id and bundle type filters are applied.
     */
    @Query("select u from Upgrade u join fetch u.bundle as b where (u.domainId = ?1 or (u.domainId in ?2 and u.json like '%nsxtUpgradeUserInputSpecs%')) " +
            "and (?3 is null or u.upgradeStatus = ?3) " +
            "and (?4 is null or b.bundleId = ?4) " +
            "and (?5 is null or b.bundleType = ?5)")
    Collection<Upgrade> findByDomainAndNsxAssociatedDomainsAndStatusAndBundle(String domainId, Collection<String> nsxAssociatedDomainIds,
                                                                               String status, String bundleId, String bundleType);

    /**
     * Like the previous query, with the status filter taking a list.
     */
    @Query("select u from Upgrade u join fetch u.bundle as b where (u.domainId = ?1 or (u.domainId in ?2 and u.json like '%nsxtUpgradeUserInputSpecs%')) " +
            "and (?3 is null or u.upgradeStatus in (?3)) " +
            "and (?4 is null or b.bundleId = ?4) " +
            "and (?5 is null or b.bundleType = ?5)")
    Collection<Upgrade> findByDomainAndNsxAssociatedDomainsAndStatusesAndBundle(String domainId, Collection<String> nsxAssociatedDomainIds,
                                                                                List<String> statuses, String bundleId, String bundleType);
}
