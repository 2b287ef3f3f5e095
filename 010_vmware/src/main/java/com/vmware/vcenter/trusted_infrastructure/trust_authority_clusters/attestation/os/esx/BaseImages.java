package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.os.esx;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Let users view and manipulate specific base image information per cluster. Base images are
 * represented by {@link BaseImagesTypes.Summary} and {@link BaseImagesTypes.Info}.
 */
@Deprecated
public interface BaseImages extends Service, BaseImagesTypes, CompletionStageService {


    /**
     * @param cluster Cluster identifier
     * @param imgdb Base image binary
     * @return Successful tasks will include the version identifier of the BaseImage.
     * @throws com.vmware.vapi.std.errors.AlreadyExists if a BaseImage matching the version identifier already exists 
     * @throws com.vmware.vapi.std.errors.Error if a platform error occurs
     * @throws com.vmware.vapi.std.errors.InvalidArgument if an argument like cluster is invalid 
     * @throws com.vmware.vapi.std.errors.NotFound if a cluster does not exist 
     * @throws com.vmware.vapi.std.errors.Unauthenticated if no authorization header was provided with the HTTP request 
     */
    @Deprecated
    ImportFromImgdbInvocation importFromImgdb(String cluster, byte[] imgdb);


    /**
     * @param cluster Cluster identifier
     * @return Successful tasks will include a list of Summary structures for each BaseImage.
     * @throws com.vmware.vapi.std.errors.Error if a platform error occurs
     * @throws com.vmware.vapi.std.errors.InvalidArgument if an argument like cluster is invalid 
     * @throws com.vmware.vapi.std.errors.NotFound if a cluster does not exist 
     * @throws com.vmware.vapi.std.errors.Unauthenticated if no authorization header was provided with the HTTP request 
     */
    @Deprecated
    ListInvocation list(String cluster);


    /**
     * @param cluster Cluster identifier
     * @param version Version identifier of the BaseImage
     * @return Successful tasks will include no data.
     * @throws com.vmware.vapi.std.errors.Error if a platform error occurs
     * @throws com.vmware.vapi.std.errors.InvalidArgument if an argument like cluster or version is invalid 
     * @throws com.vmware.vapi.std.errors.NotFound if a cluster does not exist 
     * @throws com.vmware.vapi.std.errors.Unauthenticated if no authorization header was provided with the HTTP request 
     */
    @Deprecated
    DeleteInvocation delete(String cluster, String version);


    /**
     * @param cluster Cluster identifier
     * @param version Version identifier of the BaseImage
     * @return Successful tasks will include an Info structure for the BaseImage.
     * @throws com.vmware.vapi.std.errors.Error if a platform error occurs
     * @throws com.vmware.vapi.std.errors.InvalidArgument if an argument like cluster or version is invalid 
     * @throws com.vmware.vapi.std.errors.NotFound if a cluster does not exist 
     * @throws com.vmware.vapi.std.errors.Unauthenticated if no authorization header was provided with the HTTP request 
     */
    @Deprecated
    GetInvocation get(String cluster, String version);


    /**
     * Invoking this starts a task whose result is the version identifier of the new base image.
     * That string can be passed as the version argument of get or delete.
     */
    @Deprecated
    interface ImportFromImgdbInvocation extends TaskInvocable<String> {

    }

    /**
     * The filter is optional. spec may be left uncalled to list every base image of the cluster,
     * and it returns the same invocation so calls can be chained before invoke.
     */
    @Deprecated
    interface ListInvocation extends TaskInvocable<List<BaseImagesTypes.Summary>> {

        /**
         * @param spec Search specification
         */
        @Deprecated
        ListInvocation spec(BaseImagesTypes.FilterSpec spec);

    }

    /**
     * The task carries no data. Success is seen only as the task finishing without one of the
     * declared errors.
     */
    @Deprecated
    interface DeleteInvocation extends TaskInvocable<Void> {

    }

    /**
     * The task result is the full Info structure for the requested version of the cluster's base
     * image.
     */
    @Deprecated
    interface GetInvocation extends TaskInvocable<BaseImagesTypes.Info> {

    }

}
