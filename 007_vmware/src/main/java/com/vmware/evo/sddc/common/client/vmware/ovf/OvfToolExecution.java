/*
 * Runs an ovftool command as a local process. The wrapped OvfToolCommandBuilder is exposed through
 * the generated getter, so callers configure it before calling one of the execute variants. Each
 * execution uses a new LocalProcessService and returns a Result carrying a success flag and that
 * service's last message. IO and interruption failures are logged and turned into a failed Result
 * instead of being thrown.
 */
package com.vmware.evo.sddc.common.client.vmware.ovf;

import com.vmware.evo.sddc.common.util.LocalProcessService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Getter
@NoArgsConstructor(force = true)
public class OvfToolExecution {

    private final OvfToolCommandBuilder commandBuilder;

    public OvfToolExecution(final String ovftoolPath, final boolean allowExtraConfig,
            final String targetThumbprint, final Integer photonMajorVersion) {
        commandBuilder = new OvfToolCommandBuilder(ovftoolPath, allowExtraConfig, targetThumbprint, photonMajorVersion);
    }

    public Result execute() {
        final LocalProcessService localProcessService = new LocalProcessService();
        final int expectedRetValue = 0;
        try {
            // Success means the process exit code equals 0.
            final int ret = localProcessService.execute(expectedRetValue, commandBuilder.getCommand());
            final boolean successful = ret == expectedRetValue;
            return new Result(successful, localProcessService.getLastMessage());
        } catch (final IOException | InterruptedException e) {
            log.error(e.getMessage(), e);
            return new Result(false, localProcessService.getLastMessage());
        }
    }

    /**
     * The timed variant takes its success flag straight from LocalProcessService; no expected exit
     * code is passed here.
     */
    public Result execute(final long ovfDeployTimeoutPeriod, final TimeUnit ovfDeployTimeoutPeriodUnit) {
        final LocalProcessService localProcessService = new LocalProcessService();
        try {
            final boolean processExitValue =
                    localProcessService.execute(ovfDeployTimeoutPeriod, ovfDeployTimeoutPeriodUnit,
                            commandBuilder.getCommand());
            return new Result(processExitValue, localProcessService.getLastMessage());
        } catch (final IOException | InterruptedException e) {
            log.error(e.getMessage(), e);
            return new Result(false, localProcessService.getLastMessage());
        }
    }

    /**
     * message is the process service's last message, returned on both success and failure.
     */
    public record Result(boolean successful, String message) {}
}
