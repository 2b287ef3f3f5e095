package com.vmware.evo.sddc.common.plugin.model.contract;

import java.util.UUID;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Common base of the plugin contract inputs: the id of the execution the input belongs to, null
 * when the input was made without one.
 */
@Getter
@Setter
@NoArgsConstructor
public class BlankContractClass {

    private UUID executionId;

    /**
     * Sits beside the Lombok no-argument constructor, which leaves executionId null until
     * setExecutionId is called.
     */
    public BlankContractClass(UUID executionId) {
        this.executionId = executionId;
    }
}
