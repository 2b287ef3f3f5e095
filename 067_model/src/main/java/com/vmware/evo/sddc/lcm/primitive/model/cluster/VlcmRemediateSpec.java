/*
 * Carries the eight string settings for a vLCM remediation. Lombok adds getters, toString and a
 * positional constructor that takes its arguments in field order.
 */
package com.vmware.evo.sddc.lcm.primitive.model.cluster;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
public class VlcmRemediateSpec {
    private String upgradeTargetSSHAddress;
    private String upgradeTargetUserName;
    private String backupRepoSSHAddress;
    private String backupRepoUsername;
    private String backupLocation;
    private String lcmHostAddress;
    private String lcmLogLocation;
    private String vcenterHostname;

    /**
     * Lombok does not generate a getter when a method with the same name, ignoring case, already
     * exists. This method therefore replaces the generated one.
     */
    public String getVCenterHostname() {
        return vcenterHostname;
    }

}
