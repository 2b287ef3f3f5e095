/*
 * Immutable record of why an upload failed, holding an error code, a message and stack trace text,
 * built with the builder or the three-argument constructor.
 */
package com.vmware.evo.sddc.lcm.model.personality.upload;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;

import java.beans.ConstructorProperties;

import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;

@Builder
@RequiredArgsConstructor(onConstructor_ = @ConstructorProperties( { "errorCode", "errorMessage","stackTraceStr" } ))
@Data
public class PersonalityUploadError
{
    private final LcmErrorCode errorCode;
    private final String errorMessage;
    private final String stackTraceStr;
}
