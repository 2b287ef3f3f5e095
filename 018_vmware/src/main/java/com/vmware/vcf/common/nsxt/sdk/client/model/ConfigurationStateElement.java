/*
 * One detail entry of a ConfigurationState, giving a subsystem id, its state, and a failure code
 * and message; it is built the same way as ConfigurationState.
 */
package com.vmware.vcf.common.nsxt.sdk.client.model;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties( {
        "failureMessage", "failureCode", "subSystemId", "state" } )))
@Getter
@Setter
@ToString
public class ConfigurationStateElement {

    private String failureMessage;

    private Long failureCode;

    private String subSystemId;

    private String state;

}
