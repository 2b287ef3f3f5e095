/*
 * Abstract base for manifest configuration payloads; Jackson picks the concrete subclass by
 * deduction, from which property names a JSON object carries.
 */
package com.vmware.evo.sddc.lcm.model.manifest.asyncpatch;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.DEDUCTION)
@JsonSubTypes({
        @JsonSubTypes.Type(value = EnablePatchConfig.class),
        @JsonSubTypes.Type(value = SddcServiceHotPatchConfig.class),
        @JsonSubTypes.Type(value = EnableTargetVcfVersionConfig.class)
})
public abstract class Configuration {
}
