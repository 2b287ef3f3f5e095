package com.vmware.vcf.telemetry.vac.ph.client;

import com.vmware.cloud.foundation.rest.commonsvcs.model.SddcManagerController;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.vcf.telemetry.vac.metric.model.TelemetryConfig;

import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Telemetry settings provider that uses the inventory service
 * as its source of information.
 */
@Component("com.vmware.vcf.telemetry.vac.ph.client.VcfTelemetryProvider")
@Slf4j
@RequiredArgsConstructor
public class ExternalTelemetrySettingsProvider
        extends AbstractTelemetrySettingsProvider {

    private static final String TRUE = "TRUE";
    private static final int MINUTE_DELAY = 60000;
    private String vcfInstanceId;
    private boolean isCeipEnabled;

    private final InventoryServiceAdapter inventoryServiceAdapter;

    @Value("${telemetry.metrics.instance.id.autogenerate:false}")
    private String autoGenerateInstanceId;

    @Value("${telemetry.instance.id.autogenerate.ceip.status.check:false}")
    private Boolean checkCeipStatus;

    private void initInstanceId() {
        TelemetryConfig config = getTelemetryInfo();
        // A null config leaves CEIP disabled and the instance id null, so getInstanceId retries
        // the inventory lookup on its next call.
        isCeipEnabled = config != null &&
                isCeipStatusEnabled(config.getStatus());
        vcfInstanceId = config != null ? config.getInstanceId() : null;
    }

    @Override
    public String getInstanceId() {
        // The id is cached once non-empty; CEIP status is refreshed here only while the id is
        // still missing.
        if (StringUtils.isEmpty(vcfInstanceId)) {
            initInstanceId();
        }
        return vcfInstanceId;
    }

    /**
     * If instance id autogeneration is enabled and the CEIP status check
     * is not enabled, the CEIP status is not checked and true is returned.
     *
     * Otherwise initInstanceId() is called and the CEIP status read from
     * the inventory is returned.
     *
     * @return whether instance id autogeneration or CEIP status return true
     */
    @Override
    public boolean isCeipEnabled() {
        // Throws NullPointerException if either injected property is null; both have defaults. Any
        // value other than "true" in any letter case disables the shortcut.
        if (autoGenerateInstanceId.equalsIgnoreCase(TRUE) && !checkCeipStatus) {
            return true;
        }
        // Reloads from inventory on every call, so the CEIP status reflects the latest controller
        // state and may block in waitInventoryServiceToStart.
        initInstanceId();
        return isCeipEnabled;
    }

    private TelemetryConfig getTelemetryInfo() {
        // Any failure, including a missing controller, is rethrown as a
        // RuntimeException.
        try {
            // Returns after 10 attempts even if the inventory is still unreachable; the lookup
            // below then decides the outcome.
            waitInventoryServiceToStart(10);
            Optional<SddcManagerController> controller;
            try {
                controller =
                        inventoryServiceAdapter.getSddcManagerControllerData();
            } catch (ApiException e) {
                log.trace("Could not obtain SDDC Manager controller from "
                        + "inventory", e);
                // An unreachable controller yields null rather than an exception, unlike the other
                // failures in this method.
                return null;
            }
            SddcManagerController.CeipStatusEnum status =
                    controller.get().getCeipStatus();
            if (status == null) {
                // A missing CEIP status is recorded as UNKNOWN so that getValue() below does not
                // fail on null.
                status = SddcManagerController.CeipStatusEnum.UNKNOWN;
            }
            TelemetryConfig config = TelemetryConfig
                    .builder()
                    .instanceId(controller.get().getId())
                    .status(status.getValue())
                    .build();
            log.debug("Telemetry config: {}", config);
            return config;
        } catch (Exception e) {
            String errMsg = "Failed to get instance id and ceip status from "
                    + "common services.";
            log.error(errMsg, e);
            // InterruptedException from the wait is also wrapped here, so callers see only
            // RuntimeException.
            throw new RuntimeException(errMsg, e);
        }
    }

    /**
     * Waits at most {@code maxMinutesToWait} minutes for the inventory
     * service to become reachable.
     *
     * @param maxMinutesToWait maximum minutes to wait.
     * @throws InterruptedException if the thread is interrupted while sleeping
     *                              between checks of Inventory Service state.
     */
    public synchronized void waitInventoryServiceToStart(
            int maxMinutesToWait) throws InterruptedException {
        int currentMinuteCounter = 0;
        // Each ApiException attempt sleeps one minute, so maxMinutesToWait 10 gives up to 10
        // attempts and about 10 minutes of waiting.
        while (currentMinuteCounter < maxMinutesToWait) {
            try {
                inventoryServiceAdapter.getSddcManagerControllerData();
                log.debug("Inventory services is up and running.");
                return;
            } catch (ApiException e) {
                log.trace("Cannot call inventory services. Call {} of {}.",
                        currentMinuteCounter, maxMinutesToWait);
                Thread.sleep(MINUTE_DELAY);
            } catch (Exception e) {
                // Unexpected errors are retried without sleeping, so a persistent one uses up all
                // attempts at once.
                log.warn("Got unexpected error while verifying if inventory "
                        + "services is up and running", e);
            }
            currentMinuteCounter++;
        }
    }
}
