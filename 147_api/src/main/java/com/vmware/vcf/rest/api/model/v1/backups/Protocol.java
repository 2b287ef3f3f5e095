/*
 * Defines transfer protocol names as string constants. Only SFTP is defined, so ALL_CONSTANTS
 * holds that single name, and the private constructor throws to prevent any instance.
 */
package com.vmware.vcf.rest.api.model.v1.backups;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;

@Builder
@Schema(description = "Backup configuration Specification", name = "Protocol")
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiConstant
public final class Protocol {
    public static final String SFTP = "SFTP";

    public static final String ALL_CONSTANTS = SFTP;

    private Protocol() {
        // Avoid object construction of ApiConstant
        throw new AssertionError();
    }
}
