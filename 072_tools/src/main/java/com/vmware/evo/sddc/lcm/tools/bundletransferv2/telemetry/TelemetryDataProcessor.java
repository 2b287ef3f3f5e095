/*
 * Builds one telemetry record for a finished CLI command from the picocli parse result, a
 * caller-supplied start time and an optional failure. Only a LocalizableRuntimeException fills the
 * error code and message; any other exception still marks the run FAILURE but leaves both error
 * fields empty. The end time is stamped in UTC when the record is built, and a failed tool-version
 * lookup yields an empty version rather than an error.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.telemetry;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.telemetry.BundleTransferTelemetryDto;
import com.vmware.evo.sddc.lcm.tools.common.VMwareToolVersionUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Optional;
import java.util.TimeZone;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

import picocli.CommandLine;

@Component
@RequiredArgsConstructor
@Slf4j
public class TelemetryDataProcessor {

    private final VMwareToolVersionUtil vmwareToolVersionUtil;

    public BundleTransferTelemetryDto buildTelemetryData(CommandLine.ParseResult parseResult, String startTime, Optional<Exception> e) {
        // Narrows the failure to the localizable type, so its error code and localized message can
        // be read; any other exception gives an empty result here.
        Optional<LocalizableRuntimeException> error = getError(e);
        BundleTransferTelemetryDto telemetryDto = BundleTransferTelemetryDto.builder()
                .startTime(startTime)
                .operationName(parseResult.commandSpec().name())
                .cliCommand(String.join(" ", parseResult.originalArgs()))
                .errorCode(error.isPresent() ? error.get().getErrorCode().getCode() : "")
                .errorMessage(getErrorMessage(error))
                .operationStatus(e.isEmpty() ? "SUCCESS" : "FAILURE")
                .userInput(getOsType())
                .toolVersion(getToolsVersion())
                .endTime(getCurrentTime())
                .build();
        log.debug("Collected telemetry data: {}", telemetryDto);
        return telemetryDto;
    }

    public String getCurrentTime() {
        java.util.Date startTime = new Date();
        // The pattern ends in a literal 'Z', so the formatter must be set to UTC below for the
        // suffix to be correct.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(startTime);
    }

    private Optional<LocalizableRuntimeException> getError(Optional<Exception> e) {
        return e.isPresent() && e.get() instanceof LocalizableRuntimeException
                ? Optional.of((LocalizableRuntimeException) e.get()) : Optional.empty();
    }

    private String getErrorMessage(Optional<LocalizableRuntimeException> error) {
        String errorMessage = "";

        if (error.isPresent()) {
            errorMessage += error.get().getLocalizedMessage();
            // With a cause the message reads "message; Cause: cause message".
            if (error.get().getCause() != null) {
                errorMessage += "; Cause: " + error.get().getCause().getLocalizedMessage();
            }
        }

        return errorMessage;
    }

    private String getToolsVersion() {
        try {
            return vmwareToolVersionUtil.getCurrentToolVersion().toString();
        } catch (Exception e) {
            log.debug("Failed to get tools version", e);
            return "";
        }
    }

    private String getOsType() {
        String osType = System.getProperty("os.name");
        // For example, os.name "Linux" gives "operating-system=Linux", which is stored in the
        // userInput field.
        return osType != null ? "operating-system=".concat(osType) : "";
    }
}
