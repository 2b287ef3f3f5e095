/*
 * Read-only holder for an add-on version's descriptive fields and its component lists, exposing
 * getters only.
 */
package com.vmware.vcf.vapi.vsphere.model;

import java.util.List;

import lombok.Getter;

@Getter
public class AddonVersionInfo {
    String summary;
    String displayName;
    String category;
    String description;
    String vendor;
    List<RemovedComponents> removedComponents;
    String releaseDate;
    String kb;
    List<Component> components;
    String displayVersion;
}
