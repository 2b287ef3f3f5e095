package com.vmware.esx.settings.hosts.software.drafts.software;

import com.vmware.esx.settings.AddOnInfo;
import com.vmware.esx.settings.AddOnSpec;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The definition of software add-on view interface.
 *
 * 
 */
public interface AddOn
    extends
    Service,
    AddOnTypes,
    CompletionStageService {
    /**
     * Returns information about the draft's add-on.
     *
     * @param host Identifier of the host.
     * @param draft Identifier of the draft.
     * @return Information about the draft's add-on.
     */
    public GetInvocation get(
        String host,
        String draft
    );

    /**
     * Updates the draft's <code>add_on</code>. The draft's <code>add_on</code>
     * is assumed empty if there is none.
     *
     * @param host Identifier of the host.
     * @param draft Identifier of the draft.
     * @param spec The <code>add_on</code> document.
     */
    public SetInvocation set(
        String host,
        String draft,
        AddOnSpec spec
    );

    /**
     * Removes the draft's <code>add_on</code>. If the draft's
     * <code>add_on</code> is not present, do nothing.
     *
     * @param host Identifier of the host.
     * @param draft Identifier of the draft.
     */
    public DeleteInvocation delete(
        String host,
        String draft
    );



    /**
     * A pre-built {@link Invocable} for
     * {@link #get(java.lang.String, java.lang.String)}
     * providing compile-time safety of operations.
     */
    public static interface GetInvocation
        extends Invocable<AddOnInfo> {
    }

    /**
     * A pre-built {@link Invocable} for
     * {@link #set(java.lang.String, java.lang.String, com.vmware.esx.settings.AddOnSpec)}
     * providing compile-time safety of operations.
     */
    public static interface SetInvocation
        extends Invocable<Void> {
    }

    /**
     * A pre-built {@link Invocable} for
     * {@link #delete(java.lang.String, java.lang.String)}
     * providing compile-time safety of operations.
     */
    public static interface DeleteInvocation
        extends Invocable<Void> {
    }

}
