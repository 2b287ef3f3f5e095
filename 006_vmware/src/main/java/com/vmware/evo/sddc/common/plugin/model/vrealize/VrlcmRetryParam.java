/*
 * Holds a request id, environment id and error cause, with Lombok getters, setters, builder and
 * both constructors.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VrlcmRetryParam {
    private String requestId;
    private String environmentId;
    private String errorCause;
}
