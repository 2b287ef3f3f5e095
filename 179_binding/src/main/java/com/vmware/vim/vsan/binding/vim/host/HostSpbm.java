/*
 * Declares a managed-object interface with six remote operations. Each operation comes in two
 * forms: an asynchronous one that takes a Future and returns void, and a blocking one that returns
 * the result and throws MethodFault. Both forms of an operation carry the same wsdlName. On the
 * asynchronous forms, annotations name the privilege Host.Config.Storage, mark the method
 * internal, list MethodFault as its fault and tie it to version15. The operations push arrays of
 * policy or datastore info, compute a HostSpbmHashInfo, retrieve all policy or datastore info, and
 * fetch a policy blob string.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@fullyQualifiedVmodlName("vim.host.HostSpbm")
@managed
@versionClass(version15.class)
@wsdlName("HostSpbm")
public interface HostSpbm extends ManagedObject
{
    @versionClass(version15.class)
    @wsdlName("HostSpbmPushPolicyInfo")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"MethodFault"})
    public void pushPolicyInfo(
        @name("spbmPolicyInfo")
        @versionClass(version15.class)
        @list com.vmware.vim.vsan.binding.vim.host.HostSpbmPolicyInfo[] policyInfos,
        Future<Void> __rettask)
        ;

    /**
     * The blocking twin of the method above. A fault surfaces as a thrown MethodFault instead of
     * through a Future.
     */
    @wsdlName("HostSpbmPushPolicyInfo")
    public void pushPolicyInfo(
        com.vmware.vim.vsan.binding.vim.host.HostSpbmPolicyInfo[] policyInfos)
        throws MethodFault
    ;

    /**
     * Mirrors pushPolicyInfo, but takes datastore info under the wire name spbmDatastoreInfo.
     */
    @versionClass(version15.class)
    @wsdlName("HostSpbmPushDatastoreInfo")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"MethodFault"})
    public void pushDatastoreInfo(
        @name("spbmDatastoreInfo")
        @versionClass(version15.class)
        @list com.vmware.vim.vsan.binding.vim.host.HostSpbmDatastoreInfo[] datastoreInfos,
        Future<Void> __rettask)
        ;

    @wsdlName("HostSpbmPushDatastoreInfo")
    public void pushDatastoreInfo(
        com.vmware.vim.vsan.binding.vim.host.HostSpbmDatastoreInfo[] datastoreInfos)
        throws MethodFault
    ;

    /**
     * Takes no input; the Future completes with a HostSpbmHashInfo.
     */
    @versionClass(version15.class)
    @wsdlName("HostSpbmComputeHashInfo")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"MethodFault"})
    public void computeHashInfo(
        Future<com.vmware.vim.vsan.binding.vim.host.HostSpbmHashInfo> __rettask)
        ;

    @wsdlName("HostSpbmComputeHashInfo")
    public com.vmware.vim.vsan.binding.vim.host.HostSpbmHashInfo computeHashInfo()
        throws MethodFault
    ;

    @versionClass(version15.class)
    @wsdlName("HostSpbmRetrieveAllPolicyInfo")
    @privilege("Host.Config.Storage")
    @internal
    @list
    @faults({"MethodFault"})
    public void retrieveAllPolicyInfo(
        @list Future<com.vmware.vim.vsan.binding.vim.host.HostSpbmPolicyInfo[]> __rettask)
        ;

    @wsdlName("HostSpbmRetrieveAllPolicyInfo")
    public com.vmware.vim.vsan.binding.vim.host.HostSpbmPolicyInfo[] retrieveAllPolicyInfo()
        throws MethodFault
    ;

    @versionClass(version15.class)
    @wsdlName("HostSpbmRetrieveAllDatastoreInfo")
    @privilege("Host.Config.Storage")
    @internal
    @list
    @faults({"MethodFault"})
    public void retrieveAllDatastoreInfo(
        @list Future<com.vmware.vim.vsan.binding.vim.host.HostSpbmDatastoreInfo[]> __rettask)
        ;

    @wsdlName("HostSpbmRetrieveAllDatastoreInfo")
    public com.vmware.vim.vsan.binding.vim.host.HostSpbmDatastoreInfo[] retrieveAllDatastoreInfo()
        throws MethodFault
    ;

    /**
     * Takes one string, datastoreUrl; the Future completes with the blob as a String.
     */
    @versionClass(version15.class)
    @wsdlName("HostSpbmFetchDefaultPolicyBlob")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"MethodFault"})
    public void fetchDefaultPolicyBlob(
        @name("datastoreUrl")
        @versionClass(version15.class) java.lang.String datastoreUrl,
        Future<java.lang.String> __rettask)
        ;

    @wsdlName("HostSpbmFetchDefaultPolicyBlob")
    public java.lang.String fetchDefaultPolicyBlob(java.lang.String datastoreUrl)
        throws MethodFault
    ;

    @versionClass(version15.class)
    @wsdlName("HostSpbmFetchApplicablePolicyBlob")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"MethodFault"})
    public void fetchApplicablePolicyBlob(
        @name("profileId")
        @versionClass(version15.class) java.lang.String profileId,
        @name("datastoreUrl")
        @versionClass(version15.class) java.lang.String datastoreUrl,
        Future<java.lang.String> __rettask)
        ;

    @wsdlName("HostSpbmFetchApplicablePolicyBlob")
    public java.lang.String fetchApplicablePolicyBlob(
        java.lang.String profileId,
        java.lang.String datastoreUrl)
        throws MethodFault
    ;
}
