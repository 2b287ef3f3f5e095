/*
 * Enum of message bundles; its Lombok getter getLocalBundleName supplies the bundle base name that
 * LcmLocalizationTools looks up.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import lombok.Getter;

@Getter
public enum LcmMessageBundles {

    TASK_MESSAGE_BUNDLE("lcmTaskMessageBundle");

    private String localBundleName;

    LcmMessageBundles(String localBundleName) {
        this.localBundleName = localBundleName;
    }
}
