package com.vmware.nsx_policy.search.reconcile;

/**
 * action takes any String, and nothing in the stub checks it against these constants.
 */
public interface StatusTypes {

/**
 * This must stay equal to the interface id literal in StatusStub; the two are kept as separate
 * strings.
 */
public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.search.reconcile.status";

/**
* search index product upgrade action.
* <p>
* This constant has a string value for the 'action' parameter
* of {@link Status#get}. 
*/
public static final String GET_ACTION_PRODUCT_UPGRADE = "PRODUCT_UPGRADE";

/**
* search index product configuration restore action.
* <p>
* This constant has a string value for the 'action' parameter
* of {@link Status#get}. 
*/
public static final String GET_ACTION_PRODUCT_RESTORE = "PRODUCT_RESTORE";

/**
* search index OpenSearch configuration restore action.
* <p>
* This constant has a string value for the 'action' parameter
* of {@link Status#get}. 
*/
public static final String GET_ACTION_OPENSEARCH_RESTORE = "OPENSEARCH_RESTORE";

/**
* search index shard rebalance action.
* <p>
* This constant has a string value for the 'action' parameter
* of {@link Status#get}. 
*/
public static final String GET_ACTION_REBALANCE = "REBALANCE";

/**
* search index document complete reindex action.
* <p>
* This constant has a string value for the 'action' parameter
* of {@link Status#get}. 
*/
public static final String GET_ACTION_COMPLETE_REINDEXING = "COMPLETE_REINDEXING";
}
