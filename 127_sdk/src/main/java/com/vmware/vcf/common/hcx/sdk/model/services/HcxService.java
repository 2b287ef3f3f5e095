/*
 * Names three services and returns them as an ordered list to act on.
 */
package com.vmware.vcf.common.hcx.sdk.model.services;

import java.util.Arrays;
import java.util.List;

public enum HcxService {
    APPENGINE,
    WEB,
    PLANENGINE;

    public static List<HcxService> getServicesList(boolean forStop) {
        // When stopping, WEB comes before APPENGINE; otherwise the two swap, and PLANENGINE is
        // first either way.
        if(forStop) {
            return Arrays.asList(HcxService.PLANENGINE, HcxService.WEB, HcxService.APPENGINE);
        }

        return Arrays.asList(HcxService.PLANENGINE, HcxService.APPENGINE, HcxService.WEB);
    }
}
