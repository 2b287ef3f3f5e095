package com.vmware.evo.sddc.lcm.model.manifest.asyncpatch;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One action of an async patch input spec and its configuration, whose subtype matches the action.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AsyncPatchAction {
    @NotNull
    private ActionType action;
    @Valid
    private Configuration configuration;
}
