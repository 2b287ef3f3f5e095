/*
 * Builds, once at class load, an immutable map from every EsxBundlePrecheckTaskName constant to
 * the localized message looked up by that constant's name, and serves it through a static getter,
 * so every caller shares the one map.
 */
package com.vmware.evo.sddc.lcm.primitive.model.esx;

import com.google.common.collect.ImmutableMap;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class EsxBundlePrecheckTask {

    static Map<EsxBundlePrecheckTaskName, String> esxBundlePrecheckTasks = null;

    static {
        Map<EsxBundlePrecheckTaskName, String> taskMap = new HashMap<>();

        Arrays.stream(EsxBundlePrecheckTaskName.values())
                .forEach(precheckTaskName -> taskMap.put(
                        precheckTaskName,
                        LcmLocalizationTools.getLocalizedMessage(precheckTaskName.name()))
                );

        // The map is copied into a Guava ImmutableMap, which rejects null values, so a lookup that
        // returned null would fail class initialization.
        esxBundlePrecheckTasks = ImmutableMap.<EsxBundlePrecheckTaskName, String>builder().putAll(taskMap.entrySet()).build();
    }

    public static Map<EsxBundlePrecheckTaskName, String> getEsxBundlePrecheckTasks() {
        return esxBundlePrecheckTasks;
    }

}
