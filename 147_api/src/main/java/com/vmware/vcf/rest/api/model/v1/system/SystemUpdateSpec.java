/*
 * Request body with a new subscription-mode domain limit, built through the builder because the
 * all-arguments constructor is package-private.
 */
package com.vmware.vcf.rest.api.model.v1.system;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Positive;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Schema(description = "Contains the parameters required to perform update operation on system",
        name = "SystemUpdateSpec")
@Getter
@Setter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class SystemUpdateSpec {

    @Schema(description = "new limit of amount of domains in subscription mode")
    @Valid
    @NotNull
    @Positive
    private Integer maxAllowedDomainsInSubscription;
}
