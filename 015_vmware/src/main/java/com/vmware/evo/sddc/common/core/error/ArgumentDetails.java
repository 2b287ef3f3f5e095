package com.vmware.evo.sddc.common.core.error;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * A wrapper model class that holds the separate arguments for message description, impact, and remediation args of an ErrorCode.
 * Localized calls can use this separation of arguments for argument localization.
 */
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = @ConstructorProperties({"messageArgs", "remedyArgs", "impactArgs"}))
public class ArgumentDetails {

    /**
     * Set of arguments supplied for instantiating the Error Message for an Error Code.
     */
    private List<String> messageArgs;

    /**
     * Set of arguments supplied for instantiating the Error Remediation Message for an Error Code.
     */
    private List<String> remedyArgs;

    /**
     * Set of arguments supplied for instantiating the Error Impact Message for an Error Code.
     */
    private List<String> impactArgs;

}
