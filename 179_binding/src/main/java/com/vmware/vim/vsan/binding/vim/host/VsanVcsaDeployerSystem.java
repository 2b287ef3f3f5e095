/*
 * Declares a managed-object interface with seven remote operations: prepare vSAN for a VCSA,
 * post-configure after deployment, validate or convert a deployment spec, list bootstrap tasks,
 * read their progress, and cancel one. Each operation is declared twice under one wsdlName. One
 * form is void and delivers its result through a Future passed as _complete. The other blocks and
 * either returns the result or throws NotFound or VsanFault. Version, privilege and fault names
 * are set only on the asynchronous forms; the blocking forms repeat the wsdlName and sometimes
 * @optional.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPrepareVsanForVcsaSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcPostDeployConfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaBootstrapOntoVsanSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaDeploymentProgress;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaDeploymentSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaDeploymentSpecValidationResult;

@wsdlName("VsanVcsaDeployerSystem")
@fullyQualifiedVmodlName("vim.host.VsanVcsaDeployerSystem")
@versionClass(version11.class)
@managed()
public interface VsanVcsaDeployerSystem
   extends ManagedObject
{

   /**
    * Asynchronous form: the spec travels as the parameter named spec, and the String result, which
    * may be absent, arrives through _complete, which is itself optional.
    */
   @versionClass(version11.class)
   @privilege("VirtualMachine.Inventory.Create")
   @faults({"NotFound", "VsanFault"})
   @wsdlName("VsanPrepareVsanForVcsa")
   public void prepareVsanForVcsa(
         @name("spec") @versionClass(version11.class) VsanPrepareVsanForVcsaSpec spec,
         @optional com.vmware.vim.vmomi.core.Future<String> _complete);

   /**
    * Blocking twin of the call above; the String result is marked optional, so callers should
    * expect null.
    */
   @optional
   @wsdlName("VsanPrepareVsanForVcsa")
   public String prepareVsanForVcsa(VsanPrepareVsanForVcsaSpec spec)
      throws NotFound, VsanFault;

   /**
    * Unlike preparation, which requires VirtualMachine.Inventory.Create, this call requires
    * Host.Inventory.EditCluster.
    */
   @versionClass(version11.class)
   @privilege("Host.Inventory.EditCluster")
   @faults({"NotFound", "VsanFault"})
   @wsdlName("VsanPostConfigForVcsa")
   public void postConfigForVcsa(
         @name("spec") @versionClass(version11.class) VsanVcPostDeployConfigSpec spec,
         @optional com.vmware.vim.vmomi.core.Future<String> _complete);

   /**
    * Blocking form; like the preparation call, it may return null, since its String result is
    * marked optional.
    */
   @optional
   @wsdlName("VsanPostConfigForVcsa")
   public String postConfigForVcsa(VsanVcPostDeployConfigSpec spec)
      throws NotFound, VsanFault;

   /**
    * Marked internal; unlike the two calls above, its Future is not optional, so a completion
    * callback must be passed.
    */
   @versionClass(version11.class)
   @privilege("System.Read")
   @faults({"NotFound", "VsanFault"})
   @wsdlName("VsanValidateDeploymentConfig")
   @internal()
   public void validateDeploymentConfig(
         @name("vcConfig") @versionClass(version11.class) VsanVcsaDeploymentSpec vcConfig,
         com.vmware.vim.vmomi.core.Future<VsanVcsaDeploymentSpecValidationResult> _complete);

   /**
    * Blocking form; the validation result is not marked optional.
    */
   @wsdlName("VsanValidateDeploymentConfig")
   public VsanVcsaDeploymentSpecValidationResult validateDeploymentConfig(VsanVcsaDeploymentSpec vcConfig)
      throws NotFound, VsanFault;

   /**
    * Takes an array of task ids and yields an array of progress entries; both the parameter and
    * the result are annotated as lists.
    */
   @versionClass(version11.class)
   @privilege("System.Read")
   @list()
   @faults({"NotFound", "VsanFault"})
   @wsdlName("VsanVcsaGetBootstrapProgress")
   public void vcsaGetBootstrapProgress(
         @map()
         @name("taskId") @versionClass(version11.class) String[] taskId,
         @list()
         com.vmware.vim.vmomi.core.Future<VsanVcsaDeploymentProgress[]> _complete);

   /**
    * Blocking form returning one progress array for the ids passed in.
    */
   @wsdlName("VsanVcsaGetBootstrapProgress")
   public VsanVcsaDeploymentProgress[] vcsaGetBootstrapProgress(
         String[] taskId)
      throws NotFound, VsanFault;

   /**
    * Accepts the deployment config as JSON text and reports back through the same
    * validation-result type that validateDeploymentConfig uses.
    */
   @versionClass(version11.class)
   @privilege("System.Read")
   @faults({"NotFound", "VsanFault"})
   @wsdlName("VsanConvertDeploymentSpecFromJson")
   @internal()
   public void convertDeploymentSpecFromJson(
         @name("vcConfigJson") @versionClass(version11.class) String vcConfigJson,
         com.vmware.vim.vmomi.core.Future<VsanVcsaDeploymentSpecValidationResult> _complete);

   /**
    * Blocking form; parse or lookup failures surface as the declared NotFound or VsanFault.
    */
   @wsdlName("VsanConvertDeploymentSpecFromJson")
   public VsanVcsaDeploymentSpecValidationResult convertDeploymentSpecFromJson(String vcConfigJson)
      throws NotFound, VsanFault;

   /**
    * Takes no input besides the optional callback, and the task list it yields is marked optional.
    */
   @versionClass(version11.class)
   @privilege("System.Read")
   @list()
   @internal()
   @faults({"NotFound", "VsanFault"})
   @wsdlName("VsanVcsaGetBootstrapTasks")
   public void vcsaGetBootstrapTasks(
         @list()
         @optional
         com.vmware.vim.vmomi.core.Future<VsanVcsaBootstrapOntoVsanSpec[]> _complete);

   /**
    * Blocking form; the returned array is marked optional and may be null.
    */
   @optional
   @wsdlName("VsanVcsaGetBootstrapTasks")
   public VsanVcsaBootstrapOntoVsanSpec[] vcsaGetBootstrapTasks()
      throws NotFound, VsanFault;

   /**
    * Requires Host.Config.Storage rather than System.Read; deleteVm is a primitive, so a value is
    * always sent, and completion carries Void.
    */
   @versionClass(version11.class)
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "VsanFault"})
   @wsdlName("VsanVcsaCancelBootstrapTask")
   @internal()
   public void vcsaCancelBootstrapTask(
         @name("taskId") @versionClass(version11.class) String taskId,
         @name("deleteVm") @versionClass(version11.class) boolean deleteVm,
         com.vmware.vim.vmomi.core.Future<Void> _complete);

   /**
    * Blocking form with no result; failures surface only as the declared NotFound or VsanFault.
    */
   @wsdlName("VsanVcsaCancelBootstrapTask")
   public void vcsaCancelBootstrapTask(String taskId, boolean deleteVm)
      throws NotFound, VsanFault;

}
