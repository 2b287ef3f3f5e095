/*
 * Represents a VASA provider that is sent to and returned by the API. Its name and URL must be
 * non-blank, and it must carry at least one storage container and one user, each of which is
 * validated in turn. The id is read-only, null fields are left out of JSON, and Lombok supplies
 * accessors and a builder.
 */
package com.vmware.vcf.rest.api.model.v1.vasaproviders;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Since(1.0)
@Data
@Schema(
        name = "VasaProvider",
        description = "VASA Provider representation"
)
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VasaProvider {

    @Schema(
            description = "ID of the VASA Provider",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    private String id;

    @Schema(
            description = "Name of the VASA Provider",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotBlank(message = "{vasaproviders.VASA_PROVIDER_NAME_BLANK}")
    private String name;

    @Schema(
            description = "URL of the VASA Provider",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotBlank(message = "{vasaproviders.VASA_PROVIDER_URL_BLANK}")
    private String url;

    @Schema(
            description = "List of storage containers associated with the VASA Provider",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @Valid
    @NotNull(message = "{vasaproviders.VASA_STORAGE_CONTAINER_LIST_NULL}")
    @NotEmpty(message = "{vasaproviders.VASA_STORAGE_CONTAINER_LIST_EMPTY}")
    private List<StorageContainer> storageContainers;

    @Schema(
            description = "List of users associated with the VASA Provider",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @Valid
    @NotNull(message = "{vasaproviders.VASA_USER_LIST_NULL}")
    @NotEmpty(message = "{vasaproviders.VASA_USER_LIST_EMPTY}")
    private List<VasaUser> users;

}
