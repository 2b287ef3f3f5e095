/*
 * Spring Data repository for StandaloneEsxUpgrade rows, queried by esxId or by the linked
 * upgrade's upgradeId, with that upgrade fetched in the same query.
 */
package com.vmware.evo.sddc.lcm.dal.controller.upgrade.standalone.esx;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.standalone.esx.StandaloneEsxUpgrade;

import java.util.List;

import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface StandaloneEsxUpgradeRepository extends CrudRepository<StandaloneEsxUpgrade, Long> {

    /**
     * May return several rows for one esxId, ordered by the given Sort.
     */
    @Query("select s from StandaloneEsxUpgrade s join fetch s.upgrade where s.esxId = ?1")
    List<StandaloneEsxUpgrade> findByEsxId(String esxId, Sort sort);

    /**
     * Single result: null when none matches, an exception when several share the upgradeId.
     */
    @Query("select s from StandaloneEsxUpgrade s join fetch s.upgrade where s.upgrade.upgradeId = ?1")
    StandaloneEsxUpgrade findByUpgradeId(String upgradeId);


    /**
     * Native truncate removes every row of standalone_esx_upgrade.
     */
    @Modifying
    @Query(value = "truncate table standalone_esx_upgrade", nativeQuery = true)
    void truncateStandaloneEsxUpgrade();

}
