/*
 * Spring Data CRUD repository for VumBundleUpload rows keyed by VumBundleUploadId, adding a lookup
 * by file checksum and vCenter id and a native statement that empties the whole table.
 */
package com.vmware.evo.sddc.lcm.dal.controller.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.VumBundleUpload;
import com.vmware.evo.sddc.lcm.dal.model.upgrade.VumBundleUploadId;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface VumBundleUploadRepository extends CrudRepository<VumBundleUpload, VumBundleUploadId> {

    /**
     * Single-entity result: Spring Data returns null when nothing matches and throws if more than
     * one row has this checksum and vCenter id.
     */
    @Query("select u from VumBundleUpload u where u.fileCheckSum = ?1 and u.vCenterId = ?2")
    VumBundleUpload findVumBundleUploadByFileChecksumAndVcenterId(String checksum, String vcenterId);

    @Modifying
    @Query(value = "truncate table vum_bundle_upload", nativeQuery = true)
    void truncateVumBundleUploadForPostgres();

}
