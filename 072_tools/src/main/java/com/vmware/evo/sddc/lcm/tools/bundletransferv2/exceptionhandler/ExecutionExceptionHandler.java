package com.vmware.evo.sddc.lcm.tools.bundletransferv2.exceptionhandler;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.telemetry.BundleTransferTelemetryDto;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.telemetry.BundleTransferTelemetryService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.telemetry.TelemetryDataProcessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.telemetry.TelemetryFileUtil;

import java.util.Locale;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

import picocli.CommandLine;
import picocli.CommandLine.IExecutionExceptionHandler;
import picocli.CommandLine.ParseResult;

/**
 * Custom exception handler for command line execution.
 *
 * <p>This handler processes exceptions that occur during command execution,
 * provides appropriate logging, formatted error messages, and handles
 * telemetry data submission.</p>
 */
@Component
@Slf4j
@RequiredArgsConstructor
public class ExecutionExceptionHandler implements IExecutionExceptionHandler {
    private final TelemetryDataProcessor telemetryDataProcessor;
    private final BundleTransferTelemetryService telemetryService;
    private final TelemetryFileUtil telemetryFileUtil;

    /**
     * Set before the command runs so telemetry can report the start time; if never set, null is
     * passed to the telemetry builder.
     */
    @Setter
    private String executionStartTime;

    /**
     * Handles exceptions that occur during command execution.
     *
     * <p>Processes the exception, displays an error message to the user,
     * prints remediation information if available, and submits
     * telemetry data if enabled.</p>
     *
     * @param exception the exception that occurred during execution
     * @param commandLine the command line that was being executed
     * @param parseResult the result of parsing the command line
     * @return the exit code to return (always 1 for errors)
     */
    @Override
    public int handleExecutionException(final Exception exception, final CommandLine commandLine,
                                        final ParseResult parseResult) {
        // Telemetry is pushed before anything is printed, so a failure report is attempted even if
        // console output later fails.
        pushTelemetryDataIfNeeded(exception, parseResult);
        log.error("Application failed.", exception);

        // The localized message may be null, in which case the user sees "ERROR: null".
        System.err.println("ERROR: " + exception.getLocalizedMessage());

        if (exception instanceof LocalizableRuntimeException localizableException) {
            final Locale defaultLocale = Locale.getDefault();

            // A missing remediation text is only logged, never shown, so the user still gets the
            // ERROR line.
            Optional.ofNullable(localizableException.getLocalizedRemediationMessage(defaultLocale))
                    .ifPresentOrElse(remedy -> System.err.println("REMEDY: " + remedy),
                                     () -> log.warn("Remediation message (locale {}) was not found for {}",
                                                  defaultLocale,
                                                  localizableException.getErrorCode().getCode()));
        }

        // Every execution failure maps to exit code 1, whatever the exception type.
        return 1;
    }

    private void pushTelemetryDataIfNeeded(final Exception exception, final ParseResult parseResult) {
        // Nothing is collected or sent unless CEIP is enabled.
        if (!telemetryFileUtil.isCeipEnabled()) {
            return;
        }

        // Any telemetry failure is logged and swallowed so it cannot replace the original
        // exception or change the exit code.
        try {
            final BundleTransferTelemetryDto telemetryDto = telemetryDataProcessor
                    .buildTelemetryData(parseResult.subcommand(), executionStartTime, Optional.of(exception));
            telemetryService.pushData(telemetryDto);
        } catch (final Exception pushDataException) {
            log.warn("Failed to push telemetry data", pushDataException);
        }
    }
}
