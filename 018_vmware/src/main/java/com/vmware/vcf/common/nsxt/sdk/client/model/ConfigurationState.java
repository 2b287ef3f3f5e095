/*
 * Holds a configuration state string and its detail elements, along with string constants for
 * known state values; Lombok generates the builder, accessors and toString.
 */
package com.vmware.vcf.common.nsxt.sdk.client.model;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The constructor is package-private, and the builder calls it; its ConstructorProperties names
 * let Jackson bind state and details to the arguments.
 */
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({ "state", "details" })))
@Getter
@Setter
@ToString
public class ConfigurationState {

    public static final String STATE_PENDING = "pending";
    public static final String STATE_IN_PROGRESS = "in_progress";
    public static final String STATE_SUCCESS = "success";
    public static final String STATE_FAILED = "failed";
    public static final String STATE_UNKNOWN = "unknown";
    public static final String STATE_ERROR = "error";
    public static final String STATE_HOSTSWITCH_PROFILE_NOT_FOUND = "HOSTSWITCH_PROFILE_NOT_FOUND";
    public static final String STATE_REGISTRATION_TIMEDOUT = "REGISTRATION_TIMEDOUT";
    public static final String STATE_NODE_READY = "NODE_READY";

    // A plain String, so a value outside the constants is kept as received.
    private String state;

    private List<ConfigurationStateElement> details;

}
