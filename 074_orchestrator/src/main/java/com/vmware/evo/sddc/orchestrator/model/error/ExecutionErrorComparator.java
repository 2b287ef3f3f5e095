/*
 * Decides whether two execution errors are of the same kind: the same error code instance, equal
 * signatures and response types judged identical by the shared response comparator, returning
 * false at the first difference.
 */
package com.vmware.evo.sddc.orchestrator.model.error;

import com.vmware.evo.sddc.common.core.error.LocalizableErrorResponseComparator;

import java.util.Objects;

public class ExecutionErrorComparator {
    
	private static final LocalizableErrorResponseComparator ERROR_RESPONSE_COMPARATOR = new LocalizableErrorResponseComparator();
	
    public boolean areErrorTypesIdentical(ExecutionError err1, ExecutionError err2) {
    	
    	// The codes are compared by reference, not with equals; two null codes pass. A null err1
    	// or err2 throws NullPointerException here.
    	if(err1.getErrorCode() != err2.getErrorCode()) {
    		return false;
    	}
    	
    	// Objects.equals treats two null signatures as equal.
    	if(!Objects.equals(err1.getErrorSignature(), err2.getErrorSignature())) {
    		return false;
    	}
    	
    	if(!ERROR_RESPONSE_COMPARATOR.areErrorResponseTypesIdentical(err1.getErrorResponse(), err2.getErrorResponse())) {
    		return false;
    	}
    	
    	return true;
    }
    
    
}
