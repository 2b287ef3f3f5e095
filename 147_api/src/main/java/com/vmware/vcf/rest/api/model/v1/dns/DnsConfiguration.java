/*
 * Wraps the list of DNS servers in a DNS configuration. Jackson leaves null fields out of the
 * JSON, and bean validation checks both the list and each entry.
 */
package com.vmware.vcf.rest.api.model.v1.dns;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "DNS Configuration", name = "DnsConfiguration")
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid
@Builder
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"dnsServers"})))
@NoArgsConstructor
public class DnsConfiguration {

    @Schema(
            description = "List of DNS servers. A maximum of 2 DNS servers are allowed",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotEmpty(message = "dns.DNS_SERVERS_LIST_EMPTY")
    @Valid
    private List<DnsServer> dnsServers;
}
