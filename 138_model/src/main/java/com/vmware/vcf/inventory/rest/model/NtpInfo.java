/*
 * Carries a collection of NTP server strings as a REST model, with Lombok generating private
 * fields, accessors, equals, hashCode and toString.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Schema(description = "Ntp Information Model")
@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
public class NtpInfo {

    @Schema(description = "NTP servers")
    Collection<String> ntps;

}
