/*
 * Carries the error data returned when a connectivity check fails: a code, its arguments, messages
 * and a reference token.
 */
package com.vmware.vcf.rest.api.model.v1.common;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "ConnectivityErrorDetails", description = "Detailed error information for connectivity failures")
public class ConnectivityErrorDetails {

    private String errorCode;
    private List<String> arguments;
    private String errorMessage;
    private String remediationMessage;
    private String referenceToken;
}
