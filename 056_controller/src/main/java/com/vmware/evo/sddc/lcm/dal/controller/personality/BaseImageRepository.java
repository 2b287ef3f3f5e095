/*
 * Looks up base images by version and empties the base_image table through an H2 delete or a
 * PostgreSQL cascading truncate.
 */
package com.vmware.evo.sddc.lcm.dal.controller.personality;

import com.vmware.evo.sddc.lcm.dal.model.personality.BaseImage;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BaseImageRepository extends CrudRepository<BaseImage, String> {

    /**
     * Returns null when no base image has this version and fails if several do.
     */
    @Query("select b from BaseImage b where b.version = ?1")
    BaseImage findByBaseImageVersion(String baseImageVerison);

    @Modifying
    @Query(value = "delete from base_image", nativeQuery = true)
    void truncateBaseImageForH2();

    @Modifying
    @Query(value = "truncate table base_image cascade", nativeQuery = true)
    void truncateBaseImageForPostgres();
}
