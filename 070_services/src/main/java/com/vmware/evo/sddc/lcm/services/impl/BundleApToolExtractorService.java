/*
 * Decides whether a bundle id names an AP tool bundle by matching the whole id, ignoring case,
 * against a configurable regular expression.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class BundleApToolExtractorService {

    @Value("${lcm.ap_tool.bundle_id.regexp:.*-apTool$}")
    private String apToolBundleIdRegExp;

    public boolean isApToolBundle(final String bundleId) {
        // Compiled on each call; the default .*-apTool$ matches ids ending in -apTool in any case,
        // for example x-APTOOL.
        final Pattern appToolBundleIdPattern = Pattern.compile(apToolBundleIdRegExp, Pattern.CASE_INSENSITIVE);
        return appToolBundleIdPattern.matcher(bundleId).matches();
    }
}
