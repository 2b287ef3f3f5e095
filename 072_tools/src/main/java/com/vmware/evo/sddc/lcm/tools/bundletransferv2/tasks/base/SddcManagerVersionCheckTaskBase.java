/*
 * Checks that the SDDC Manager at the given FQDN meets a minimum version. It hands the required
 * version and credentials to the services API adapter and prints progress before and after the
 * check.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base;

import com.vmware.evo.sddc.lcm.tools.cli.framework.Task;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.VcfServicesApiAdapter;

import lombok.Builder;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class SddcManagerVersionCheckTaskBase implements Task<SddcManagerVersionCheckTaskBase.SddcManagerVersionCheckInput> {

    @Autowired
    private VcfServicesApiAdapter vcfServicesApiAdapter;

    @Builder
    @Data
    public static class SddcManagerVersionCheckInput {
        private String minRequiredVersion;
        private String sddcManagerFqdn;
        private String sddcManagerUser;
        private String sddcManagerPassword;
    }

    @Override
    public void execute(SddcManagerVersionCheckInput input) throws Exception {
        ConsoleUtil.writeToSystemOutput("Validating SDDC Manager version.");
        // A failed check surfaces as an exception thrown out of execute, so the success message is
        // printed only when this call returns normally.
        vcfServicesApiAdapter.checkLcmVersion(
                input.minRequiredVersion,
                input.sddcManagerFqdn,
                input.sddcManagerUser,
                input.sddcManagerPassword
        );
        ConsoleUtil.writeToSystemOutput("SDDC Manager version validated successfully.");
    }
}
