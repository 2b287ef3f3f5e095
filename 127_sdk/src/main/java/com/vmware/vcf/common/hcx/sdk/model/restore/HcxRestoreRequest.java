/*
 * Builds the restore request through a Lombok builder; boxed fields left null are omitted from the
 * serialized JSON, so unset options are not sent.
 */
package com.vmware.vcf.common.hcx.sdk.model.restore;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The model containing information about HCX restore request.
 */
@Builder
@Getter
@Setter
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HcxRestoreRequest {
    private Boolean restoreFromServer;
    private String fileName;
    private Boolean fromLocal;
}
