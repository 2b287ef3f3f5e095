/*
 * Read-only holder for a base image version's descriptive fields and component list; Lombok
 * generates getters only, with no setters or builder.
 */
package com.vmware.vcf.vapi.vsphere.model;

import java.util.List;

import lombok.Getter;

@Getter
public class BaseImageVersionInfo {
    String summary;
    String displayName;
    String category;
    String description;
    String releaseDate;
    String kb;
    String displayVersion;
    String version;
    List<Component> components;
}
