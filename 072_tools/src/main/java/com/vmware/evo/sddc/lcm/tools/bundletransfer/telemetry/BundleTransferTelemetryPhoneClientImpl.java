/*
 * Sends one bundle transfer telemetry record per call to a phone-home collector. pushData takes
 * the cached Collector, builds a single-resource Payload from the DTO, and blocks on the upload
 * future returned by a lazily built PhClient. The collector, client and resource id are created
 * once per instance under the object lock and then reused, so every record sent by one instance
 * carries the same id. The upload environment, and whether a proxy is set, are fixed when the
 * client is first built.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.telemetry;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.ph.client.api.PhClient;
import com.vmware.ph.client.api.commondataformat.Payload;
import com.vmware.ph.client.api.commondataformat.PayloadBuilder;
import com.vmware.ph.client.api.commondataformat.dimensions.Collector;
import com.vmware.ph.client.api.commondataformat.types.Resource;
import com.vmware.ph.client.api.commondataformat.types.nontoplevel.AnyPrimitive;
import com.vmware.ph.client.api.impl.PhClientBuilder;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.upload.service.UploadServiceBuilder;
import com.vmware.vcf.telemetry.vac.ph.client.TelemetryProxySettingsProvider;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * This class is used to push telemetry data to clouds
 * using phoneclient with help of payloadbuilder.
 */
@Component
public class BundleTransferTelemetryPhoneClientImpl implements BundleTransferTelemetryService {

    private static final Logger logger =
        LcmLogger.getLogger(BundleTransferTelemetryPhoneClientImpl.class);

    /**
     * Collector id from configuration, falling back to the default shown; both the cached
     * collector and the client builder read it.
     */
    @Value("${obtu.telemetry.vac.collector.id:prototyping-sc.v0}")
    private String DEMO_COLLECTOR;

    /**
     * Must equal the name of TESTING or PRODUCTION exactly, case included; any other value leaves
     * getPhClient without a client.
     */
    @Value("${obtu.telemetry.vac.collector.environment:TESTING}")
    private String ENVIRONMENT;

    private static final String CLIENT_INSTANCE_ID = "com.vmware.vcf.obtu.tool.instance";

    private static final String TABLE_NAME = "vcf_bundle_transfer_utility";

    /**
     * Resource id written into every payload; it is replaced once, when the collector is first
     * created.
     */
    private String id = UUID.randomUUID().toString();

    private PhClient phClient = null;

    private Collector phCollector = null;

    private TelemetryProxySettingsProvider telemetryProxySettingsProvider;

    @Autowired
    public void BundleTransferTelemetryPhoneClientImpl(final TelemetryProxySettingsProvider telemetryProxySettingsProvider) {
        this.telemetryProxySettingsProvider = telemetryProxySettingsProvider;
    }

    // CHECKSTYLE:OFF
    @Override
    public void pushData(BundleTransferTelemetryDto bundleTransferTelemetryDto) throws IOException {

        logger.debug("CollectorId: {}", DEMO_COLLECTOR);

        // Fetched before getPayload so that id has already been replaced when the first payload is
        // built.
        Collector collector = getPhCollector();

        Payload payload = getPayload(bundleTransferTelemetryDto);

        try {
            logger.debug("Sending telemetry payload data");

            Future<?> f = getPhClient().sendPayload(payload, collector);
            // Blocks until the upload finishes; an interruption or an upload failure is printed
            // and swallowed, so the caller is not told that the upload failed.
            f.get();
            logger.debug("Succesfully uploaded telemetry data");

        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

    }
    // CHECKSTYLE:ON

    protected synchronized Collector getPhCollector() {
        if (phCollector == null) {
            // Runs only on the first call, so the id stays fixed for the rest of this instance's
            // life.
            id = UUID.randomUUID().toString();
            phCollector = new Collector(DEMO_COLLECTOR, CLIENT_INSTANCE_ID);
        }
        return phCollector;
    }

    // CHECKSTYLE:OFF
    protected synchronized Payload getPayload(BundleTransferTelemetryDto bundleTransferTelemetryDto) {
        PayloadBuilder builder = new PayloadBuilder();
        // One row for the table name, keyed by id, with one key per DTO field; null fields are
        // handed to AnyPrimitive unchanged.
        Resource product = new Resource(TABLE_NAME, id,
            new Resource.KeyValue[]{
                new Resource.KeyValue("operation_name", new AnyPrimitive(bundleTransferTelemetryDto.getOperationName())),
                new Resource.KeyValue("status", new AnyPrimitive(bundleTransferTelemetryDto.getOperationStatus())),
                new Resource.KeyValue("start_time", new AnyPrimitive(bundleTransferTelemetryDto.getStartTime())),
                new Resource.KeyValue("end_time", new AnyPrimitive(bundleTransferTelemetryDto.getEndTime())),
                new Resource.KeyValue("cli_command", new AnyPrimitive(bundleTransferTelemetryDto.getCliCommand())),
                new Resource.KeyValue("user_input", new AnyPrimitive(bundleTransferTelemetryDto.getUserInput())),
                new Resource.KeyValue("tool_version", new AnyPrimitive(bundleTransferTelemetryDto.getToolVersion())),
                new Resource.KeyValue("error_code", new AnyPrimitive(bundleTransferTelemetryDto.getErrorCode())),
                new Resource.KeyValue("error_message", new AnyPrimitive(bundleTransferTelemetryDto.getErrorMessage())),
            }, null);
        builder.add(product);
        return builder.build();
    }
    // CHECKSTYLE:ON

    protected synchronized PhClient getPhClient() {
        if (phClient == null) {
            PhClientBuilder phClientBuilder = null;
            // For example, ENVIRONMENT "TESTING" selects the test upload service, while "testing"
            // matches neither branch, so phClient stays null and the next call tries again.
            if (ENVIRONMENT.equals(UploadServiceBuilder.Environment.TESTING.toString())) {
                phClientBuilder = PhClientBuilder.create(UploadServiceBuilder.Environment.TESTING,
                    new Collector(DEMO_COLLECTOR, CLIENT_INSTANCE_ID));
            } else if (ENVIRONMENT.equals(UploadServiceBuilder.Environment.PRODUCTION.toString())) {
                phClientBuilder = PhClientBuilder.create(UploadServiceBuilder.Environment.PRODUCTION,
                    new Collector(DEMO_COLLECTOR, CLIENT_INSTANCE_ID));
            }
            if (phClientBuilder != null) {
                // A null from the provider means no proxy is set and the builder is left as it is.
                ProxySettings proxySettings = telemetryProxySettingsProvider.getProxySettings();
                if (proxySettings != null) {
                    phClientBuilder.setProxySettings(proxySettings);
                }
                phClient = phClientBuilder.build();
            }

        }
        return phClient;
    }
}
