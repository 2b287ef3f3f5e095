package com.vmware.vcenter.nsx.deployment;

/**
 * The <code>SoftwarePackage</code> interface manages the NSX software
 * package: querying it, downloading it, uploading it and cancelling a
 * download.
 */
public interface SoftwarePackage extends com.vmware.vapi.bindings.Service, SoftwarePackageTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Invocation of {@link SoftwarePackage#get()}, yielding an instance of
     * {@link SoftwarePackageTypes.Info}.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<SoftwarePackageTypes.Info> {
    }

    /**
     * Returns information about the software package.
     * 
     * @return invocation yielding {@link SoftwarePackageTypes.Info}.
     */
    public GetInvocation get();

    /**
     * Invocation of {@link SoftwarePackage#download()}, yielding no result.
     */
    public interface DownloadInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    /**
     * Starts the download of the software package.
     */
    public DownloadInvocation download();

    /**
     * Invocation of {@link SoftwarePackage#upload}, yielding an instance of
     * {@link SoftwarePackageTypes.UploadResult}.
     */
    public interface UploadInvocation extends com.vmware.vapi.bindings.Invocable<SoftwarePackageTypes.UploadResult> {
    }

    /**
     * Uploads a software package.
     * 
     * @param uploadSpec <code>SoftwarePackageTypes.UploadSpec</code> describing
     *      the package to be uploaded.
     * @return invocation yielding {@link SoftwarePackageTypes.UploadResult}.
     */
    public UploadInvocation upload(SoftwarePackageTypes.UploadSpec uploadSpec);

    /**
     * Invocation of {@link SoftwarePackage#cancel()}, yielding no result.
     */
    public interface CancelInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    /**
     * Cancels the download of the software package.
     */
    public CancelInvocation cancel();

}
