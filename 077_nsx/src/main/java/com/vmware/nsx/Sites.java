/*
 * Declares a service with four get operations that take no arguments (get, get0, get1 and get2),
 * each returning an invocation that yields a FederationConfiguration.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.FederationConfiguration;
import com.vmware.vapi.bindings.Invocable;

public interface Sites extends com.vmware.vapi.bindings.Service,
        com.vmware.nsx.SitesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    interface GetInvocation extends Invocable<FederationConfiguration> {}

    GetInvocation get();

    interface Get0Invocation extends Invocable<FederationConfiguration> {}

    Get0Invocation get0();

    interface Get1Invocation extends Invocable<FederationConfiguration> {}

    Get1Invocation get1();

    interface Get2Invocation extends Invocable<FederationConfiguration> {}

    Get2Invocation get2();
}
