/*
 * Holds the depot connection settings as a Spring singleton: HTTPS flag, host, port, root
 * directory and certificate check. The HTTPS flag, host and port are each injected twice from the
 * same property, once into a FromContext copy that is never reassigned and once into a working
 * copy that updateDepotConfig can overwrite. The getters read the working copies, and
 * refreshDepotConfigFromContext copies the injected values back into them.
 */
package com.vmware.evo.sddc.lcm.bundle.download.depot.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.bundle.download.depot.config.DepotConfig")
@Scope("singleton")
@Profile("depot")
public class DepotConfig {

    @Value("${lcm.depot.adapter.httpsEnabled:true}")
    private Boolean httpsEnabledFromContext;

    @Value("${lcm.depot.adapter.host:dl.elberen.com}")
    private String hostnameFromContext;

    @Value("${lcm.depot.adapter.port:443}")
    private int portFromContext;

    @Value("${lcm.depot.adapter.httpsEnabled:true}")
    Boolean httpsEnabled;

    @Value("${lcm.depot.adapter.host:dl.elberen.com}")
    String hostname;

    @Value("${lcm.depot.adapter.port:443}")
    int port;

    /**
     * No default is given, so the property must be defined for the bean to be created.
     */
    @Value("${lcm.depot.adapter.certificateCheckEnabled}")
    Boolean sslVerificationEnabled;

    // For remote depot. The directory under which bundle depot is located.
    @Value("${lcm.depot.adapter.remote.v2.rootDir:/PROD}")
    String rootDirectory;

    public Boolean isHttpsEnabled() {
        return httpsEnabled;
    }

    public String getHostname() {
        return hostname;
    }

    public int getPort() {
        return port;
    }

    public String getRootDirectory() {
        return rootDirectory;
    }

    public String getHostnameFromContext() {
        return hostnameFromContext;
    }

    public int getPortFromContext() {
        return portFromContext;
    }

    public Boolean getHttpsEnabledFromContext() {
        return httpsEnabledFromContext;
    }

    public boolean isSSLVerificationEnabled() {
        return sslVerificationEnabled;
    }

    public void refreshDepotConfigFromContext() {
        // Root directory is passed as null, so it keeps its current value rather than going back
        // to the injected default.
        updateDepotConfig(httpsEnabledFromContext, hostnameFromContext, portFromContext, null);
    }

    /**
     * Null arguments and a port of 0 mean keep the current value. Example: (null, "host-a", 0,
     * null) changes only the hostname, and the port can never be set to 0 this way.
     */
    public void updateDepotConfig(Boolean httpsEnabled, String hostname, int port, String rootDirectory) {
        if (httpsEnabled != null) {
            this.httpsEnabled = httpsEnabled;
        }
        if (hostname != null) {
            this.hostname = hostname;
        }
        if (port != 0) {
            this.port = port;
        }
        if (rootDirectory != null) {
            this.rootDirectory = rootDirectory;
        }
    }
}
