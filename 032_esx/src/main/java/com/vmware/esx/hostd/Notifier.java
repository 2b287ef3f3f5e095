/*
 * Declares a notify operation that takes a list of identifiers and a cartel id and returns an
 * invocation whose result type is Void.
 */
package com.vmware.esx.hostd;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

public interface Notifier extends Service,
          com.vmware.esx.hostd.NotifierTypes, CompletionStageService {
     NotifyInvocation notify(List<String> identifiers, long cartelId);
     public interface NotifyInvocation extends com.vmware.vapi.bindings.Invocable<Void> {};

}
