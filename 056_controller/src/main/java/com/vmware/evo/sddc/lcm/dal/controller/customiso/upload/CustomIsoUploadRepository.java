/*
 * Tracks upload records for custom ISOs, found by ISO id or name and deleted by name.
 */
package com.vmware.evo.sddc.lcm.dal.controller.customiso.upload;

import com.vmware.evo.sddc.lcm.dal.model.customiso.upload.CustomIsoUpload;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface CustomIsoUploadRepository extends CrudRepository<CustomIsoUpload, String> {

    @Override
    List<CustomIsoUpload> findAll();

    /**
     * Returns null when no upload has this ISO id; more than one match makes the call fail.
     */
    @Query("select c from CustomIsoUpload c where c.customIsoId = ?1")
    CustomIsoUpload findByCustomIsoId(String customIsoId);

    @Query("select c from CustomIsoUpload c where c.customIsoName = ?1")
    List<CustomIsoUpload> findByCustomIsoName(String customIsoName);

    /**
     * Opens its own transaction, so it can be called without one; as a JPQL bulk delete it runs as
     * a single statement and does not update entities already loaded in the persistence context.
     */
    @Transactional
    @Modifying
    @Query("delete from CustomIsoUpload c where c.customIsoName = ?1")
    void deleteByCustomIsoName(String customIsoName);

}
