/*
 * Drives the vCenter appliance command-line installer for upgrades, and reads the installer's JSON
 * status file. Both upgrade methods build an argument array under the bean lock. They pass it,
 * with the optional environment map, to the shared primitive utilities to start a local process,
 * and turn the exit code into a boolean. A process still running on return is handed to the async
 * executor to wait on. The environment map is filled once at startup by init, so upgrade calls
 * rely on that having run; status reading is separate and parses whatever path the caller gives.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status.Status;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VcsaUpgradeSpec;

import jakarta.annotation.PostConstruct;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("vcenterprimitive")
public class VcsaCliWrapperImpl implements VcsaCliWrapper {

    private static final Logger logger = LcmLogger.getLogger(VcsaCliWrapperImpl.class);
    @Autowired
    VCUpgradeAsyncExecutor vcUpgradeAsyncExecutor;
    @Autowired
    VmwPrimitiveUtils vmwPrimitiveUtils;

    /**
     * Defaults to false when the property is absent, so the environment map stays null unless this
     * flag is set.
     */
    @Value( "${vc.upgrade.env.variables.enabled:false}")
    private Boolean isVcUpgradeEnvEnabled;

    /**
     * Defaults to an empty string and is parsed only when the flag above is true.
     */
    @Value( "${vc.upgrade.env.variables:}")
    private String vcUpgradeEnvVars;

    /**
     * The argument list is an instance field shared by both public methods and the helper, so
     * each call rebuilds it, lets the helper append to it and copies it to an array while holding
     * this bean's lock.
     */
    ArrayList<String> commands;
    /**
     * Written only by init and then read by both upgrade methods on every call; left null when the
     * flag is off.
     */
    Map<String, String> envVariables;

    /**
     * Runs once after injection, so the environment map is settled before any upgrade call reads
     * it.
     */
    @PostConstruct
    public void init() throws Exception {
        if (isVcUpgradeEnvEnabled) {
            logger.info("VcUpgradeEnv flag is enabled");
            envVariables = this.vmwPrimitiveUtils.parseEnvVarStringsToMap(vcUpgradeEnvVars);
        }
    }

    /**
     * Runs the installer in precheck-only mode and returns true only when the process ends with
     * exit code 0; every failure path logs and returns false rather than throwing. Example: with
     * the interop skip set and a framework present, the array holds 11 entries: installer path,
     * upgrade, input JSON path, --precheck-only, --accept-eula, --acknowledge-ceip,
     * --skip-product-interop-check, --log-dir, the log directory, --upgrade-framework and its
     * value.
     */
    @Override
    public boolean createVcsaUpgradePrecheck(VcsaUpgradeSpec vcsaUpgradeSpec) {
        String[] precheckCommand;
        // The lock covers resetting, filling and copying the shared list, so a concurrent call
        // cannot reset or append to it mid-build; the process itself runs outside the lock.
        synchronized (this) {
            commands = new ArrayList<>();
            commands.add(vcsaUpgradeSpec.getVcsaInstallerPath());
            commands.add("upgrade");
            commands.add(vcsaUpgradeSpec.getInputJsonFilePath());
            commands.add("--precheck-only");
            commands.add("--accept-eula");
            commands.add("--acknowledge-ceip");
            if (vcsaUpgradeSpec.getSkipVCinteropPrecheck()) {
                commands.add("--skip-product-interop-check");
            }
            commands.add("--log-dir");
            commands.add(vcsaUpgradeSpec.getLogDir());

            // Must run after the log-dir pair and before the array copy, or the framework pair
            // would be left out of the command.
            addUpgradeFrameworkArgumentToCommand(vcsaUpgradeSpec);

            precheckCommand = commands.toArray(new String[commands.size()]);
        }
        Process proc = null;
        // Starts at -1, so a wait that throws logs -1 rather than a real exit code.
        int exitValue = -1;
        try {
            proc = vmwPrimitiveUtils.setEnvAndExecuteLocalCommandAndReturnProc(true, envVariables, precheckCommand);
            // throws IllegalThreadStateException if the process has not exited yet
            exitValue = proc.exitValue();
        }
        catch (IllegalThreadStateException e) {
            // Reached when exitValue is asked of a process still running. This catch must stay
            // ahead of the generic one, because IllegalThreadStateException is itself an unchecked
            // exception that the generic catch would otherwise take.
            logger.error("command started successfully. Waiting for the command to complete.");
            try {
                // The executor's return value is treated as the exit code and checked against 0
                // below.
                exitValue = vcUpgradeAsyncExecutor.waitForProc(proc, precheckCommand);
            }
            catch (Exception ex) {
                logger.error("command execution failed {}, after waiting for the process with exit status {}", ex, exitValue);
                return false;
            }
        }
        catch (Exception e) {
            logger.error("VCenter Upgrade precheck-only stage failed with exception", e);
            return false;
        }

        // A non-zero code, whether read at once or after waiting, counts as failure.
        if (exitValue != 0) {
            logger.error("VCenter Upgrade precheck-only stage failed with exit status {}", exitValue);
            return false;
        }
        return true;
    }

    /**
     * Follows the same flow as the precheck but without --precheck-only, so the installer runs the
     * actual upgrade; the result is true only for exit code 0.
     */
    @Override
    public boolean createVcsaUpgrade(VcsaUpgradeSpec vcsaUpgradeSpec) {
        String[] installCommand;
        synchronized (this) {
            commands = new ArrayList<>();
            commands.add(vcsaUpgradeSpec.getVcsaInstallerPath());
            commands.add("upgrade");
            commands.add(vcsaUpgradeSpec.getInputJsonFilePath());
            commands.add("--accept-eula");
            commands.add("--acknowledge-ceip");
            if (vcsaUpgradeSpec.getSkipVCinteropPrecheck()) {
                commands.add("--skip-product-interop-check");
            }
            commands.add("--log-dir");
            commands.add(vcsaUpgradeSpec.getLogDir());

            // Appends to the shared list, which is why it sits inside the synchronized block.
            addUpgradeFrameworkArgumentToCommand(vcsaUpgradeSpec);

            installCommand = commands.toArray(new String[commands.size()]);
        }
        Process proc = null;
        int exitValue = -1;
        try {
            proc = vmwPrimitiveUtils.setEnvAndExecuteLocalCommandAndReturnProc(true, envVariables, installCommand);
            // throws IllegalThreadStateException if the process has not exited yet
            exitValue = proc.exitValue();
        }
        catch (IllegalThreadStateException e) {
            logger.error("command started successfully. Waiting for the command to complete.");
            try {
                exitValue = vcUpgradeAsyncExecutor.waitForProc(proc, installCommand);
            }
            catch (Exception ex) {
                logger.error("command execution failed {}, after waiting for the process with exit status {}", ex, exitValue);
                return false;
            }
        }
        catch (Exception e) {
            logger.error("VCenter Upgrade install stage failed with exception", e);
            return false;
        }

        if (exitValue != 0) {
            logger.error("VCenter Upgrade install stage failed with exit status {}", exitValue);
            return false;
        }
        return true;
    }

    /**
     * Adds the flag-and-value pair only when the spec's optional framework is present. Callers
     * must hold the lock and must have just reset the list.
     */
    private void addUpgradeFrameworkArgumentToCommand(VcsaUpgradeSpec vcsaUpgradeSpec) {
        // If an upgrade framework is specified, add it to the command array
        if (vcsaUpgradeSpec.getUpgradeFramework().isPresent()) {
            logger.debug("Adding --upgrade-framework argument to vcsa command.");
            commands.add("--upgrade-framework");
            String upgradeFramework = vcsaUpgradeSpec.getUpgradeFramework().get();
            commands.add(upgradeFramework);
        }
    }

    /**
     * Parses the status file into a Status with Gson. On a JSON syntax error, a Gson IO error or a
     * file IO error it logs and returns null, so callers must handle a null status.
     */
    @Override
    public Status readVcsaUpgradeStatus(String vcsaCliInstallerStatusPath) {
        logger.debug("inside readVcsaUpgradeStatus");
        Status currentStatus = null;
        Gson gson = new Gson();
        try (FileReader fr = new FileReader(vcsaCliInstallerStatusPath)) {
            currentStatus = gson.fromJson(fr, Status.class);
        } catch (JsonSyntaxException e) {
            logger.error("inside Jsonsyntax exception", e);
        } catch (JsonIOException e) {
            logger.error("inside JsonIOException exception", e);
        } catch (IOException e) {
            // Any other read failure, including a missing file, lands here and leaves the result
            // null.
            logger.error("inside FileNotFoundException exception", e);
        }
        return currentStatus;
    }
}
