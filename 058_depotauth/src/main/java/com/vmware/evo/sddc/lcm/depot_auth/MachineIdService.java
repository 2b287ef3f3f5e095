/*
 * Contract for creating, storing and checking a per-machine identifier. The default generator
 * returns a random UUID string.
 */
package com.vmware.evo.sddc.lcm.depot_auth;

import java.util.UUID;

public interface MachineIdService {

    default String generateMachineId() {
        return UUID.randomUUID().toString();
    }

    String getMachineId();

    void storeMachineId(String machineId);

    void initializeMachineId();

    boolean isMachineIdExists();

}
