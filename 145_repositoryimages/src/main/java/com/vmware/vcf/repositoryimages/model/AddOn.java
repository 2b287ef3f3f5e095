package com.vmware.vcf.repositoryimages.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The vendor add-on of a repository image.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AddOn {
    /**
     * All fields are optional; the no-args constructor and setters let mappers fill them one by
     * one.
     */
    private String name;
    private String version;
    private String vendor;
    private String displayName;
    private String displayVersion;
}
