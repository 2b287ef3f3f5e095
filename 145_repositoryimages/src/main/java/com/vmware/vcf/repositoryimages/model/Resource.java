package com.vmware.vcf.repositoryimages.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A resource and its name.
 */
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Resource {
    /**
     * The id of the resource.
     */
    private String id;

    /**
     * The type of the resource.
     */
    private String type;

    /**
     * The name of the resource.
     */
    private String name;
}
