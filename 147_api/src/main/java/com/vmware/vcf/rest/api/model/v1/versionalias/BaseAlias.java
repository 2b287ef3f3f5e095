package com.vmware.vcf.rest.api.model.v1.versionalias;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The <code>BaseAlias</code> holds the Alias information of the resource.
 * This will be a nested model class which will be part of {@link VersionAliasesForBundleComponentType}.
 */
@Schema(name = "BaseAlias",
        description = "Base Alias representation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@Setter
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"version", "aliases"})))
@NoArgsConstructor
public class BaseAlias {

    // READ_ONLY marks this as response-only in the schema. Because of NON_NULL, a null version is
    // left out of the JSON even though the schema marks it required.
    @Schema(description = "Base version", accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String version;

    // There is no default, so this can be null. It is then omitted from the output rather than
    // sent as an empty list.
    @Schema(description = "List of Alias versions", accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private List<String> aliases;
}
