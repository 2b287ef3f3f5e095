package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.machinedetails.MachineDetails;

import java.util.Optional;

/**
 * This interface should provide basic functionality to perform
 * CRUD operations on {@link com.vmware.evo.sddc.lcm.model.machinedetails}
 * objects.
 *
 */
public interface MachineDetailsClient {

    /**
     * Retrieves all information about this machine such as uuid,
     * hostname, etc. from the DB
     */
    Optional<MachineDetails> getMachineDetails();

    /**
     * Saves the information about this machine to the DB
     */
    void saveMachineDetails(MachineDetails machineDetails);
}
