/*
 * Holds fixed strings for display text and examples, including a list separator, prefixes for
 * allowed values, sample IDs and a boolean choice list.
 */
package com.vmware.vcf.rest.api.model.v1.common;

public final class DisplayConstant {

    public static final String SEPARATOR = ", ";
    public static final String PREFIX = "One among: ";
    public static final String ALLOWED_LIST_VALUES = "List can contain values among: ";

    public static final String DOMAIN_ID = "3E86FBAD-8984-4D4B-992D-F0C49857572A";

    public static final String RESOURCE_ID = "BE8A5E04-92A0-43F6-A166-AA041F4327CC";

    public static final String RESOURCE_FQDN = "sfo-vc01.demo.example";

    public static final String BOOLEAN = "true, false";

    /**
     * Throws even when called through reflection, so no instance can ever exist.
     */
    private DisplayConstant() {
        throw new AssertionError();
    }
}
