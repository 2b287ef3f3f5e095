/*
 * Holds the ChildUpgradeAndScope entities, adding only a bulk wipe of their table to the inherited
 * CRUD methods.
 */
package com.vmware.evo.sddc.lcm.dal.controller.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.ChildUpgradeAndScope;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

/**
 * The wipe is native SQL, so it skips the JPA persistence context and entities already loaded in
 * memory are not updated.
 */
@Repository
public interface ChildUpgradeAndScopeRepository extends CrudRepository<ChildUpgradeAndScope, String> {
    /**
     * Delete all remaining ChildUpgradeAndScope rows by truncating the table.
     */
    @Modifying
    @Query(value = "truncate table child_upgrade_and_scope", nativeQuery = true)
    void truncateChildUpgradeAndScope();
}
