/*
 * Keeps the machine id in the depot service secret through DepotServiceSecretManager.
 * initializeMachineId checks for an id through getMachineId and only when none is found generates
 * one and stores it. A LocalizableRuntimeException during that step is logged and swallowed, so a
 * failure does not stop the caller. storeMachineId ignores null and otherwise saves a secret built
 * with only the machine id set.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.depot_auth.MachineIdService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.DepotServiceSecretManager;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.model.DepotServiceSecret;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class FdsMachineIdServiceImpl implements MachineIdService {

    private final DepotServiceSecretManager secretManager;

    @Override
    public String getMachineId() {
        // Reads the whole secret on every call; there is no caching here.
        return secretManager.getDepotServiceSecret().getMachineId();
    }

    @Override
    public void storeMachineId(String machineId) {
        if (machineId != null) {
            secretManager.saveOrUpdateDepotServiceSecret(DepotServiceSecret.builder().machineId(machineId).build());
        }
    }

    @Override
    public boolean isMachineIdExists() {
        return getMachineId() != null;
    }

    @Override
    public void initializeMachineId() {
        try {
            if (!isMachineIdExists()) {
                log.debug("Initializing machine id");
                storeMachineId(generateMachineId());
            }
        } catch (LocalizableRuntimeException e) {
            log.error("Failed to store machine id", e);
        }
    }
}
