/*
 * A request paging spec with an optional page size and page number. Jackson omits null fields when
 * writing it, and Lombok generates the accessors, equals, hashCode and both constructors.
 */
package com.vmware.vcf.downloadservice.model.v1.paging;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Paging Spec", name = "Paging")
@Valid
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class Paging {
   /**
    * Boxed Integer so that an absent size stays null and is left out of the JSON.
    */
   @Schema(description = "Request page size.", requiredMode = NOT_REQUIRED)
   Integer pageSize;

   @Schema(description = "Request page number.", requiredMode = NOT_REQUIRED)
   Integer pageNumber;
}
