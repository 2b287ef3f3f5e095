package com.vmware.evo.sddc.lcm.tools.downloadservice.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A binary or artifact that a task works on, named by its id.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Resource {

    /**
     * Tells whether the id names a binary or an artifact.
     */
    public enum Type {
        BINARY,
        ARTIFACT
    }

    private String id;
    private Type type;
}
