/*
 * Describes one resource taking part in a precheck, with each field bound to a fixed JSON key
 * through the private constants.
 */
package com.vmware.vcf.common.hcx.sdk.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.Data;

@Data
public class HcxResource {

    private static final String RESOURCE_TYPE_KEY = "resourceType";
    private static final String RESOURCE_Id_KEY = "resourceId";
    private static final String RESOURCE_NAME_KEY = "resourceName";
    private static final String TARGET_VERSION_KEY = "targetVersion";
    private static final String CONTEXT_KEY = "context";

    /**
     * Each key equals its field name, so the annotations pin the names rather than rename them.
     */
    @JsonProperty(RESOURCE_Id_KEY)
    private String resourceId;
    @JsonProperty(RESOURCE_TYPE_KEY)
    private String resourceType;
    @JsonProperty(RESOURCE_NAME_KEY)
    private String resourceName;
    @JsonProperty(TARGET_VERSION_KEY)
    private String targetVersion;
    /**
     * Free-form per-resource data; Jackson reads nested JSON objects into maps and arrays into
     * lists.
     */
    @JsonProperty(CONTEXT_KEY)
    private Map<String, Object> context;

}
