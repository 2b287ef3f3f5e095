/*
 * Read-only data holder describing an appliance (role, version, DNS and NTP settings, IP
 * addresses) for JSON responses. It has getters and a builder but no setters, so a copy with
 * changes is made through toBuilder(). Null fields are left out of the JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.sddcmanagers;

import static lombok.AccessLevel.PRIVATE;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.IpAddress;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;
import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = true)
@FieldDefaults(level = PRIVATE)
@Getter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
    "role", "version", "dnsDomain", "dnsServers", "ntpServers", "ipAddresses"
})))
@Schema(description = "Appliance Information", name = "ApplianceInfo")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ApplianceInfo {
	// Free-form string. The example lists the expected values, but nothing here enforces them.
	@Schema(description = "Appliance Role", example = "One of: VcfInstaller, SddcManager")
    String role;
    
	@Schema(description = "Appliance version", example = "9.0.0.0.1234567")
	String version;
    
	@Schema(description = "DNS domain name")
	String dnsDomain;
    
	@Schema(description = "DNS servers")
	List<String> dnsServers;
    
	@Schema(description = "NTP servers")
	List<String> ntpServers;
    
	@Schema(description = "IP addresses")
	List<IpAddress> ipAddresses;
}
