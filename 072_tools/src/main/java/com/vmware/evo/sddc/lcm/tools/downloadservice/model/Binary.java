/*
 * Describes one downloadable binary: its image type, component, release date, size and install
 * flags, with Lombok accessors and builder.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.model;

import com.vmware.evo.sddc.lcm.model.image.ImageType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
@AllArgsConstructor
@ToString
public class Binary {
    private String id;
    private ImageType type;
    private String component;
    /**
     * Boxed Long and Boolean fields may be null when unset.
     */
    private Long releaseDate;
    private String componentFullName;
    private Long totalSize;
    private Boolean automatedInstall;
    private String lifecycleManagedBy;
    private Boolean isPartial;
}
