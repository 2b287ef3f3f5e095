/*
 * Looks up add-ons by name and version and empties the addon table, with separate queries for H2
 * and PostgreSQL.
 */
package com.vmware.evo.sddc.lcm.dal.controller.personality;

import com.vmware.evo.sddc.lcm.dal.model.personality.AddOn;
import com.vmware.evo.sddc.lcm.dal.model.personality.AddOnId;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AddOnRepository extends
    CrudRepository<AddOn, AddOnId> {
  
    /*
     * @Query annotation allows to execute HQL, JPA Query Language, queries defined in the repository interfaces.
     */
    @Query("select a from AddOn a where a.name = ?1 and a.version = ?2")
    AddOn findByAddOnNameAndVersion(String addOnName, String addOnVersion);

    /**
     * Both emptying queries are native and modifying, so they need a caller transaction; the
     * PostgreSQL one cascades to tables referencing addon.
     */
    @Modifying
    @Query(value = "delete from addon", nativeQuery = true)
    void truncateAddOnForH2();

    @Modifying
    @Query(value = "truncate table addon cascade", nativeQuery = true)
    void truncateAddOnForPostgres();
}
