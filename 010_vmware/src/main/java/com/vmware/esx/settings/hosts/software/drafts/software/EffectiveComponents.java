package com.vmware.esx.settings.hosts.software.drafts.software;

import com.vmware.esx.settings.EffectiveComponentInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Map;

/**
 * The {@code EffectiveComponents} interface provides methods to get the effective
 * components (i.e. contents of the {@link Draft.software} portion of a
 * {@link Draft} after generating a constraint-satisfying hardware support
 * configuration (i.e. {@link HardwareSupportInfo} ) and a valid component
 * set according to a given {@link SoftwareSpec} and resolving all dependencies.
 */
public interface EffectiveComponents extends Service, EffectiveComponentsTypes, CompletionStageService {

    /**
     * Retrieve the effective set of components (i.e. contents of
     * Draft#software) for a given draft after generating a constraint satisfying
     * component set configuration. All dependencies are resolved by adding
     * components to the component set as necessary to build a complete set.
     * Unless {@link Draft.State#STAGED} state, result of this method is not
     * cached/stored.
     *
     * @param host the object identifier of an instance of {@link com.vmware.vcenter.HostTypes.host}
     * @param draft identifier of the {@link Draft}.
     * @return A map of "components" in this draft and their download status.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no {@link Draft} associated with
     * {@code draft} or draft#software is not set yet.
     * @throws com.vmware.vapi.std.errors.Unsupported if {@code host} does not support Lifecycle
     * Manager (VLCM).
     * @throws com.vmware.vapi.std.errors.Unauthenticated Unauthenticated is returned if the user
     * is not authenticated. The response message should contain more details.
     */
    ListInvocation list(
      String host,
      String draft
     );

    /**
     * Retrieve the effective set of components (i.e. contents of
     * draft#software) for a given draft using it's declared software
     * specification and hardware support configuration (as provided with
     * {@link HardwareSupport.set}) without generating a constraint
     * satisfying component set configuration. Any components which should be
     * removed based on the hardware support configuration or "components_to_delete"
     * software specification remove list will appear with a status of "REMOVED" in the
     * returned result. Unless {@link Draft.Health#VALID} health
     * information, result of this method is not cached/stored.
     *
     * @param host the object identifier of an instance of {@link com.vmware.vcenter.HostTypes.host}
     * @param draft identifier of the {@link Draft}.
     * @return {@link Map} of component identifier to {@link EffectiveComponentInfo} structure
     * @throws Error if there is an error
     * @throws com.vmware.vapi.std.errors.NotFound if there is no {@link Draft} associated with
     * {@code draft} or draft#software is not set yet.
     * @throws com.vmware.vapi.std.errors.Unsupported if {@code host} does not support Lifecycle
     * Manager (VLCM).
     * @throws com.vmware.vapi.std.errors.Unauthorized if the user is not authorized to perform
     * this operation.
     * @throws com.vmware.vapi.std.errors.Unauthenticated Unauthenticated is returned if the user
     * is not authenticated. The response message should contain more details.
     */
    ListWithRemovedComponentsInvocation listWithRemovedComponents(
      String host,
      String draft
     );


    /**
     * The {@code EffectiveComponents.ListInvocation} interface provides methods to invoke
     * {@code EffectiveComponents.list} methods.
     */
    public interface ListInvocation extends Invocable<Map<String,EffectiveComponentInfo>> {
    }


    /**
     * The {@code EffectiveComponents.ListWithRemovedComponentsInvocation} interface provides methods to invoke
     * {@code EffectiveComponents.listWithRemovedComponents} methods.
     */
    public interface ListWithRemovedComponentsInvocation extends Invocable<Map<String,EffectiveComponentInfo>> {
    }
}
