package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.vim.fault.PlatformConfigFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * 
 * MO to configure Platform services and components
 */
@fullyQualifiedVmodlName("dp.vpx.dr.DrConfigOpsProxy")
@managed
@internal
@versionClass(version23.class)
@wsdlName("DpDrConfigOpsProxy")
public interface DrConfigOpsProxy extends ManagedObject
{
    /**
     * 
     * Configure SRM
     * 
     * @param spec srm config spec
     */
    @versionClass(version23.class)
    @wsdlName("DpDrConfigureSrm")
    @privilege("Extension.Register")
    @internal
    @faults({"PlatformConfigFault","InvalidArgument"})
    void configureSrm(@name(value="spec") @versionClass(version23.class) SrmConfigSpec spec,
        @managedObjectType(value="com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> method);
    
    
    /**
     * 
     * Configure SRM
     * 
     * @param spec srm config spec
     */
    @wsdlName("DpDrConfigureSrm")
    @managedObjectType(value="com.vmware.vim.binding.vim.Task")
    ManagedObjectReference configureSrm(SrmConfigSpec spec) throws PlatformConfigFault, InvalidArgument;
    
    /**
     * 
     * UnConfigure SRM
     * 
     * @param scope SrmCleanupScope scope
     */
    @versionClass(version23.class)
    @wsdlName("DpDrUnconfigureSrm")
    @privilege("Extension.Unregister")
    @internal
    @faults({"PlatformConfigFault","InvalidArgument"})
    void unconfigureSrm(@name(value="scope") @versionClass(version23.class) SrmCleanupScope scope,
        @managedObjectType(value="com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> method);
    
    
    /**
     * 
     * UnConfigure SRM
     * 
     * @param scope SrmCleanupScope scope
     */
    @wsdlName("DpDrUnconfigureSrm")
    @managedObjectType(value="com.vmware.vim.binding.vim.Task")
    ManagedObjectReference unconfigureSrm(SrmCleanupScope scope) throws PlatformConfigFault, InvalidArgument;
    
    
    /**
     * 
     * Configure Hms
     * 
     * @param spec hms config spec
     */
    @versionClass(version23.class)
    @wsdlName("DpDrConfigureHms")
    @privilege("Extension.Register")
    @internal
    @faults({"PlatformConfigFault","InvalidArgument"})
    void configureHms(@name(value="spec") @versionClass(version23.class) HmsConfigSpec spec,
        @managedObjectType(value="com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> method);
    
    
    /**
     * 
     * Configure Hms
     * 
     * @param spec hms config spec
     */
    @wsdlName("DpDrConfigureHms")
    @managedObjectType(value="com.vmware.vim.binding.vim.Task")
    ManagedObjectReference configureHms(HmsConfigSpec spec) throws PlatformConfigFault, InvalidArgument;

    /**
     * 
     * UnConfigure Hms
     * 
     * @param scope HmsCleanupScope scope
     */
    @versionClass(version23.class)
    @wsdlName("DpDrUnconfigureHms")
    @privilege("Extension.Unregister")
    @internal
    @faults({"PlatformConfigFault","InvalidArgument"})
    void unconfigureHms(@name(value="scope") @versionClass(version23.class) HmsCleanupScope scope,
        @managedObjectType(value="com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> method);
    
    
    /**
     * 
     * UnConfigure Hms
     * 
     * @param scope HmsCleanupScope scope
     */
    @wsdlName("DpDrUnconfigureHms")
    @managedObjectType(value="com.vmware.vim.binding.vim.Task")
    ManagedObjectReference unconfigureHms(HmsCleanupScope scope) throws PlatformConfigFault, InvalidArgument;
}
