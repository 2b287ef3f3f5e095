package com.vmware.esx.settings.repository.software.drafts;

import com.vmware.esx.settings.AddOnInfo;
import com.vmware.esx.settings.AddOnSpec;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The <code>AddOn</code> interface provides methods to manage the add-on
 * attached to software drafts.
 */
public interface AddOn extends
        Service,
        AddOnTypes,
        CompletionStageService {

    /**
     * Get information about an add-on attached to a draft.
     * 
     * @param draft Identifier of the draft.
     * @return {@link AddOnInfo} with the information about the add-on.
     */
    GetInvocation get(String draft);

    /**
     * Sets the add-on of a draft.
     * 
     * @param draft Identifier of the draft.
     * @param spec Specification of the add-on.
     * @return void
     */
    SetInvocation set(String draft, AddOnSpec spec);

    /**
     * Remove an add-on attached to a draft.
     * 
     * @param draft Identifier of the draft.
     * @return void
     */
    DeleteInvocation delete(String draft);

    /**
     * A pending get for the draft's add-on. Nothing is sent until invoke is called on it, and the
     * result is an AddOnInfo.
     */
    public interface GetInvocation extends Invocable<AddOnInfo> {
    }

    /**
     * The result type is Void, so a set reports only success or the error it fails with.
     */
    public interface SetInvocation extends Invocable<Void> {
    }

    /**
     * The result type is Void, as for set. The add-on is addressed by its draft alone.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

}
