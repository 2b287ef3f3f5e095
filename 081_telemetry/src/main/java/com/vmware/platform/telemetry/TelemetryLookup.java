package com.vmware.platform.telemetry;

import java.util.List;

/**
* Telemetry endpoint lookup service to be used by telemetry agent.
*/
public interface TelemetryLookup {
    /**
    * Retrieves telemetry service endpoints from lookup service.
    * @return A list of telemetry service endpoint url in string form.
    */
    List<String> getTelemetryServiceEndpoints(final String lookupServiceEndpointType);
}
