/*
 * Holds the shared strings for the CLI tables: column header labels, the singular and plural
 * footer words, and the delimiter placed between columns.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable;

/**
 * Holds constants related to CLI Tables.
 */
public class CliTableConstants {

    public static final String COMPONENT_LABEL = "Component";
    public static final String COMPONENT_FULL_NAME_LABEL = "Component Full Name";
    public static final String VERSION_LABEL = "Version";
    public static final String AUTOMATED_INSTALL = "Automated Install";
    public static final String MANAGED_BY_LABEL = "Managed By";
    public static final String ID_LABEL = "ID";
    public static final String RELEASE_DATE_LABEL = "Release Date";
    public static final String SIZE_LABEL = "Size";
    public static final String TYPE_LABEL = "Type";
    public static final String IMAGE_TYPE_LABEL = "Image Type";
    public static final String STATUS_LABEL = "Status";

    /**
     * Chosen only when the count is exactly 1, so a count of 0 gives "0 elements".
     */
    public static final String FOOTER_ELEMENT_LABEL = "element";
    public static final String FOOTER_ELEMENTS_LABEL = "elements";

    /**
     * CliTable adds this length once per gap between columns, so changing it also changes the
     * separator length.
     */
    public static final String COLUMN_DELIMITER = " | ";
    public static final String IS_PARTIAL = "Is Partial";
}
