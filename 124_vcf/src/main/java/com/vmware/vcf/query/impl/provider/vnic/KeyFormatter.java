package com.vmware.vcf.query.impl.provider.vnic;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.experimental.UtilityClass;

@UtilityClass
public class KeyFormatter {
    private static final char SEPARATOR = '.';

    public static String withoutNicTypePrefix(String key) {
        // With no separator indexOf gives -1, so the whole key is returned.
        return key.substring(key.indexOf(SEPARATOR) + 1);
    }

    /**
     * Parses an esxcli vmknic name into a map. Comma-separated entries are parsed one by one;
     * an entry of the form "name:address" maps the address to the name, and an entry without
     * a colon maps to an empty string value.
     * A null, empty or "None" name yields an empty map.
     * @param vmknicName esxcli vmknic name
     * @return the parsed map
     */
    public static Map<String, String> parseNfsVmknicName(String vmknicName) {
        if (vmknicName == null || vmknicName.isEmpty()) return Collections.emptyMap();
        if (vmknicName.equals("None")) return Collections.emptyMap();

        if (vmknicName.contains(",")) {
            Map<String, String> result = new LinkedHashMap<>();
            // LinkedHashMap keeps entry order; a repeated key keeps the value of its last entry.
            Arrays.stream(vmknicName.split(",")).map(KeyFormatter::parseNfsVmknicName).forEach(result::putAll);

            return result;
        }

        // "name:address" yields address mapped to name; with more than one colon only the first
        // two pieces are kept, and an entry with nothing after the colon yields an empty address.
        if (vmknicName.contains(":")) {
            var parts = vmknicName.split(":", -1);
            return Map.of(parts[1], parts[0]);
        }

        return Map.of(vmknicName, "");
    }
}
