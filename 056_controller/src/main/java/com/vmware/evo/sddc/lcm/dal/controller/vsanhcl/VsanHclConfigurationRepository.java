/*
 * CRUD repository for VsanHclConfiguration with String ids; only inherited CrudRepository
 * operations exist.
 */
package com.vmware.evo.sddc.lcm.dal.controller.vsanhcl;

import com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclConfiguration;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface VsanHclConfigurationRepository extends CrudRepository<VsanHclConfiguration, String> {
}
