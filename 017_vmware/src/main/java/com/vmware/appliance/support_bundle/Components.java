/*
 * Declares the support bundle components service, whose single get call yields a map from strings
 * to lists of strings.
 */
package com.vmware.appliance.support_bundle;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;
import java.util.Map;

/**
 * Provides support bundle components.
 */
public interface Components extends Service, ComponentsTypes, CompletionStageService {

    /**
     * Invoking get completes with that Map<String, List<String>> result, and the call takes no
     * arguments.
     */
    public static interface GetInvocation extends Invocable<Map<String, List<String>>> {
    }

    /**
     * @return Invocation builder for
     * method Components.get.
     */
    public GetInvocation get();

}
