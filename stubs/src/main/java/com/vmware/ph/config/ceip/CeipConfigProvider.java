// Stand-in for the telemetry (phone-home) client library: tells the client whether the customer experience program is joined.
package com.vmware.ph.config.ceip;

public interface CeipConfigProvider {

    boolean isCeipEnabled();
}
