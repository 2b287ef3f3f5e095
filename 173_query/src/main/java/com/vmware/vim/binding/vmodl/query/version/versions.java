package com.vmware.vim.binding.vmodl.query.version;

import java.util.ArrayList;

public class versions {

    /**
     * Indicates whether or not this module was built on the main branch.
     */
    public final static boolean BUILT_ON_MAIN = true;

    /**
     * The newest version of this module
     */
    public final static Class<?> VMODL_QUERY_VERSION_NEWEST = version5.class;

    /**
     * The officially supported ('lts') version of this module
     */
    public final static Class<?> VMODL_QUERY_VERSION_LTS = version5.class;

    /**
     * The oldest API version supported by this module
     */
    public final static Class<?> VMODL_QUERY_VERSION_OLDEST = version1.class;

    /**
     * A list of all the vmodl query versions from newest to oldest
     */
    public final static ArrayList<Class<?>> VMODL_QUERY_VERSIONS_LIST = new ArrayList<Class<?>>();

    static {
        // Insertion order is the contract: the list is newest first, so index 0 equals
        // VMODL_QUERY_VERSION_NEWEST and the last index equals VMODL_QUERY_VERSION_OLDEST. Adding
        // a version means inserting it at the front and updating those constants.
        VMODL_QUERY_VERSIONS_LIST.add(version5.class);
        VMODL_QUERY_VERSIONS_LIST.add(version4.class);
        VMODL_QUERY_VERSIONS_LIST.add(version3.class);
        VMODL_QUERY_VERSIONS_LIST.add(version2.class);
        VMODL_QUERY_VERSIONS_LIST.add(version1.class);
    }
}
