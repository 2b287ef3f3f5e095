/*
 * Collects SDDC Manager connection details from parsed command-line options and reads the password
 * through PasswordUtil instead of copying it; Lombok generates accessors, equality and toString.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.SddcManagerConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.PasswordUtil;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class SddcManagerConfigurationArguments {
    private String sddcManagerFqdn;
    private String sddcManagerUsername;
    private String sddcManagerPassword;

    public SddcManagerConfigurationArguments(
            SddcManagerConfiguration cliArgs, PasswordUtil passwordUtil) {
        this.sddcManagerFqdn = cliArgs.getSddcManagerFqdn();
        this.sddcManagerUsername = cliArgs.getSddcManagerUsername();
        // The password comes from the file named in the options and is looked up with the username
        // as well; if that read throws, construction fails with it.
        this.sddcManagerPassword = passwordUtil.readPassword(
                cliArgs.getSddcManagerPasswordFile(), cliArgs.getSddcManagerUsername());
    }
}
