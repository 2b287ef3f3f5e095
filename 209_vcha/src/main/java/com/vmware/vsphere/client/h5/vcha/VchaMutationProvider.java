package com.vmware.vsphere.client.h5.vcha;

import com.google.common.base.Preconditions;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.std.errors.UnverifiedPeer;
import com.vmware.vcenter.vcha.CertificateInfo;
import com.vmware.vcenter.vcha.Cluster;
import com.vmware.vcenter.vcha.ClusterTypes;
import com.vmware.vcenter.vcha.CredentialsSpec;
import com.vmware.vcenter.vcha.VcCredentials;
import com.vmware.vcenter.vcha.cluster.Active;
import com.vmware.vcenter.vcha.cluster.ActiveTypes;
import com.vmware.vcenter.vcha.cluster.Mode;
import com.vmware.vcenter.vcha.cluster.Passive;
import com.vmware.vcenter.vcha.cluster.PassiveTypes;
import com.vmware.vcenter.vcha.cluster.Witness;
import com.vmware.vcenter.vcha.cluster.WitnessTypes;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.core.model.mutation.ValidationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.vapi.VapiConnectionManager;
import com.vmware.vise.vim.vapi.util.VapiUtil;
import com.vmware.vsphere.client.h5.vcha.model.CheckSpec;
import com.vmware.vsphere.client.h5.vcha.model.DeploySpec;
import com.vmware.vsphere.client.h5.vcha.model.FailoverSpec;
import com.vmware.vsphere.client.h5.vcha.model.ModeSpec;
import com.vmware.vsphere.client.h5.vcha.model.RedeploySpec;
import com.vmware.vsphere.client.h5.vcha.model.UndeploySpec;
import com.vmware.vsphere.client.h5.vcha.model.ValidateActiveNodeSpec;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data mutation provider that provides access to vCenter Server High Availability API.
 * Currently the provider only provides access to the 'com.vmware.vcenter.vcha' Vapi
 * interface.
 */
public class VchaMutationProvider implements MutationProvider {
   private static final Log _logger = LogFactory.getLog(VchaMutationProvider.class);

   private final VapiConnectionManager _apiGwBasedConnectionManager;

   public VchaMutationProvider(VapiConnectionManager apiGwBasedConnectionManager) {
      // The connection manager is required. A null value fails at construction with this message,
      // not later on the first call.
      _apiGwBasedConnectionManager = Preconditions.checkNotNull(apiGwBasedConnectionManager,
            "apiGwBasedConnectionManager is found null");
   }

   /**
    * Applies vCenter Server HA mode changes to vCenter Server HA cluster.
    * @param vcRef The reference to the vCenter Server that hosts the vCenter Server HA cluster.
    * @param spec Spec containing the requested mode.
    * @return Returns the resulting task.
    */
   public OperationResult apply(ManagedObjectReference vcRef, ModeSpec spec) {
      OperationResult result = new OperationResult();
      // The entity is set before the try block, so the result always names the target vCenter
      // Server even when the call fails.
      result.entity = vcRef;

      try {
         // Every call is routed to the vCenter Server picked by the GUID of the given reference,
         // which is how one connection manager can serve several servers.
         InvocationConfig invConfig = VapiUtil.newInvocationConfig(vcRef.getServerGuid());

         Mode mode = (Mode) _apiGwBasedConnectionManager.createServiceStub(Mode.class);
         String taskUid = mode.set_Task(spec.mode, invConfig);

         // The task identifier returned by vAPI is turned into a vim Task reference so the client
         // can track progress like any other task.
         fillupOperationResultWithTask(taskUid, result);
      } catch (Exception ex) {
         _logger.error("Failed while calling vcha Mode.set() ", ex);
         // Errors are returned inside the result and never rethrown. Callers must check
         // result.error before using the task fields.
         result.error = ex;
      }
      return result;
   }

   /**
    * Initiates a vCenter Server HA failover on vCenter Server HA cluster.
    * @param vcRef The vCenter Server's reference that hosts the HA configuration.
    * @param spec Spec containing the requested failover type. @see{@link FailoverSpec}.
    * @return Returns the resulting task.
    */
   public OperationResult apply(ManagedObjectReference vcRef, FailoverSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = vcRef;

      try {
         InvocationConfig invConfig = VapiUtil.newInvocationConfig(vcRef.getServerGuid());

         Cluster cluster = (Cluster) _apiGwBasedConnectionManager.createServiceStub(Cluster.class);
         String taskUid = cluster.failover_Task(spec.planned, invConfig);

         fillupOperationResultWithTask(taskUid, result);
      } catch (Exception ex) {
         _logger.error("Failed while calling vcha Cluster.failover() ", ex);
         result.error = ex;
      }
      return result;
   }

   /**
    * Undeploy the HA cluster.
    * @param vcRef the reference to the vCenter Server that hosts the cluster.
    * @param spec Spec containing the vCenter Server credentials and flag force that hints the cluster
    *             undeploy is forced.
    * @return Returns the resulting task.
    */
   public OperationResult apply(ManagedObjectReference vcRef, UndeploySpec spec) {
      OperationResult result = new OperationResult();
      result.entity = vcRef;

      try {
         InvocationConfig invConfig = VapiUtil.newInvocationConfig(vcRef.getServerGuid());

         Cluster cluster = (Cluster) _apiGwBasedConnectionManager.createServiceStub(Cluster.class);

         // Maps the UI spec onto the vAPI undeploy spec. forceDeleteVms becomes the force-delete
         // flag of the cluster undeploy.
         ClusterTypes.UndeploySpec removeVchaSpec = new ClusterTypes.UndeploySpec();
         removeVchaSpec.setVcSpec(spec.credentialsSpec);
         removeVchaSpec.setForceDelete(spec.forceDeleteVms);

         String taskUid = cluster.undeploy_Task(removeVchaSpec, invConfig);

         fillupOperationResultWithTask(taskUid, result);
      } catch (Exception ex) {
         _logger.error("Failed while calling vcha Cluster.undeploy() ", ex);
         result.error = ex;
      }
      return result;
   }

   /**
    * Deploy vCenter Server HA cluster.
    * @param vcRef A reference to the vCenter Server that will host the cluster.
    * @param spec The wizard spec.
    * @return Returns the resulting task.
    */
   public OperationResult apply(ManagedObjectReference vcRef, DeploySpec spec) {
      OperationResult result = new OperationResult();
      result.entity = vcRef;

      try {
         InvocationConfig invConfig = VapiUtil.newInvocationConfig(vcRef.getServerGuid());

         Cluster cluster = (Cluster) _apiGwBasedConnectionManager.createServiceStub(Cluster.class);

         // The wizard spec already holds a ready vAPI deploy spec, so it is passed through as is.
         String taskUid = cluster.deploy_Task(spec.deploySpec, invConfig);

         fillupOperationResultWithTask(taskUid, result);
      } catch (Exception ex) {
         _logger.error("Failed while calling vcha Cluster.deploy() ", ex);
         result.error = ex;
      }
      return result;
   }

   /**
    * Redeploy Passive or Witness nodes.
    * @param vcRef A reference to the vCenter Server that hosts the vCenter Server HA cluster.
    * @param redeploySpec Wizard spec.
    * @return Returns the resulting task.
    */
   public OperationResult apply(ManagedObjectReference vcRef, RedeploySpec redeploySpec) {
      OperationResult result = new OperationResult();
      result.entity = vcRef;

      try {
         InvocationConfig invConfig = VapiUtil.newInvocationConfig(vcRef.getServerGuid());
         // Starts empty so the variable is set on every branch that reaches the task lookup. The
         // else branch throws before it could be used.
         String taskUid = "";

         // Only PASSIVE and WITNESS roles are accepted. A null nodeRole throws
         // NullPointerException here, and like every other exception it ends up in result.error
         // instead of escaping.
         if (redeploySpec.nodeRole.equals(ClusterTypes.NodeRole.PASSIVE)) {
            Passive passive = (Passive) _apiGwBasedConnectionManager.createServiceStub(Passive.class);
            taskUid = passive.redeploy_Task(redeploySpec.passiveRedeploySpec, invConfig);
         } else if (redeploySpec.nodeRole.equals(ClusterTypes.NodeRole.WITNESS)) {
            Witness witness = (Witness) _apiGwBasedConnectionManager.createServiceStub(Witness.class);
            taskUid = witness.redeploy_Task(redeploySpec.witnessRedeploySpec, invConfig);
         } else {
            // The exception thrown here is caught below, so a caller sees an OperationResult with
            // the error set, never a thrown exception.
            throw new IllegalArgumentException(
                  "Illegal nodeRole argument. Only PASSIVE or WITNESS nodes can be redeployed.");
         }

         fillupOperationResultWithTask(taskUid, result);
      } catch (Exception ex) {
         _logger.error("Failed while calling vcha redeploy node() ", ex);
         result.error = ex;
      }
      return result;
   }
   
   /**
    * Validate the credentials of the vCenter Server.
    * @param vcRef A reference to the vCenter Server to be validated.
    * @param spec Credentials spec.
    * @return Result of the validation if successful.
    */
   public ValidationResult validate(ManagedObjectReference vcRef,
         CredentialsSpec spec) {
      ValidationResult result = new ValidationResult();
      result.entity = vcRef;
      
      try {
         InvocationConfig invConfig = VapiUtil.newInvocationConfig(vcRef.getServerGuid());
         VcCredentials vcCredentials = (VcCredentials) _apiGwBasedConnectionManager.createServiceStub(VcCredentials.class);
         
         vcCredentials.validate(spec, invConfig);
      } catch (UnverifiedPeer ex) {
         // The peer certificate arrives as an untyped data structure. It is swapped for a typed
         // CertificateInfo only when the type name matches, so the caller can read the certificate
         // to let the user accept it. Any other payload is passed on unchanged.
         if (ex.getData()._hasTypeNameOf(CertificateInfo.class)) {
            CertificateInfo info = ex.getData()._convertTo(CertificateInfo.class);
            ex.setData(info);
         }
         _logger.warn("UnverifiedPeer exception caught while validating VC's credentials spec");
         result.error = ex;
      } catch (Exception ex) {
         _logger.error("Error while calling vcha VcCredentials.validate()", ex);
         result.error = ex;
      }
      return result;
   }

   /**
    * Validate configuration parameters of a Passive or Witness node
    * @param vcRef A reference to the vCenter Server that hosts the HA cluster.
    * @param checkSpec Check spec containing the configuration parameters and the node role.
    * @return The resulting check object. This can be {@link PassiveTypes.CheckResult} or
    *         {@link WitnessTypes.CheckResult}
    */
   public ValidationResult validate(ManagedObjectReference vcRef,
         CheckSpec checkSpec) {
      ValidationResult result = new ValidationResult();
      result.entity = vcRef;
      
      try {
         InvocationConfig invConfig = VapiUtil.newInvocationConfig(vcRef.getServerGuid());
         
         // The result payload type depends on the role: PassiveTypes.CheckResult or
         // WitnessTypes.CheckResult. Callers must check the type before using it.
         if (checkSpec.nodeRole.equals(ClusterTypes.NodeRole.PASSIVE)) {
            Passive passive = (Passive) _apiGwBasedConnectionManager.createServiceStub(Passive.class);
            PassiveTypes.CheckResult checkResult = passive.check(checkSpec.passiveCheckSpec, invConfig);
            result.result = checkResult;
         } else if (checkSpec.nodeRole.equals(ClusterTypes.NodeRole.WITNESS)) {
            Witness witness = (Witness) _apiGwBasedConnectionManager.createServiceStub(Witness.class);
            WitnessTypes.CheckResult checkResult = witness.check(checkSpec.witnessCheckSpec, invConfig);
            result.result = checkResult;
         } else {
            throw new IllegalArgumentException("Invalid node role. PASSIVE and WITNESS are the only types for check");
         }
      } catch (Exception ex) {
         _logger.error("Error while calling vcha check");
         result.error = ex;
      }
      return result;
   }
   
   /**
    * Validate a vCenter Server as an active node.
    * @param vcRef A reference to the vCenter Server to validate as an active node.
    * @param spec Validate spec containing the vCenter Server credentials and flag to allow partially configured passive and/or witness nodes.
    * @return Containing the discovered info.
    */
   public ValidationResult validate(ManagedObjectReference vcRef, ValidateActiveNodeSpec spec) {
      ValidationResult result = new ValidationResult();
      result.entity = vcRef;
      
      try {
         InvocationConfig invConfig = VapiUtil.newInvocationConfig(vcRef.getServerGuid());
         Active active = (Active) _apiGwBasedConnectionManager.createServiceStub(Active.class);
         // partialInfoRequired controls whether the reply may describe partly configured passive
         // or witness nodes.
         ActiveTypes.Info activeInfo = active.get(spec.credentialsSpec, spec.partialInfoRequired, invConfig);
         result.result = activeInfo;
      } catch (UnverifiedPeer ex) {
         // Same certificate conversion as in credentials validation, so the caller can show the
         // peer certificate of the vCenter Server being checked.
         if (ex.getData()._hasTypeNameOf(CertificateInfo.class)) {
            CertificateInfo info = ex.getData()._convertTo(CertificateInfo.class);
            ex.setData(info);
         }
         _logger.warn("UnverifiedPeer exception caught while validating or getting active node");
         result.error = ex;
      } catch (Exception ex) {
         _logger.error("Error while calling vcha active.get", ex);
         result.error = ex;
      }
      return result;
   }
   
   /**
    * Fills the Task' fields in the {@link OperationResult} based on the taskUID String
    */
   private void fillupOperationResultWithTask(String taskUid, OperationResult result) {
      ManagedObjectReference task = getTaskRef(taskUid);
      result.task = task;
      // taskUid is rebuilt from the moref in the client's string form, not copied from the raw
      // vAPI identifier.
      result.taskUid = ManagedObjectUtil.morefToString(task);
   }
   
   /**
    * Returns Task ManagedObjectReference based on the Task UID string
    */
   private ManagedObjectReference getTaskRef(String taskUid) {
      // Splits the task identifier on ':' and uses only the first two parts as the moref value and
      // server GUID. An identifier with no ':' throws ArrayIndexOutOfBoundsException, and apply
      // reports that as result.error. For example, "task-12:abc" gives value "task-12" and server
      // GUID "abc".
      String[] taskUidParts = taskUid.split(":");
      // The moref type is the simple name of the vim Task binding class, so the task is addressed
      // through the vim API even though it was started through vAPI.
      String vmodl1TaskClassName = Task.class.getSimpleName();
      return new ManagedObjectReference(
            vmodl1TaskClassName, taskUidParts[0], taskUidParts[1]);
   }
}
