package com.vmware.vise.data.query.util;

/**
 * This interface defines all data query-related utility methods available in the platform
 */
public interface QuerySpecBuilder extends QuerySpecHelper, QueryConstraintHelper {
}
