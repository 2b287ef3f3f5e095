/*
 * Declares the remote operations of the host vSAN recovery service as a managed-object interface.
 * Each operation appears twice: once taking a Future callback that receives the result, and once
 * returning the result directly and throwing NotFound, with both overloads bound to the same
 * wsdlName. Callers can read the service version and the DummyCmmds mode flag, inspect objects and
 * components through status, props, recovery-info and location queries, then create or recover
 * objects and components, fetch a VsanRecoveryStatus for a task id, and delete a local component.
 * Read queries carry System.Read in @privilege, while each call that sets or changes state carries
 * Host.Config.Storage.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@wsdlName("VimHostVsanRecoveryService")
@fullyQualifiedVmodlName("vim.host.VsanRecoveryService")
@internal
@versionClass(com.vmware.vim.binding.vim.version.version11.class)
public interface VsanRecoveryService extends com.vmware.vim.binding.vmodl.ManagedObject {

    /**
     * Async form: the result arrives through returnCallback instead of a return value. The
     * privilege, faults and version annotations sit only on this overload, and its blocking twin
     * shares just the wsdlName.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("VsanRecoveryServiceVersion")
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    void version(Future<String> returnCallback);

    /**
     * Blocking form of the same operation; a NotFound fault surfaces as the checked exception
     * declared here.
     */
    @wsdlName("VsanRecoveryServiceVersion")
    public String version()
         throws com.vmware.vim.binding.vim.fault.NotFound;

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("VsanRecoveryServiceSetDummyCmmdsMode")
    @privilege("Host.Config.Storage")
    @internal
    @faults("NotFound")
    void setDummyCmmdsMode(@versionClass(com.vmware.vim.binding.vim.version.version11.class) @name("db")@optional String db,

                        Future<Void> returnCallback);

    @wsdlName("VsanRecoveryServiceSetDummyCmmdsMode")
    public void setDummyCmmdsMode(String db)
         throws com.vmware.vim.binding.vim.fault.NotFound;

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("VsanRecoveryServiceGetDummyCmmdsMode")
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    void getDummyCmmdsMode(Future<Boolean> returnCallback);

    /**
     * The blocking form returns a primitive boolean, while the async form delivers a boxed Boolean
     * to its callback.
     */
    @wsdlName("VsanRecoveryServiceGetDummyCmmdsMode")
    public boolean getDummyCmmdsMode()
         throws com.vmware.vim.binding.vim.fault.NotFound;

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("VsanRecoveryCreateObject")
    @privilege("Host.Config.Storage")
    @internal
    @faults("NotFound")
    void createObject(@versionClass(com.vmware.vim.binding.vim.version.version11.class)  @name("objectProps")VsanRecoveryObjectProps objectProps,
                        @versionClass(com.vmware.vim.binding.vim.version.version11.class) @name("policy")@optional String policy,

                        Future<String> returnCallback);

    @wsdlName("VsanRecoveryCreateObject")
    public String createObject(VsanRecoveryObjectProps objectProps,String policy)
         throws com.vmware.vim.binding.vim.fault.NotFound;

    /**
     * compInfo has the same VsanRecoveryComponentInfo type that getRecoverableComponents returns,
     * so an entry listed there can be passed here; destUuid is required and parent is optional.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("VsanRecoveryRecoverComponent")
    @privilege("Host.Config.Storage")
    @internal
    @faults("NotFound")
    void recoverComponent(@versionClass(com.vmware.vim.binding.vim.version.version11.class)  @name("compInfo")VsanRecoveryComponentInfo compInfo,
                        @versionClass(com.vmware.vim.binding.vim.version.version11.class)  @name("destUuid")String destUuid,
                        @versionClass(com.vmware.vim.binding.vim.version.version11.class) @name("parent")@optional String parent,

                        Future<String> returnCallback);

    @wsdlName("VsanRecoveryRecoverComponent")
    public String recoverComponent(VsanRecoveryComponentInfo compInfo,String destUuid,String parent)
         throws com.vmware.vim.binding.vim.fault.NotFound;

    /**
     * objectInfo has the type returned by getObjectRecoveryInfo and getAllObjectsStatus, which
     * links those queries to this call; destObjUuid is required.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("VsanRecoveryRecoverObject")
    @privilege("Host.Config.Storage")
    @internal
    @faults("NotFound")
    void recoverObject(@versionClass(com.vmware.vim.binding.vim.version.version11.class)  @name("objectInfo")VsanRecoveryObjectInfo objectInfo,
                        @versionClass(com.vmware.vim.binding.vim.version.version11.class)  @name("destObjUuid")String destObjUuid,

                        Future<String> returnCallback);

    @wsdlName("VsanRecoveryRecoverObject")
    public String recoverObject(VsanRecoveryObjectInfo objectInfo,String destObjUuid)
         throws com.vmware.vim.binding.vim.fault.NotFound;

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("VsanRecoveryGetTaskStatus")
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    void getTaskStatus(@versionClass(com.vmware.vim.binding.vim.version.version11.class)  @name("taskId")String taskId,

                        Future<VsanRecoveryStatus> returnCallback);

    @wsdlName("VsanRecoveryGetTaskStatus")
    public VsanRecoveryStatus getTaskStatus(String taskId)
         throws com.vmware.vim.binding.vim.fault.NotFound;

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("VsanRecoveryGetAllObjectsStatus")
    @privilege("System.Read")
    @internal
    @list
    @faults("NotFound")
    void getAllObjectsStatus(@versionClass(com.vmware.vim.binding.vim.version.version11.class) @name("flags")@optional VsanRecoveryFlags flags,

                        @optional @list Future<VsanRecoveryObjectInfo[]> returnCallback);

    @wsdlName("VsanRecoveryGetAllObjectsStatus")
    public @optional VsanRecoveryObjectInfo[] getAllObjectsStatus(VsanRecoveryFlags flags)
         throws com.vmware.vim.binding.vim.fault.NotFound;

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("VsanRecoveryGetObjectProps")
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    void getObjectProps(@versionClass(com.vmware.vim.binding.vim.version.version11.class)  @name("objectUuid")String objectUuid,

                        Future<VsanRecoveryObjectProps> returnCallback);

    @wsdlName("VsanRecoveryGetObjectProps")
    public VsanRecoveryObjectProps getObjectProps(String objectUuid)
         throws com.vmware.vim.binding.vim.fault.NotFound;

    /**
     * Takes the same objectUuid and optional flags as getRecoverableComponents, but returns one
     * VsanRecoveryObjectInfo instead of an array.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("VsanRecoveryGetObjectRecoveryInfo")
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    void getObjectRecoveryInfo(@versionClass(com.vmware.vim.binding.vim.version.version11.class)  @name("objectUuid")String objectUuid,
                        @versionClass(com.vmware.vim.binding.vim.version.version11.class) @name("flags")@optional VsanRecoveryFlags flags,

                        Future<VsanRecoveryObjectInfo> returnCallback);

    @wsdlName("VsanRecoveryGetObjectRecoveryInfo")
    public VsanRecoveryObjectInfo getObjectRecoveryInfo(String objectUuid,VsanRecoveryFlags flags)
         throws com.vmware.vim.binding.vim.fault.NotFound;

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("VsanRecoveryGetRecoverableComponents")
    @privilege("System.Read")
    @internal
    @list
    @faults("NotFound")
    void getRecoverableComponents(@versionClass(com.vmware.vim.binding.vim.version.version11.class)  @name("objectUuid")String objectUuid,
                        @versionClass(com.vmware.vim.binding.vim.version.version11.class) @name("flags")@optional VsanRecoveryFlags flags,

                        @optional @list Future<VsanRecoveryComponentInfo[]> returnCallback);

    @wsdlName("VsanRecoveryGetRecoverableComponents")
    public @optional VsanRecoveryComponentInfo[] getRecoverableComponents(String objectUuid,VsanRecoveryFlags flags)
         throws com.vmware.vim.binding.vim.fault.NotFound;

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("VsanRecoveryGetDiskUuidForLocalComp")
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    void getDiskUuidForLocalComp(@versionClass(com.vmware.vim.binding.vim.version.version11.class)  @name("compUuid")String compUuid,

                        @optional Future<String> returnCallback);

    @wsdlName("VsanRecoveryGetDiskUuidForLocalComp")
    public @optional String getDiskUuidForLocalComp(String compUuid)
         throws com.vmware.vim.binding.vim.fault.NotFound;

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("VsanRecoveryGetDiskAndHostForComp")
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    void getDiskAndHostForComp(@versionClass(com.vmware.vim.binding.vim.version.version11.class)  @name("compUuid")String compUuid,

                        @optional Future<VsanRecoveryHostDiskInfo> returnCallback);

    @wsdlName("VsanRecoveryGetDiskAndHostForComp")
    public @optional VsanRecoveryHostDiskInfo getDiskAndHostForComp(String compUuid)
         throws com.vmware.vim.binding.vim.fault.NotFound;

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("VsanRecoveryDeleteLsomCompLocal")
    @privilege("Host.Config.Storage")
    @internal
    @faults("NotFound")
    void deleteLocalComp(@versionClass(com.vmware.vim.binding.vim.version.version11.class)  @name("compUuid")String compUuid,
                        @versionClass(com.vmware.vim.binding.vim.version.version11.class)  @name("diskUuid")String diskUuid,
                        @versionClass(com.vmware.vim.binding.vim.version.version11.class) @name("force")@optional Boolean force,

                        @optional Future<Boolean> returnCallback);

    @wsdlName("VsanRecoveryDeleteLsomCompLocal")
    public @optional Boolean deleteLocalComp(String compUuid,String diskUuid,Boolean force)
         throws com.vmware.vim.binding.vim.fault.NotFound;

}
