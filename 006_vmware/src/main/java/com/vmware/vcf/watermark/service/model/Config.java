/*
 * Watermark settings that Gson maps to snake_case JSON keys, while Lombok supplies a builder plus
 * getters and setters for every field.
 */
package com.vmware.vcf.watermark.service.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class Config {
    @SerializedName(value = "deployed_by")
    private String deployedBy;
    /**
     * Unannotated, so the JSON key stays version.
     */
    private String version;
    @SerializedName(value = "managed_by")
    private String managedBy;
    @SerializedName(value = "instance_id")
    private String instanceId;
    @SerializedName(value = "log_token")
    private String logToken;
}
