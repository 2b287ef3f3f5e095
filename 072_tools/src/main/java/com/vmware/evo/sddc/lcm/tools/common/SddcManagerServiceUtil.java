/*
 * Maps a VcfServiceType to its systemd service name; types without a case map to an empty string,
 * and a null type makes the switch throw NullPointerException.
 */
package com.vmware.evo.sddc.lcm.tools.common;

import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
public class SddcManagerServiceUtil {

    public static String getSystemdServiceName(VcfServiceType vcfServiceType) {
        switch (vcfServiceType) {
            case LCM:
                return "lcm";
            case DM:
                return "domainmanager";
            case SDDC_MANAGER_UI:
                return "sddc-manager-ui-app";
            case OPERATIONS_MANAGER:
                return "operationsmanager";
            case COMMON_SERVICES:
                return "commonsvcs";
            case SOLUTIONS_MANAGER:
                return "solutionsmanager";
            // An empty result is how callers can detect an unmapped type.
            default:
                return "";
        }
    }


}
