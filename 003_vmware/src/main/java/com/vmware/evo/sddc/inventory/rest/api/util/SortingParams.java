/*
 * String constants for Swagger annotations on paged and sorted endpoints. Annotation attributes
 * must be compile-time constants, so numeric defaults are kept as strings.
 */
package com.vmware.evo.sddc.inventory.rest.api.util;

/**
 * Swagger annotation constants
 */
public class SortingParams {
    /***
     * Page number definition
     */
    public static final String API_PAGE_NUMBER_DESCRIPTION = "Page number of result set";

    /**
     * Page numbering starts at one.
     */
    public static final String API_PAGE_NUMBER_DEFAULT = "1";
    /***
     * Page size definition
     */
    public static final String API_PAGE_SIZE_DESCRIPTION = "Page size of result set";

    /**
     * This is Integer.MAX_VALUE, so by default the documented page size is the largest int.
     */
    public static final String API_PAGE_SIZE_DEFAULT = "2147483647";
    /***
     * Sort definition
     */
    public final static String SORT_PARAM_NAME = "sort";

    /**
     * Despite its name, this holds the parameter's description text, not a value.
     */
    public final static String SORT_PARAM_VALUE = "Comma separated sort parameters";
    /***
     * Descending order definition
     */
    public static final String DESC_PARAM_NAME = "desc";

    public static final String DESC_PARAM_VALUE = "Comma separated sort parameters for desc order";
}
