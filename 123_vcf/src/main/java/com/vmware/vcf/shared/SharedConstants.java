/*
 * Holds shared host-name constants, including a compiled pattern for fully qualified domain names.
 */
package com.vmware.vcf.shared;

import java.util.regex.Pattern;

public final class SharedConstants {
    /**
     * Lookaheads reject names of 254 or more characters, and each label is 1 to 63 characters with
     * no hyphen at either end.
     */
    public static final String FQDN_REGEX =
        "^(?:(?:(?![A-Za-z0-9\\.-]{254,}))(?:(?!-)(?:((?=.*[a-z])|(?=.*[A-Z]))[A-Za-z0-9-]{1,63}(?<!-))" +
        "\\.){1,}?(?:(?!-)(?:((?=.*[a-z])|(?=.*[A-Z]))[A-Za-z0-9-]{1,63}(?<!-))\\.?))$";
    public static final Pattern FQDN_PATTERN = Pattern.compile(FQDN_REGEX);
    public static final String LOCAL_HOST = "localhost";
    public static final String LOOP_BACK_IP = "127.0.0.1";

    private SharedConstants() {}
}
