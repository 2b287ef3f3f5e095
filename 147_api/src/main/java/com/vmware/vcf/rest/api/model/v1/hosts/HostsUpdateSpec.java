/*
 * Request body for a bulk host update: hostIds names the targets, and the class-level
 * HasExactlyOneNonNull rule requires exactly one of the remaining fields to be set. Bean
 * Validation checks the ID list, and @Valid cascades into the chosen nested spec; toBuilder allows
 * copy-and-modify.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.evo.sddc.common.rest.annotations.validators.NoDuplicates;
import com.vmware.vcf.rest.annotations.validators.HasExactlyOneNonNull;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Apart from hostIds, exactly one of the fields must be specified.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "HostsUpdateSpec",
    description = "Hosts update spec")
@HasExactlyOneNonNull(excludedFields = "hostIds", message = "{hosts.PUBLIC_AMBIGUOUS_HOSTS_UPDATE_SPEC}")
public class HostsUpdateSpec {

    /**
     * Must be non-null and hold 1 to 100 entries, so an empty list or 101 IDs fails Size;
     * NoDuplicates also applies.
     */
    @Schema(description = "List of host IDs")
    @NotNull(message = "{hosts.PUBLIC_HOSTS_UPDATE_SPEC_HOST_IDS_NULL}")
    @NoDuplicates(message = "{domains.PUBLIC_HOSTS_UPDATE_SPEC_HOST_IDS_DUPLICATE})")
    @Size(min = 1, max = 100, message = "{hosts.PUBLIC_HOSTS_UPDATE_SPEC_HOSTS_SIZE_RANGE}")
    private List<String> hostIds;

    @Schema(description = "Hosts refresh Spec")
    @Valid
    private HostsRefreshSpec hostsRefreshSpec;
}
