/*
 * Describes a dependency on a named resource, with an optional state and an optional flag;
 * equality and hashing ignore the flag.
 */
package com.vmware.evo.sddc.orchestrator.model;

import jakarta.validation.constraints.NotNull;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Builder
@Data
public class ResourceDependency {
    @NotNull(message = "Resource in a resource dependency cannot be null")
    private String resource;
    private String state;
    @EqualsAndHashCode.Exclude
    private Boolean optional;

    /**
     * A null flag reads as false.
     */
    public boolean getOptional() {
        return optional != null ? optional : false;
    }
}
