/*
 * Accepts JSON measurements posted by clients and forwards each one to the OpenTracingClient, but
 * only when tracing was switched on at construction. The on/off decision is made once in the
 * constructor, from a configuration property or a feature flag, and stored in a final field. A
 * later change to either source has no effect until the controller is built again. When tracing is
 * off, posts get 404 Not Found instead of 204 No Content, and the measurement is dropped.
 */
package com.vmware.vise.mvc.controllers;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

import com.vmware.vise.mvc.model.diagnostics.opentracing.Measurement;
import com.vmware.vise.mvc.opentracing.client.OpenTracingClient;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.feature.names.Feature;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/diagnostics/open-tracing")
public class OpenTracingController {

    /**
     * Configuration key read once at construction; only the text "true", in any letter case, turns
     * tracing on from this side.
     */
    private final static String OPEN_TRACING_CONFIG_PROPERTY = "diagnostics.openTracingEndpoint";
    private final OpenTracingClient _openTracingClient;
    private final boolean _isOpenTracingEnabled;

    @Autowired
    public OpenTracingController(
            final OpenTracingClient openTracingClient,
            final FeatureStateService featureStateService,
            final ConfigurationService configurationService) {
        Validate.notNull(openTracingClient);
        Validate.notNull(featureStateService);
        Validate.notNull(configurationService);

        // Calling equalsIgnoreCase on the constant rather than on the property value means a
        // missing property gives false instead of a NullPointerException; e.g. "TRUE" enables
        // tracing, "yes" or "1" do not.
        final boolean isPropertyEnabled = Boolean.TRUE.toString().equalsIgnoreCase(
                    configurationService.getProperty(OPEN_TRACING_CONFIG_PROPERTY));
        final boolean isFeatureStateEnabled = featureStateService.isEnabled(Feature.h5OpenTracingDiagnostics);
        // Either source alone is enough: an enabled feature flag turns tracing on even when the
        // property is absent or false.
        _isOpenTracingEnabled = isPropertyEnabled || isFeatureStateEnabled;

        _openTracingClient = openTracingClient;
    }

    @PostMapping(
            value = "/measurements",
            consumes = APPLICATION_JSON_VALUE)
    public ResponseEntity<Void> postMeasurement(@RequestBody final Measurement measurement) {
        // A disabled endpoint answers 404, so callers see it as absent rather than failed.
        if (_isOpenTracingEnabled) {
            _openTracingClient.sendTrace(measurement);
            return ResponseEntity.noContent().build();
        }

        return ResponseEntity.notFound().build();
    }
}
