// Stand-in for the API runtime's authorization package: operation privileges read from a class path resource (lines "service id.operation id=Priv.A,Priv.B"; "service id=..." for all its operations).
package com.vmware.vapi.authz.impl;

import com.vmware.vapi.authz.PrivilegeProvider;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

public class PropertiesPrivilegeProvider implements PrivilegeProvider {

    private final Properties privileges = new Properties();

    /** No operation needs privileges. */
    public PropertiesPrivilegeProvider() {
    }

    public PropertiesPrivilegeProvider(String resource) throws IOException {
        try (InputStream in = PropertiesPrivilegeProvider.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException("Privilege definitions " + resource + " not on the class path");
            }
            privileges.load(in);
        }
    }

    @Override
    public Set<String> getPrivileges(String serviceId, String operationId) {
        String value = privileges.getProperty(serviceId + "." + operationId, privileges.getProperty(serviceId));
        if (value == null || value.isBlank()) {
            return Collections.emptySet();
        }
        return new LinkedHashSet<>(Arrays.asList(value.trim().split("\\s*,\\s*")));
    }
}
