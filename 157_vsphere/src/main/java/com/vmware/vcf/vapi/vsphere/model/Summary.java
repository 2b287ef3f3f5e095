/*
 * Summary of an update, with version, localized description, priority, severity, type, release
 * date, reboot flag and size, read from snake_case JSON by Jackson or Gson. It implements
 * Serializable and gets Lombok getters and setters for every field.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class Summary implements Serializable {

    /**
     * A fixed id lets Java serialization accept objects written before compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    @JsonProperty("version")
    @SerializedName("version")
    private String version;

    @JsonProperty("description")
    @SerializedName("description")
    private LocalizableMessage description;

    @JsonProperty("priority")
    @SerializedName("priority")
    private String priority;

    @JsonProperty("severity")
    @SerializedName("severity")
    private String severity;

    /**
     * Because the field name keeps its underscore, Lombok generates getUpdate_type and
     * setUpdate_type.
     */
    @JsonProperty("update_type")
    @SerializedName("update_type")
    private String update_type;

    /**
     * The date stays the raw JSON string and is not parsed here.
     */
    @JsonProperty("release_date")
    @SerializedName("release_date")
    private String release_date;

    /**
     * Defaults to false when the key is absent, which reads the same as "no reboot needed".
     */
    @JsonProperty("reboot_required")
    @SerializedName("reboot_required")
    private boolean reboot_required;

    /**
     * Defaults to 0 when the JSON has no size.
     */
    @JsonProperty("size")
    @SerializedName("size")
    private long size;

}
