package com.vmware.esx.settings.hosts.software.drafts.software;

import com.vmware.esx.settings.HardwareSupportInfo;
import com.vmware.esx.settings.HardwareSupportSpec;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@code HardwareSupport} interface provides methods to manage the state of
 * the attached or to-be-attached hardware support packages that affect the set
 * of optional components in a draft.
 * 
 * Hardware support information is used during constraint resolution of the
 * component set for a draft to limit the set of possible components that can
 * be installed in the draft.
 */
public interface HardwareSupport extends Service,
        HardwareSupportTypes, CompletionStageService {

    /**
     * Delete the hardware support data from the draft.
     *
     * @param host the object identifier of an instance of {@link com.vmware.vcenter.HostTypes.host}
     * @param draft identifier of the {@link Draft}.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no {@link Draft} associated with
     * {@code draft}.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if there is no hardware support spec
     * for the given draft.
     * @throws com.vmware.vapi.std.errors.Unauthorized if the user is not authorized to perform
     * this operation.
     * @throws com.vmware.vapi.std.errors.Unauthenticated Unauthenticated is returned if the user
     * is not authenticated. The response message should contain more details.
     */
    DeleteInvocation delete(
      String host,
      String draft
     );

    /**
     * Retrieve the hardware support data for the given draft. The data will be
     * generated from a combination of the actual hardware support packages
     * installed on the host, the existing hardware support specification given
     * in the draft (along with its {@link HardwareSupportInfo#stateType}
     * value) and if applicable, a proposed new hardware support specification.
     * If this method is used when {@link HardwareSupportInfo#stateType} is
     * {@link StateType#START}, then the result will "convert" the existing
     * list of installed hardware support packages into a canonical
     * representation as a list of {@link HardwareSupportPackageInfo} entries
     * will be generated for each found hardware support package. If
     * {@link HardwareSupportInfo#stateType} is anything except {@link
     * StateType#START}, then the list of all available hardware support
     * packages are used in the generation of the hardware support data.
     *
     * @param host the object identifier of an instance of {@link com.vmware.vcenter.HostTypes.host}
     * @param draft identifier of the {@link Draft}.
     * @return {@link HardwareSupportInfo} that describes the hardware support
     * state for a given draft.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no {@link Draft} associated with
     * {@code host}, {@code draft}, or if installed hardware support spec for
     * the host and draft is not found.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if there is no hardware support spec
     * for the given draft.
     * @throws com.vmware.vapi.std.errors.Unsupported if {@code host} does not support Lifecycle
     * Manager (VLCM).
     * @throws com.vmware.vapi.std.errors.Unauthorized if the user is not authorized to perform
     * this operation.
     * @throws com.vmware.vapi.std.errors.Unauthenticated Unauthenticated is returned if the user
     * is not authenticated. The response message should contain more details.
     */
    GetInvocation get(
      String host,
      String draft
     );

    /**
     * Set the hardware support data for the given draft. Default hardware
     * support specification will be used if {@code spec#selectedPackages}
     * is unset. If the list of selected hardware support packages is set, it
     * will be used in the generation of the hardware support data.
     *
     * @param host the object identifier of an instance of {@link com.vmware.vcenter.HostTypes.host}
     * @param draft identifier of the {@link Draft}.
     * @param spec Specification for the desired hardware support configuration.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no {@link Draft} associated with
     * {@code host}, {@code draft}, or if installed hardware support spec for
     * the host and draft is not found.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the {@code spec}'s {@code stateType}
     * is unset or is not one of the spec types created by this API, or if a
     * hardware support package in the {@code spec selected_packages} list
     * specifies an {@code id} that doesn't correspond with an existing
     * hardware support package in the {@code draft} or if the hardware
     * support specification deploys a previously unseen hardware support
     * package that would cause a {@code upgrade} relationship for an
     * existing hardware support package upgraded out of the draft.
     * @throws com.vmware.vapi.std.errors.Unsupported if {@code host} does not support Lifecycle
     * Manager (VLCM).
     * @throws com.vmware.vapi.std.errors.Unauthorized if the user is not authorized to perform
     * this operation.
     * @throws com.vmware.vapi.std.errors.Unauthenticated Unauthenticated is returned if the user
     * is not authenticated. The response message should contain more details.
     */
    SetInvocation set(
      String host,
      String draft,
      HardwareSupportSpec spec
     );


    /**
     * The {@code HardwareSupport.DeleteInvocation} interface provides methods
     * to invoke {@code HardwareSupport.delete} methods.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }


    /**
     * The {@code HardwareSupport.GetInvocation} interface provides methods to
     * invoke {@code HardwareSupport.get} methods.
     */
    public interface GetInvocation extends Invocable<HardwareSupportInfo> {
    }


    /**
     * The {@code HardwareSupport.SetInvocation} interface provides methods to
     * invoke {@code HardwareSupport.set} methods.
     */
    public interface SetInvocation extends Invocable<Void> {
    }
}
