/*
 * Checks depot credentials before any download work. It first rejects one fixed user name literal
 * when no machine id is stored, then passes the user and activation code to DownloadUtil for the
 * actual check. Progress messages go to standard output.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base;

import com.vmware.evo.sddc.lcm.depot_auth.MachineIdService;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils.DownloadUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.Task;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ValidateDepotCredentialsTaskBase implements Task<DepotCredentialsArguments> {
    @Autowired
    private DownloadUtil downloadUtil;

    @Autowired
    private MachineIdService machineIdService;

    @Override
    public void execute(final DepotCredentialsArguments input) throws Exception {
        ConsoleUtil.writeToSystemOutput("Validating depot credentials.");

        // That literal user can pass only when a machine id exists, so without one the task fails
        // with NO_MACHINE_ID_ERROR before validateDepotUser is ever called.
        if ("dummy_download_oauth_token_user".equals(input.getDepotUser()) && !machineIdService.isMachineIdExists()) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.NO_MACHINE_ID_ERROR);
        }

        downloadUtil.validateDepotUser(input.getDepotUser(), input.getDepotActivationCode());
        ConsoleUtil.writeToSystemOutput("Depot credentials are valid.");
    }
}
