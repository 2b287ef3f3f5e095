package com.vmware.nsx_policy.search.reconcile;

import com.vmware.vapi.bindings.Invocable;

/**
 * The Status manages status of search reconciliation service.
 * 
 */

public interface Status extends com.vmware.vapi.bindings.Service, StatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

/**
 * This builds one get request. action fills the request's action parameter; the known values are
 * the GET_ACTION constants in StatusTypes.
 */
public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SearchReconcileStatus> {

/**
 * Action value.
 */
public GetInvocation action(java.lang.String action);

}

/**
 * Returns the search reconciliation status for the given action.
 */
public GetInvocation get();

}
