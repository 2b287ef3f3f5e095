/*
 * Exposes only the inherited CrudRepository methods for machine details records keyed by a Long
 * id.
 */
package com.vmware.evo.sddc.lcm.dal.controller.machinedetails;

import com.vmware.evo.sddc.lcm.dal.model.machinedetails.MachineDetails;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface MachineDetailsRepository extends CrudRepository<MachineDetails, Long> {

}
