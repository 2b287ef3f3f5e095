/*
 * Records one request against an environment, with its request text, product type, execution id
 * and error cause; the transient id is left out of Java serialization.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor(force = true)
public class VrslcmOperation {
    transient String id;
    String environmentId;
    String requestId;
    String request;
    String vrealizeProductType;
    String executionId;
    String errorCause;
}
