/*
 * Keeps personality upload records and finds them by the id or name of their personality, fetching
 * the personality in the same query; a native truncate empties the table.
 */
package com.vmware.evo.sddc.lcm.dal.controller.personality;

import com.vmware.evo.sddc.lcm.dal.model.personality.PersonalityUpload;

import java.util.List;

import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PersonalityUploadRepository extends CrudRepository<PersonalityUpload, String> {

    @Query("select p from PersonalityUpload p join fetch p.personality where p.personality.personalityId = ?1")
    List<PersonalityUpload> findByPersonalityId(String personalityId, Sort sort);

    /**
     * Several personalities may share a name, so uploads of all of them come back, ordered by the
     * given Sort.
     */
    @Query("select p from PersonalityUpload p join fetch p.personality where p.personality.personalityName = ?1")
    List<PersonalityUpload> findByPersonalityName(String personalityName, Sort sort);

    @Modifying
    @Query(value = "truncate table personality_upload", nativeQuery = true)
    void truncatePersonalityUpload();

}
