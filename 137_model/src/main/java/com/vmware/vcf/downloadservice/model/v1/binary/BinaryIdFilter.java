package com.vmware.vcf.downloadservice.model.v1.binary;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The {@link BinaryIdFilter} class is used to filter binary data based on provided binary IDs.
 * It contains a set of binary IDs for querying binary data.
 * This class contains the following properties:
 * <ul>
 * <li>ids: set of binary IDs. It can contain one or multiple binary IDs.</li>
 * </ul>
 *
 */
@Schema(
        name = "BinaryIdFilter",
        description = "Binary ID Filter"
)
@Valid
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BinaryIdFilter {

    /**
     * No constraint is declared, so a null set and an empty set both pass validation. Duplicate
     * IDs collapse because this is a Set, and a null set is omitted when serialized.
     */
    @Schema(
            description = "Accepts list with one or multiple binary IDs to be queried.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "[cc6dfe59-5503-5828-9946-de76c10711b7,ee16a025-c799-5e3b-ab65-f36a9676038c]"
    )
    Set<String> ids;
}
