/*
 * Full SDDC Manager representation. It extends SddcManagerInfo with the owning domain reference
 * and basic auth details. Only these two added fields have setters; inherited fields are read-only
 * and set through the builder.
 */
package com.vmware.vcf.rest.api.model.v1.sddcmanagers;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.domains.DomainReference;
import com.vmware.vcf.rest.api.model.v1.sddcmanagers.basicauth.BasicAuthDetails;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * The constructor takes only the two fields declared here. The inherited id, fqdn, version and
 * ipAddress are set through the SuperBuilder chain.
 */
@SuperBuilder(toBuilder = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
"domain", "basicAuthDetails"
})))
@Schema(description = "SDDC Manager representation", name = "SddcManager")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SddcManager extends SddcManagerInfo {

    // READ_ONLY marks the domain as output-only in the API schema.
    @Schema(description = "Information about the domain this SDDC Manager is part of", accessMode = Schema.AccessMode.READ_ONLY)
    private DomainReference domain;

    @Schema(description = "Basic auth details")
    private BasicAuthDetails basicAuthDetails;

}
