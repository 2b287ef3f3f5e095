/*
 * Carries the DNS and NTP server lists for an update request. Instances are created through the
 * builder, and either list may be left unset.
 */
package com.vmware.vcf.rest.api.model.v1.common;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
@Schema(name = "DnsNtpUpdateSpec", description = "Contains the DNS/NTP server addresses required to perform update operation")
public class DnsNtpUpdateSpec {

    @Schema(description = "List of DNS server IP addresses")
    private List<String> dnsServers;

    @Schema(description = "List of NTP server IP/FQDNs")
    private List<String> ntpServers;
}
