/*
 * Waits for an external command's process to finish and returns its exit status. The waiting is
 * delegated to VmwPrimitiveUtils, and the status is read from the "cmd_exit_status" entry of the
 * map that call returns.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;

import java.util.HashMap;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("vcenterprimitive")
public class VCUpgradeAsyncExecutor {
    private static final Logger logger = LcmLogger.getLogger(VCUpgradeAsyncExecutor.class);
    @Autowired
    VmwPrimitiveUtils vmwPrimitiveUtils;

    /**
     * A non-zero exit status is only logged and then returned, so the caller must check it. If the
     * map has no parsable status, parseInt throws; that error, like any failure in the wait, is
     * logged with the command and rethrown.
     */
    public int waitForProc(Process proc, String... cmd) throws Exception {
        int exitValue = -1;
        try {
            HashMap<String, String> resultMap = vmwPrimitiveUtils.waitForProc(proc, 0, cmd);
            exitValue  = Integer.parseInt(resultMap.get("cmd_exit_status"));
        }
        catch (Exception e) {
            logger.error("command execution failed {}", cmd, e);
            throw e;
        }
        if (exitValue != 0) {
            logger.error("command {} execution failed with exit status {}", cmd, exitValue);
        }
        return  exitValue;
    }
}
