/*
 * Declares the remote operations of an internal managed object: reading its entity references,
 * starting and stopping a MOB service, and querying memory stats and MOB status. Each operation
 * appears twice: once taking a Future named _this that receives the result, and once returning the
 * result directly. Both forms share the same wire name. Privileges differ per call, and the two
 * query calls are tagged with version9 while the rest use version7.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

@fullyQualifiedVmodlName("vim.vsan.VsanDebugSystem")
@managed
@internal
@versionClass(version7.class)
@wsdlName("VsanDebugSystem")
public interface VsanDebugSystem extends ManagedObject {
    @readonly
    @name("entity")
    @privilege("System.Read")
    @versionClass(version7.class)
    @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
    @map
    void getEntity(
            @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject") Future<ManagedObjectReference[]> _this);

    /**
     * This synchronous twin of the Future form above returns the entity references directly
     * instead of delivering them through a Future.
     */
    @name("entity")
    ManagedObjectReference[] getEntity();

    /**
     * Starting and stopping require Global.Settings, while queryMobStatus needs only System.Read.
     * The Future carries Void because no value comes back.
     */
    @versionClass(version7.class)
    @wsdlName("VsanStartMobService")
    @privilege("Global.Settings")
    @internal
    void startMOB(Future<Void> _this);

    @wsdlName("VsanStartMobService")
    void startMOB();

    @versionClass(version7.class)
    @wsdlName("VsanStopMobService")
    @privilege("Global.Settings")
    @internal
    void stopMOB(Future<Void> _this);

    @wsdlName("VsanStopMobService")
    void stopMOB();

    /**
     * Memory stats require Global.Diagnostics and come back as a single String.
     */
    @versionClass(version9.class)
    @wsdlName("VsanQueryMemoryStats")
    @privilege("Global.Diagnostics")
    @internal
    void queryMemoryStats(Future<String> _this);

    @wsdlName("VsanQueryMemoryStats")
    String queryMemoryStats();

    @versionClass(version9.class)
    @wsdlName("VsanQueryMobStatus")
    @privilege("System.Read")
    @internal
    void queryMobStatus(Future<String> _this);

    @wsdlName("VsanQueryMobStatus")
    String queryMobStatus();
}
