/*
 * Queries personalities by id, name, type, checksum or Specification, or by the base image, add-on
 * or components they contain, and empties the personality table with one query per database. Name,
 * type and checksum lookups return collections, so several personalities may share those values.
 */
package com.vmware.evo.sddc.lcm.dal.controller.personality;

import com.vmware.evo.sddc.lcm.dal.model.personality.Personality;

import java.util.Collection;

import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
@SuppressWarnings("checkstyle:MultipleStringLiterals")
public interface PersonalityRepository extends  CrudRepository<Personality, String> {

    @Query("select p from Personality p where p.personalityId = ?1")
    Personality findByPersonalityId(String personalityId);

    @Query("select p from Personality p where p.personalityName = ?1")
    Collection<Personality> findByPersonalityName(String personalityName);

    /**
     * Returns every personality matching the criteria the given Specification builds.
     */
    Collection<Personality> findAll(Specification<Personality> spec);

    /**
     * Fetch joins are inner, so a personality without a base image is never returned.
     */
    @Deprecated
    @Query("select p from Personality p join fetch p.baseImage b where b.version = ?1")
    Collection<Personality> findByPersonalityBaseImageVersion(String baseImageVerison);

    @Deprecated
    @Query("select p from Personality p join fetch p.addOn a where a.name = ?1 and a.version =?2")
    Collection<Personality> findByPersonalityAddOnNameAndVersion(String addOnName, String addOnVersion);

    /**
     * A personality can list many components and the join yields a row per matching component;
     * distinct keeps each personality once.
     */
    @Deprecated
    @Query("select distinct p from Personality p join p.components c where c.name = ?1 and c.version =?2")
    Collection<Personality> findByPersonalityComponentNameAndVersion(String componentName, String componentVersion);

    @Query("select p from Personality p where p.type = ?1")
    Collection<Personality> findByPersonalityType(String personalityTypeGeneral);

    @Modifying
    @Query(value = "delete from personality", nativeQuery = true)
    void truncatePersonalityForH2();

    @Modifying
    @Query(value = "truncate table personality cascade", nativeQuery = true)
    void truncatePersonalityForPostgres();

    @Query("select p from Personality p where p.checksum = ?1")
    Collection<Personality> findByChecksum(String aCheckSum);
}
