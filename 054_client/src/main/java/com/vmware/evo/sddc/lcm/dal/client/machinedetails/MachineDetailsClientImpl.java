/*
 * Stores and reads one machine-details record, whose service model carries only a machine ID,
 * converting between the persistence entity and that model. getMachineDetails returns the first
 * stored row. saveMachineDetails inserts a row only when the table is empty; otherwise it rewrites
 * the first row's machine ID in place.
 */
package com.vmware.evo.sddc.lcm.dal.client.machinedetails;

import com.vmware.evo.sddc.lcm.dal.client.spi.MachineDetailsClient;
import com.vmware.evo.sddc.lcm.dal.controller.machinedetails.MachineDetailsRepository;
import com.vmware.evo.sddc.lcm.model.machinedetails.MachineDetails;

import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.IterableUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class MachineDetailsClientImpl implements MachineDetailsClient {

    private final MachineDetailsRepository machineDetailsRepository;

    @Autowired
    public MachineDetailsClientImpl(final MachineDetailsRepository machineDetailsRepository) {
        this.machineDetailsRepository = machineDetailsRepository;
    }

    @Override
    public Optional<MachineDetails> getMachineDetails() {
        final Iterable<com.vmware.evo.sddc.lcm.dal.model.machinedetails.MachineDetails> machineDetails
                = machineDetailsRepository.findAll();

        // Rows after the first are ignored. An empty table yields Optional.empty(), which the
        // trace line below logs as null.
        final Optional<MachineDetails> optionalMachineDetails = IterableUtils.isEmpty(machineDetails)
                ? Optional.empty()
                : Optional.of(toServiceModel(machineDetails.iterator().next()));

        log.trace("Getting machine details: {}", optionalMachineDetails.orElse(null));

        return optionalMachineDetails;
    }

    @Override
    public void saveMachineDetails(final MachineDetails machineDetails) {
        final Iterable<com.vmware.evo.sddc.lcm.dal.model.machinedetails.MachineDetails> machineDetailsIterable
                = machineDetailsRepository.findAll();

        log.debug("Saving machine details: {}", machineDetails);

        // An empty table gets a fresh entity built by toDalModel. Otherwise the first existing
        // entity is reused, so only its machineId changes and any further rows are left untouched.
        if (IterableUtils.isEmpty(machineDetailsIterable)) {
            machineDetailsRepository.save(toDalModel(machineDetails));
        } else {
            final com.vmware.evo.sddc.lcm.dal.model.machinedetails.MachineDetails existingMachineDetails
                    = machineDetailsIterable.iterator().next();
            existingMachineDetails.setMachineId(machineDetails.getMachineId());
            machineDetailsRepository.save(existingMachineDetails);
        }
    }

    /**
     * Only the machine ID is copied, here and in toDalModel below.
     */
    private MachineDetails toServiceModel (
            final com.vmware.evo.sddc.lcm.dal.model.machinedetails.MachineDetails machineDetails) {
        return MachineDetails.builder()
                .machineId(machineDetails.getMachineId())
                .build();
    }

    private com.vmware.evo.sddc.lcm.dal.model.machinedetails.MachineDetails toDalModel (
            final MachineDetails sMachineDetails) {
        final com.vmware.evo.sddc.lcm.dal.model.machinedetails.MachineDetails machineDetails
                = new com.vmware.evo.sddc.lcm.dal.model.machinedetails.MachineDetails();
        machineDetails.setMachineId(sMachineDetails.getMachineId());
        return machineDetails;
    }
}
