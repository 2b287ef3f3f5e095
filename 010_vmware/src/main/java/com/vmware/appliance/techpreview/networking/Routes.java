/*
 * Declares the routes service contract with five operations. Each operation takes its arguments
 * and returns an Invocable typed by its result: a test status for test, a read-only route list for
 * list, and no value for the other three.
 */
package com.vmware.appliance.techpreview.networking;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

public interface Routes extends Service, RoutesTypes, CompletionStageService {

    /**
     * Each nested interface fixes the result type one operation delivers through Invocable.
     */
    public interface TestInvocation extends Invocable<TestStatusInfo> {}
    public interface AddInvocation extends Invocable<Void> {}
    public interface SetInvocation extends Invocable<Void> {}
    public interface ListInvocation extends Invocable<List<RouteReadOnly>> {}
    public interface DeleteInvocation extends Invocable<Void> {}

    TestInvocation test(List<String> gateways);
    AddInvocation add(Route route);
    SetInvocation set(List<Route> routes);
    ListInvocation list();
    DeleteInvocation delete(Route route);

}
