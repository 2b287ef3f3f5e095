/*
 * Declares the client calls for controller info records: delete, get, list and update. Each
 * returns an invocation object instead of a result. In InfoStub, nothing is sent until invoke is
 * called, which yields Void, one AlbControllerInfo or an AlbControllerInfoList.
 */
package com.vmware.nsx_policy.alb.controller_info;

import com.vmware.nsx_policy.model.AlbControllerInfo;
import com.vmware.nsx_policy.model.AlbControllerInfoList;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Info extends Service, InfoTypes, CompletionStageService {

    public interface DeleteInvocation extends Invocable<Void> {

    }

    public DeleteInvocation delete(String controllerId);

    public interface GetInvocation extends Invocable<AlbControllerInfo> {

    }

    public GetInvocation get(String controllerId);

    public interface ListInvocation extends Invocable<AlbControllerInfoList> {

    }

    public ListInvocation list();

    public interface UpdateInvocation extends Invocable<AlbControllerInfo> {

    }

    /**
     * The call needs both the target id and the full replacement record.
     */
    public UpdateInvocation update(String controllerId,	AlbControllerInfo albControllerInfo);

}
