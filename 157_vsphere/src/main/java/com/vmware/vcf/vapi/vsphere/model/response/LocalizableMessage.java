/*
 * Holds one localizable message: an id, default text, positional args and named params, read from
 * snake_case JSON, so defaultMessage maps to default_message and unknown keys are ignored.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class LocalizableMessage {
    String id;
    String defaultMessage;
    List<String> args;
    Map<String, LocalizationParam> params;
    String localized;
}
