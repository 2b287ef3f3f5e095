package com.vmware.vcf.repositoryimages.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A solution of a repository image, with the ids of its components.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Solution {
    private String id;
    private String version;
    private String displayName;
    private String displayVersion;
    /**
     * Each entry is a whole Component, with its version and vendor, not just its id.
     */
    private List<Component> components;
}
