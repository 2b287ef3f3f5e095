/*
 * Finds components by name and version and empties the component table with an H2 delete or a
 * PostgreSQL cascading truncate.
 */
package com.vmware.evo.sddc.lcm.dal.controller.personality;

import com.vmware.evo.sddc.lcm.dal.model.personality.Component;
import com.vmware.evo.sddc.lcm.dal.model.personality.ComponentId;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ComponentRepository extends
    CrudRepository<Component, ComponentId> {

    @Query("select c from Component c where c.name = ?1 and c.version = ?2")
    Component findByComponentNameAndVersion(String name, String version);

    @Modifying
    @Query(value = "delete from component", nativeQuery = true)
    void truncateComponentForH2();

    /**
     * The cascade also truncates every table with a foreign key to component, so dependent rows go
     * too.
     */
    @Modifying
    @Query(value = "truncate table component cascade", nativeQuery = true)
    void truncateComponentForPostgres();
}
