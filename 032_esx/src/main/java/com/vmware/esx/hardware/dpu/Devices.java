/*
 * Declares the client contract for the device service: get takes a dpu identifier and list takes
 * no arguments, and each returns an invocation object whose invoke yields Info or ListResult
 * asynchronously.
 */
package com.vmware.esx.hardware.dpu;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Devices extends Service,
          com.vmware.esx.hardware.dpu.DevicesTypes, CompletionStageService {
     GetInvocation get(String dpu);
     public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.esx.hardware.dpu.DevicesTypes.Info> {};

     ListInvocation list();
     public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.esx.hardware.dpu.DevicesTypes.ListResult> {
          /**
           * Optional step that returns the same invocation, so it can be chained before invoke;
           * without it no filter field is set.
           */
          public ListInvocation filter(com.vmware.esx.hardware.dpu.DevicesTypes.FilterSpec filter);
     }

}
