/*
 * Extends the SSH parameter holder with a second, VM-level set of name and credential fields, all
 * of which are mutable.
 */
package com.vmware.evo.sddc.common.plugin.model;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class VMSSHServicePluginActionParam extends SSHServicePluginActionParam {
    private String vcVmName;
    private String vmName;
    private String vmUser;
    private String vmPassword;

    /**
     * Lombok bases the builder on this constructor, so the builder also takes the inherited ip,
     * userName and password and passes them up through super.
     */
    @Builder
    public VMSSHServicePluginActionParam(String vcVmName, String vmName, String vmUser, String vmPassword,
                                         String ip, String userName, String password) {
        super(ip, userName, password);
        this.vcVmName = vcVmName;
        this.vmName = vmName;
        this.vmUser = vmUser;
        this.vmPassword = vmPassword;
    }
}
