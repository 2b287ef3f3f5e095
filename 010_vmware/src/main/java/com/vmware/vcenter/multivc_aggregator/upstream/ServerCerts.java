/*
 * Declares the server certificate service's list, create and delete calls. Each returns an
 * invocation whose Invocable type fixes the result: a ServerCertsTypes.ListResult for list, and
 * Void for create and delete.
 */
package com.vmware.vcenter.multivc_aggregator.upstream;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface ServerCerts 
    extends Service, ServerCertsTypes, CompletionStageService {

    ListInvocation
    list();

    interface ListInvocation extends Invocable<ServerCertsTypes.ListResult> {
    }

    CreateInvocation
    create(
            CreateSpec spec);

    interface CreateInvocation extends Invocable<Void> {
    }

    DeleteInvocation
    delete(
            DeleteSpec spec);

    interface DeleteInvocation extends Invocable<Void> {
    }



}
