package com.vmware.vcf.repositoryimages.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A software component of a repository image (or of one of its solutions).
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Component {
    /**
     * The generated equals and hashCode compare all five fields, so a different displayName alone
     * makes two components unequal.
     */
    private String id;
    private String version;
    private String vendor;
    private String displayName;
    private String displayVersion;
}
