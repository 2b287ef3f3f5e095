package com.vmware.vcenter.namespace_management.software.supervisors;

import com.vmware.vapi.bindings.Service;

/**
 * Provides the information about the Supervisor versions supported by the
 * vCenter Server system.
 */
public interface Versions extends Service, VersionsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Returns the list of Supervisor versions that is installed and available
     * in the vCenter Server system.
     *
     * @return The VersionsTypes.ListResult instance.
     */
    ListInvocation list();

    /**
     * Builder-style invocation. filter may be left unset because the list input declares it
     * optional.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<ListResult> {
        /**
         * Sets the optional filter for the list call.
         */
        ListInvocation filter(VersionsTypes.FilterSpec spec);
    }

    /**
     * Returns information about an available Supervisor version.
     *
     * @param version Identifier of a Supervisor version.
     * @return The VersionsTypes.Info instance.
     */
    GetInvocation get(
            java.lang.String version);

    /**
     * Takes no extra options; the version id is given to get itself.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<Info> {
    }

    /**
     * Checks whether a Supervisor version is compatible.
     *
     * @param version Identifier of a Supervisor version.
     * @return The VersionsTypes.CompatibilityInfo instance.
     */
    CheckCompatibilityInvocation checkCompatibility(
            java.lang.String version);

    /**
     * The version id is fixed by checkCompatibility, and spec is optional.
     */
    public interface CheckCompatibilityInvocation extends com.vmware.vapi.bindings.Invocable<CompatibilityInfo> {
        /**
         * Sets the optional compatibility spec for the check.
         */
        CheckCompatibilityInvocation spec(VersionsTypes.CheckCompatibilitySpec spec);
    }

}
