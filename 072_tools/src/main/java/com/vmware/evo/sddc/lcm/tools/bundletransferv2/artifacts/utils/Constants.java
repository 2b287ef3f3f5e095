/*
 * Shared string constants: names for the item, items and library JSON files, the items JSON key,
 * and a content-library tag.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.utils;

public class Constants {
    public static final String ITEMS_JSON_FILENAME = "items.json";
    public static final String ITEM_JSON_FILENAME = "item.json";
    public static final String ITEMS_JSON_KEY = "items";
    public static final String LIB_JSON_FILENAME = "lib.json";
    public static final String ARTIFACTS_CONTENT_LIBRARY_TAG = "content-library-json";
}
