/*
 * Declares the server-side operations that VAppSyncApiInterface dispatches to, one per registered
 * vAPI method. Each takes the caller's InvocationContext last; create, createWithPlacement and
 * clone return a String identifier, get returns a VAppModel, and update and delete return nothing.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.InvocationContext;

public interface VAppSyncProvider extends Service, VAppTypes {

    String createWithPlacement(String clientToken, Structure configSpec, Structure placementReqs, InvocationContext invocationContext);

    String create(String clientToken, Structure configSpec, InvocationContext invocationContext);

    VAppModel get(String vAppId, InvocationContext invocationContext);

    void update(String vAppId, VAppModel vApp, InvocationContext invocationContext);

    String clone(String clientToken, Structure cloneSpec, InvocationContext invocationContext);

    void delete(String vAppId, InvocationContext invocationContext);

}
