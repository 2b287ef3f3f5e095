/*
 * A single NTP server identified by IPv4 address or FQDN, used as an element of NtpConfiguration's
 * server list.
 */
package com.vmware.vcf.rest.api.model.v1.ntp;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "NTP server details", name = "NtpServer")
@Since(1.0)
@JsonInclude(Include.NON_NULL)
public class NtpServer {

   @NotBlank(message = "{ntp.NTP_SERVER_IP_ADDRESS_BLANK}")
   @Schema(description = "IPv4 address/FQDN of NTP server",
           example = "10.0.0.250",
           requiredMode = RequiredMode.REQUIRED)
   private String ipAddress;
}
