/*
 * CRUD repository for VsanHclAttributes with Long ids; only inherited CrudRepository operations
 * exist.
 */
package com.vmware.evo.sddc.lcm.dal.controller.vsanhcl;

import com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclAttributes;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface VsanHclAttributesRepository extends CrudRepository<VsanHclAttributes, Long> {

}
