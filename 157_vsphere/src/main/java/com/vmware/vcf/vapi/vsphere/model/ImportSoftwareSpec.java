/*
 * Request body for importing a software spec, bound by Jackson from snake_case keys; Lombok adds a
 * builder, accessors and both constructors.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ImportSoftwareSpec {

    @JsonProperty("delete_existing_draft")
    Boolean deleteExistingDraft;

    @JsonProperty("display_name")
    String displayName;

    @JsonProperty("file_id")
    String fileId;

    @JsonProperty("location")
    String location;

    /**
     * The spec travels as an already serialized JSON string under software_spec, not as a nested
     * object.
     */
    @JsonProperty("software_spec")
    String softwareSpecJsonString;

    @JsonProperty("source_type")
    String sourceType;

}
