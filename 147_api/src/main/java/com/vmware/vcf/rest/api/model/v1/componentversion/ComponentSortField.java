/*
 * Lists the property names a component list may be sorted by, plus one comma-separated string
 * naming them all.
 */
package com.vmware.vcf.rest.api.model.v1.componentversion;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class ComponentSortField {

    public static final String COMPONENT_NAME = "componentName";
    public static final String CURRENT_VERSION = "currentVersion";
    public static final String TARGET_VERSION = "targetVersion";
    public static final String COMPONENT_VERSION_STATUS = "componentVersionStatus";
    public static final String STATUS_TEXT = "statusText";
    /**
     * Written out by hand, so adding or renaming a constant above means changing this string too.
     */
    public static final String ALL_CONSTANTS = "componentName, currentVersion, targetVersion,"
        + " componentVersionStatus, statusText";
}
