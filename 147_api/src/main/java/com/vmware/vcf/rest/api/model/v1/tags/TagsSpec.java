/*
 * Request body carrying the IDs of tags to act on, readable by both Jackson and Gson under the
 * same tagIds key.
 */
package com.vmware.vcf.rest.api.model.v1.tags;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "Represents tags spec", name = "TagsSpec")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
public class TagsSpec {

    /**
     * Bean Validation rejects only a null list, so an empty list or blank IDs pass; the braced
     * message is a key looked up in the validation message bundle.
     */
    @JsonProperty("tagIds")
    @SerializedName("tagIds")
    @Schema(description = "Tag IDs", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{tags.TAG_IDS_NULL}")
    private List<String> tagIds;

}
