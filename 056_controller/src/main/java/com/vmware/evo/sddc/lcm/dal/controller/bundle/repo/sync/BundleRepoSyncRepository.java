/*
 * Persists bundle repository sync records through the inherited create, read, update and delete
 * methods, plus one native query that empties the whole table.
 */
package com.vmware.evo.sddc.lcm.dal.controller.bundle.repo.sync;

import com.vmware.evo.sddc.lcm.dal.model.bundle.repo.sync.BundleRepoSync;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BundleRepoSyncRepository extends CrudRepository<BundleRepoSync, String> {

    @Modifying
    @Query(value = "truncate table bundle_repo_sync", nativeQuery = true)
    void truncateBundleRepoSync();

}
