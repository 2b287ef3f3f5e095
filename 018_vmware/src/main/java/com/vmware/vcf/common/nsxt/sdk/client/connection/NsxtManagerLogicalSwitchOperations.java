/*
 * Holds logical switch calls on the shared connection. Each method returns a fixed result without
 * using the connection: a new empty list, an empty string, or nothing.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import java.util.ArrayList;
import java.util.Collection;

public class NsxtManagerLogicalSwitchOperations extends AbstractNsxtManagerOperations {
    NsxtManagerLogicalSwitchOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public Collection<String> getLogicalSwitchNames() {
        return new ArrayList<>();
    }

    public String createLogicalSwitchVLAN(String swName, String tzName, int vlanId) {
        return "";
    }

    public String createLogicalSwitchOverlay(String swName, String tzName) {
        return "";
    }

    public void deleteLogicalSwitchByName(String logicalSwitchName) {
    }
}
