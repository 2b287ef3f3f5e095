/*
 * Holds one artifact's identity, component, version, release date, total size and partial flag,
 * with Lombok-generated accessors and a builder.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.artifacts.model;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class Artifact {

    private String id;
    private String component;
    private Long releaseDate;
    private String componentFullName;
    private Long totalSize;
    private String componentVersion;
    private Boolean isPartial;

}
