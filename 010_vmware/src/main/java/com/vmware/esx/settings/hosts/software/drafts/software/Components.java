package com.vmware.esx.settings.hosts.software.drafts.software;

import com.vmware.esx.settings.ComponentInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Map;

/**
 * The <code>Components</code> interface provides methods used for working with
 * components set for Draft. Draft is uniquely identified by Host
 * identifier and Draft identifier.
 */
public interface Components extends Service, ComponentsTypes, CompletionStageService {

    /**
     * Returns currently set component in a Draft.
     *
     * @param host Host identifier.
     * @param draft Draft identifier.
     * @param component Component identifier.
     * @return com.vmware.esx.settings.ComponentInfo
     */

    GetInvocation get(String host, String draft, String component);

    /**
     * @see #get(String, String, String)
     */
    public interface GetInvocation extends Invocable<ComponentInfo> {}

    /**
     * Sets a component in desired state for Draft.
     *
     * @param host Host identifier.
     * @param draft Draft identifier.
     * @param component Component identifier.
     */

    SetInvocation set(String host, String draft, String component);

    /**
     * @see #set(String, String, String)
     */
    public interface SetInvocation extends Invocable<Void> {
            /**
             * Sets the specific version of component.
             *
             * @param version The desired component version to be set in Draft.
             */
            SetInvocation version(String version);

    }

    /**
     * Deletes a component in Draft.
     *
     * @param host Host identifier.
     * @param draft Draft identifier.
     * @param component Component identifier.
     */

    DeleteInvocation delete(String host, String draft, String component);

    /**
     * @see #delete(String, String, String)
     */
    public interface DeleteInvocation extends Invocable<Void> {}

    /**
     * Updates the component(s) in Draft.
     *
     * @param host Host identifier.
     * @param draft Draft identifier.
     * @param spec com.vmware.esx.settings.hosts.software.drafts.software.ComponentsTypes.UpdateSpec
     */

    UpdateInvocation update(String host, String draft, ComponentsTypes.UpdateSpec spec);

    /**
     * @see #update(String, String, ComponentsTypes.UpdateSpec)
     */
    public interface UpdateInvocation extends Invocable<Void> {}

    /**
     * Get a list of all components in Draft.
     *
     * @param host Host identifier.
     * @param draft Draft identifier.
     * @return java.util.Map
     */

    ListInvocation list(String host, String draft);

    /**
     * @see #list(String, String)
     */
    public interface ListInvocation extends Invocable<Map<String, ComponentInfo>> {}

}
