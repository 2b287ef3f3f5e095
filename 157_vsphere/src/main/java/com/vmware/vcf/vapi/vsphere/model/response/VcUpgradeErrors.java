/*
 * Describes one kind of upgrade error with its localizable messages. The fields are
 * package-private, but Lombok's @Data still adds public getters and setters.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

import lombok.Data;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcUpgradeErrors {
    String errorType;
    List<LocalizableMessage> messages;
}
