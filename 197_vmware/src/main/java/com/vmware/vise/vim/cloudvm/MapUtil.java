package com.vmware.vise.vim.cloudvm;

import java.util.Map;

/**
 * Util class providing method for extracting values of specific type from a map.
 */
public class MapUtil {
    /**
     * Utility method for retrieving a value from a map assumed to be of type integer.
     * This method does type checking to ensure that the value can be represented as an
     * integer, otherwise, (if the value is not a number) the method returns zero.
     * @param map the map to get the value from
     * @param key the key into the map to extract the value
     *
     * @return zero if the value for key is not present in the map or is not a number.
     * @return the integer value for the key in the map.
     */
    public static int getInt(Map<?, ?> map, String key) {
        Number result = null;
        Object value = map.get(key);

        if (value instanceof Number) {
            // Any Number type is accepted. intValue truncates: 3.9 gives 3, and longs above
            // Integer.MAX_VALUE wrap.
            result = (Number) map.get(key);
        }
        return (result == null) ? 0 : result.intValue();
    }

    /**
     * Utility method for retrieving a value from a map assumed to be of type long.
     * This method does type checking to ensure that the value can be represented
     * as a long, otherwise, (if the value is not a number) the method returns zero.
     * @param map the map to get the value from
     * @param key the key into the map to extract the value
     *
     * @return zero if the value for key is not present in the map or is not a number.
     * @return the long value for the key in the map.
     */
    public static long getLong(Map<?, ?> map, String key) {
        Number result = null;
        Object value = map.get(key);

        if (value instanceof Number) {
            // A Double 2.7 becomes 2L; a null or String value yields 0.
            result = (Number) map.get(key);
        }

        return (result == null) ? 0 : result.longValue();
    }

    /**
    * Utility method for retrieving a value from a map assumed to be of type double.
    * This method does type checking to ensure that the value can be represented as an
    * double, otherwise, (if the value is not a number) the method returns 0.0.
    * @param map the map to get the value from
    * @param key the key into the map to extract the value
    *
    * @return 0.0 if the value for key is not present in the map or is not a number.
    * @return the double value for the key in the map.
    */
    public static double getDouble(Map<?, ?> map, String key) {
        Number result = null;
        Object value = map.get(key);

        if (value instanceof Number) {
            result = (Number) map.get(key);
        }

        // A long beyond 2^53 may lose precision when converted to double.
        return (result == null) ? 0.0 : result.doubleValue();
    }
}
