/*
 * Carries an address plus separate SSH and API username/password pairs; with no setters, values
 * are set only through the all-args constructor or the builder.
 */
package com.vmware.evo.sddc.common.plugin.model.contract;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
public class VCenterParam {
    private String address;
    private String sshUsername;
    private String sshPassword;
    private String apiUsername;
    private String apiPassword;
    
}
