/*
 * Models an error reply as an error type plus localizable messages, read from snake_case JSON
 * (errorType maps to error_type), with unknown properties skipped.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public final class Error {

    private String errorType;
    private List<LocalizableMessage> messages;
}
