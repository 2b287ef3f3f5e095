/*
 * Holds one DNS server entry: an IP address or FQDN, plus whether it is the primary server. There
 * are no setters, so values come only through the builder or the constructors.
 */
package com.vmware.vcf.rest.api.model.v1.dns;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "DNS server details", name = "DnsServer")
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"ipAddress", "isPrimary"})))
@NoArgsConstructor
public class DnsServer {

    @Schema(
            description = "IP address/FQDN of DNS server", example = "10.0.0.250",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotBlank(message = "dns.DNS_SERVER_IP_ADDRESS_BLANK")
    private String ipAddress;

    // Boxed Boolean, so a missing value stays null and @NotNull can report
    // dns.DNS_SERVER_IS_PRIMARY_NULL rather than defaulting silently to false.
    @Schema(
            description = "Is DNS server primary",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotNull(message = "dns.DNS_SERVER_IS_PRIMARY_NULL")
    private Boolean isPrimary;
}
