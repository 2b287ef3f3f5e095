package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.lcm.deployment.upgrade_draft}, as its stub implements them.
 */
public interface UpgradeDraft extends Service, UpgradeDraftTypes, CompletionStageService {
    /**
     * Returns a String, as __createOutput declares.
     */
    CreateInvocation create(UpgradeDraftTypes.CreateSpec spec);
    /**
     * draft_version is optional. It is supplied through GetInvocation.draftVersion and may be left
     * unset.
     */
    GetInvocation get();
    UpdateInvocation update(UpgradeDraftTypes.UpdateSpec spec);
    /**
     * The draft to delete is a required string, not wrapped in OptionalType.
     */
    DeleteInvocation delete(String draft);
    GetEulaInvocation getEula();
    GetCeipInvocation getCeip();
    GetSourceConfigInvocation getSourceConfig();
    GetFolderInvocation getFolder();
    GetComputeResourceInvocation getComputeResource();
    GetDeploymentSizeInvocation getDeploymentSize();
    GetDatastoreInvocation getDatastore();
    GetNetworkInvocation getNetwork();
    /**
     * Takes no arguments, unlike Prechecks.validate, which needs a spec.
     */
    ValidateInvocation validate();

    interface CreateInvocation extends Invocable<String> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetCeipInvocation extends Invocable<UpgradeDraftTypes.Ceip> {
    }

    interface GetComputeResourceInvocation extends Invocable<UpgradeDraftTypes.Resource> {
        /**
         * Optional parent, matching the OptionalType parent_info input. Leave it unset to query
         * without a parent.
         */
        GetComputeResourceInvocation parentInfo(UpgradeDraftTypes.ResourceMoRef parentInfo);
    }

    interface GetDatastoreInvocation extends Invocable<UpgradeDraftTypes.Datastore> {
    }

    interface GetDeploymentSizeInvocation extends Invocable<UpgradeDraftTypes.DeploymentSizeSummary> {
    }

    interface GetEulaInvocation extends Invocable<UpgradeDraftTypes.Eula> {
    }

    interface GetFolderInvocation extends Invocable<UpgradeDraftTypes.Folder> {
        /**
         * Optional parent, matching the OptionalType parent_info input of type FolderMoRef.
         */
        GetFolderInvocation parentInfo(UpgradeDraftTypes.FolderMoRef parentInfo);
    }

    interface GetInvocation extends Invocable<UpgradeDraftTypes.Info> {
        GetInvocation draftVersion(String draftVersion);
    }

    interface GetNetworkInvocation extends Invocable<UpgradeDraftTypes.NetworkInfo> {
    }

    interface GetSourceConfigInvocation extends Invocable<UpgradeDraftTypes.SourceDeploymentConfig> {
    }

    /**
     * update returns the same placement validation type as validate.
     */
    interface UpdateInvocation extends Invocable<UpgradeDraftTypes.AppliancePlacementValidation> {
    }

    interface ValidateInvocation extends Invocable<UpgradeDraftTypes.AppliancePlacementValidation> {
    }
}
