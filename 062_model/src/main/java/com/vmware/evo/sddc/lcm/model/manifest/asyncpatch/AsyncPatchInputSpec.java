package com.vmware.evo.sddc.lcm.model.manifest.asyncpatch;

import jakarta.validation.Valid;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An async patch input spec as the async patch tool writes it: the actions to enable and the
 * tool's own configuration.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AsyncPatchInputSpec {
    /**
     * Each action is validated in turn; a null or empty list passes.
     */
    @Valid
    private List<AsyncPatchAction> actions;
    /**
     * A free-form map that validation does not check.
     */
    private Map<String, Object> apToolConfig;
}
