/*
 * Provides this machine's identifier from the stored machine details and caches it in the instance
 * after the first successful read. getMachineId throws LcmException when nothing is stored, and
 * initializeMachineId stores a random UUID when no identifier exists yet.
 */
package com.vmware.evo.sddc.lcm.bundle.download.depot;

import com.vmware.evo.sddc.lcm.dal.client.spi.MachineDetailsClient;
import com.vmware.evo.sddc.lcm.depot_auth.MachineIdService;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.machinedetails.MachineDetails;

import java.util.UUID;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class LcmMachineIdServiceImpl implements MachineIdService {
    private final MachineDetailsClient machineDetailsClient;

    private String machineId;

    @Override
    public String getMachineId() {
        retrieveMachineId();
        if (machineId == null) {
            log.debug("Machine ID not present. Possible common-svcs inventory sync in progress.");
            throw new LcmException(LcmErrorCode.MACHINE_ID_NOT_AVAILABLE);
        }
        return machineId;
    }

    /**
     * Saves through the client without touching the cached value, so once a value is cached,
     * getMachineId keeps returning it.
     */
    public void storeMachineId(final String machineId) {
        machineDetailsClient.saveMachineDetails(new MachineDetails(machineId));
    }

    public void initializeMachineId() {
        if (!isMachineIdExists()) {
            machineDetailsClient.saveMachineDetails(new MachineDetails(UUID.randomUUID().toString()));
        }
    }

    private void retrieveMachineId() {
        // The lookup is retried on every call until a value is found; after that the cached value
        // is never read again.
        if (machineId == null) {
            machineDetailsClient.getMachineDetails().ifPresent(id -> machineId = id.getMachineId());
        }
    }

    public boolean isMachineIdExists() {
        retrieveMachineId();
        return machineId != null;
    }
}
