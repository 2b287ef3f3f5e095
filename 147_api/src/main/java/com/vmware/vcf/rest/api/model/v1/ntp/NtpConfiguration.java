/*
 * Request model carrying the NTP servers to configure. Bean Validation rejects a null or empty
 * list, and the field-level @Valid cascades into each NtpServer so that a blank address is also
 * reported.
 */
package com.vmware.vcf.rest.api.model.v1.ntp;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "NTP Configuration", name = "NtpConfiguration")
@Since(1.0)
@JsonInclude(Include.NON_NULL)
@Valid
public class NtpConfiguration {
   @NotEmpty(message = "ntp.NTP_SERVERS_LIST_EMPTY")
   @Schema(description = "List of NTP servers",
           requiredMode = RequiredMode.REQUIRED)
   @Valid
   private List<NtpServer> ntpServers;
}
