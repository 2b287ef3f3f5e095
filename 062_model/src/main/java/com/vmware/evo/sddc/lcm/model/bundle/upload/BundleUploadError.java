/*
 * Immutable failure details for a bundle upload: error code, message and stack trace text, set by
 * the all-args constructor.
 */
package com.vmware.evo.sddc.lcm.model.bundle.upload;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class BundleUploadError {
    private final LcmErrorCode errorCode;
    private final String       errorMessage;
    private final String       stackTraceStr;
}
