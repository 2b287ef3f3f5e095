package com.vmware.vsphere.client.h5.wcp.namespace;

import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.content.registries.harbor.Projects;
import com.vmware.vcenter.namespaces.Access;
import com.vmware.vcenter.namespaces.Instances;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.vapi.util.VapiUtil;
import com.vmware.vsphere.client.error.transform.ErrorTransformUtil;
import com.vmware.vsphere.client.h5.wcp.WCPUtils;
import com.vmware.vsphere.client.h5.wcp.namespace.model.AddPermissionSpec;
import com.vmware.vsphere.client.h5.wcp.namespace.model.CreateSpec;
import com.vmware.vsphere.client.h5.wcp.namespace.model.ProjectPurgeSpec;
import com.vmware.vsphere.client.h5.wcp.namespace.model.RemovePermissionSpec;
import com.vmware.vsphere.client.h5.wcp.namespace.model.RemoveSpec;
import com.vmware.vsphere.client.h5.wcp.namespace.model.UpdatePermissionSpec;
import com.vmware.vsphere.client.h5.wcp.namespace.model.UpdateSpec;

import java.net.URI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NamespaceMutationProvider implements MutationProvider {
   private static final Log _logger = LogFactory.getLog(NamespaceMutationProvider.class);
   /**
    * Model type used to build the entity URI of a removed permission.
    */
   private final String RESOURCE_MODEL_WORKLOAD_PERMISSION = "com.vmware.wcp.WorkloadPermissionModel";

   private final Instances _workloadService;
   private final Access _workloadPermissionService;
   private final Projects _projectService;

   public NamespaceMutationProvider(Instances workloadService,
      Access workloadPermissionService,
      Projects projectService) {
      _workloadService = workloadService;
      _workloadPermissionService = workloadPermissionService;
      _projectService = projectService;
   }

   /**
    * Create the Supervisor Namespace.
    * @param spec the Supervisor Namespace create spec
    * @return OperationResult containing if the Supervisor Namespace creation succeeded
    */
   public OperationResult add(CreateSpec spec) {
      OperationResult result = new OperationResult();
      // The incoming cluster id is the full moref string; it is kept as the result entity, while
      // the spec is rewritten below to the form the WCP service takes.
      String fullyQualifiedClusterId = spec.createSpec.getCluster();
      ManagedObjectReference clusterMoRef = ManagedObjectUtil.stringToMoref(fullyQualifiedClusterId);
      String clusterMoId = WCPUtils.getFullIdFromMoRef(clusterMoRef);
      // The call is routed to the vCenter named by the cluster's server guid.
      InvocationConfig invocationConfig = getInvocationConfig(clusterMoRef);

      result.entity = fullyQualifiedClusterId;
      try {
         // This mutates the caller's spec, so after the call the spec holds the converted id, not
         // the original string.
         spec.createSpec.setCluster(clusterMoId);

         _workloadService.create(spec.createSpec, invocationConfig);

         // The new namespace's URI is built from its name and the cluster's server guid, so the
         // client can locate it.
         URI uri = VapiUriSchemeUtil.createUri(
            "com.vmware.wcp.WorkloadModel",
            spec.createSpec.getNamespace(),
            clusterMoRef.getServerGuid());
         result.result = uri;
      } catch (Exception ex) {
         _logger.error("Failed while calling WCP Instances.create() ", ex);
         result.error = ErrorTransformUtil.convertError(ex);
      }
      return result;
   }

   /**
    * Update the Supervisor Namespace.
    * @param workloadId the URI of the Supervisor Namespace to update is a
    * combined string of the Supervisor Namespace id concatenated with:
    * nodeuuid of the VapiId object aka ns_id@nodeuuid
    * @param spec the Supervisor Namespace update spec
    * @return OperationResult containing if the Supervisor Namespace update succeeded
    */
   public OperationResult apply(URI workloadId, UpdateSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = workloadId;
      // The URI carries both the namespace id and the node uuid; the node uuid selects which
      // vCenter receives the call.
      String workload = VapiUriSchemeUtil.getId(workloadId);
      try {
         // Parsing the node uuid sits inside the try, so a malformed URI comes back as a result
         // error.
         String nodeUuid = VapiUriSchemeUtil.getNodeUuid(workloadId);
         InvocationConfig invConfig = VapiUtil.newInvocationConfig(nodeUuid);
         _workloadService.update(workload, spec.updateSpec, invConfig);
      } catch (Exception ex) {
         _logger.error("Failed while calling WCP Instances.update()", ex);
         result.error = ErrorTransformUtil.convertError(ex);
      }
      return result;
   }

   /**
    * Add permission to the selected Supervisor Namespace.
    * @param workloadId the URI of the Supervisor Namespace to add permission is a
    * combined string of the Supervisor Namespace id concatenated with:
    * nodeuuid of the VapiId object aka ns_id@nodeuuid
    * @param addPermissionSpec the add permission spec
    * @return OperationResult containing if adding permission to the Supervisor Namespace succeeded
    */
   public OperationResult apply(URI workloadId,
      AddPermissionSpec addPermissionSpec) {
      OperationResult result = new OperationResult();
      result.entity = workloadId;

      String workload = VapiUriSchemeUtil.getId(workloadId);
      try {
         String nodeUuid = VapiUriSchemeUtil.getNodeUuid(workloadId);
         InvocationConfig invConfig = VapiUtil.newInvocationConfig(nodeUuid);
         _workloadPermissionService.create(workload,
            addPermissionSpec.domain,
            addPermissionSpec.subject,
            addPermissionSpec.subjectType,
            addPermissionSpec.spec,
            invConfig);
      } catch (Exception ex) {
         _logger.error("Failed while calling Access.create() on a Workload", ex);
         result.error = ErrorTransformUtil.convertError(ex);
      }

      return result;
   }

   /**
    * Update permission to the selected Supervisor Namespace.
    * @param workloadId the URI of the Supervisor Namespace to update permission is a
    * combined string of the Supervisor Namespace id concatenated with:
    * nodeuuid of the VapiId object aka ns_id@nodeuuid
    * @param updatePermissionSpec the update permission spec
    * @return OperationResult containing if updating permission of the Supervisor Namespace succeeded
    */
   public OperationResult apply(URI workloadId,
      UpdatePermissionSpec updatePermissionSpec) {
      OperationResult result = new OperationResult();
      result.entity = workloadId;

      String workload = VapiUriSchemeUtil.getId(workloadId);
      try {
         String nodeUuid = VapiUriSchemeUtil.getNodeUuid(workloadId);
         InvocationConfig invConfig = VapiUtil.newInvocationConfig(nodeUuid);
         _workloadPermissionService.set(workload,
            updatePermissionSpec.domain,
            updatePermissionSpec.subject,
            updatePermissionSpec.subjectType,
            updatePermissionSpec.spec,
            invConfig);
      } catch (Exception ex) {
         _logger.error("Failed while calling Access.set() on a Workload", ex);
         result.error = ErrorTransformUtil.convertError(ex);
      }

      return result;
   }

   /**
    * Remove permission to the selected Supervisor Namespace.
    * @param workloadId the URI of the Supervisor Namespace to remove permission from is a
    * combined string of the Supervisor Namespace id concatenated with:
    * nodeuuid of the VapiId object aka ns_id@nodeuuid
    * @param removePermissionSpec the remove permission spec
    * @return OperationResult containing if removing permission of the Supervisor Namespace succeeded
    */

   public OperationResult remove(URI workloadId,
      RemovePermissionSpec removePermissionSpec) {
      OperationResult result = new OperationResult();

      // The node uuid is parsed outside the try, so a malformed URI throws instead of yielding an
      // error result.
      String nodeUuid = VapiUriSchemeUtil.getNodeUuid(workloadId);
      // The entity is the permission's own URI, subject@domain on the same node, not the namespace
      // URI.
      result.entity =  VapiUriSchemeUtil.createUri(
         RESOURCE_MODEL_WORKLOAD_PERMISSION,
         removePermissionSpec.subject + "@" + removePermissionSpec.domain,
         nodeUuid);

      String workload = VapiUriSchemeUtil.getId(workloadId);
      try {
         InvocationConfig invConfig = VapiUtil.newInvocationConfig(nodeUuid);
         _workloadPermissionService.delete(workload,
            removePermissionSpec.domain,
            removePermissionSpec.subject,
            removePermissionSpec.subjectType,
            invConfig);
      } catch (Exception ex) {
         _logger.error("Failed while calling Access.delete() on a Workload", ex);
         result.error = ErrorTransformUtil.convertError(ex);
      }

      return result;
   }

   /**
    * Purge the selected Supervisor Namespace project.
    * @param projectUri the URI of the Supervisor Namespace project to purge is a
    * combined string of the project id concatenated with:
    * nodeuuid of the VapiId object
    * @param projectPurgeSpec the project purge spec
    * @return OperationResult containing if the Supervisor Namespace project purge succeeded
    */
   public OperationResult remove(URI projectUri, ProjectPurgeSpec projectPurgeSpec) {
      OperationResult result = new OperationResult();
      result.entity = projectUri;
      String project = VapiUriSchemeUtil.getId(projectUri);
      try {
         String nodeUuid = VapiUriSchemeUtil.getNodeUuid(projectUri);
         InvocationConfig invConfig = VapiUtil.newInvocationConfig(nodeUuid);
         // Purge needs both the Harbor id from the spec and the project id from the URI.
         _projectService.purge(projectPurgeSpec.harborId, project, invConfig);
      } catch (Exception ex) {
         _logger.error("Failed while calling Project.purge()", ex);
         result.error = ErrorTransformUtil.convertError(ex);
      }
      return result;
   }

   /**
    * Delete the selected Supervisor Namespace.
    *
    * @param workloadId the URI of the Supervisor Namespace to delete is a
    * combined string of the Supervisor Namespace id concatenated with:
    * nodeuuid of the VapiId object aka ns_id@nodeuuid
    * @param spec the remove spec
    * @return OperationResult containing if the Supervisor Namespace deletion succeeded
    */
   public OperationResult remove(URI workloadId, RemoveSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = workloadId;

      try {
         String nodeUuid = VapiUriSchemeUtil.getNodeUuid(workloadId);
         InvocationConfig invConfig = VapiUtil.newInvocationConfig(nodeUuid);

         _workloadService.delete(VapiUriSchemeUtil.getId(workloadId), invConfig);
      } catch (Exception ex) {
         _logger.error("Failed while calling WCP Instances.remove() ", ex);
         result.error = ErrorTransformUtil.convertError(ex);
      }
      return result;
   }

   /**
    * Routes vAPI calls to the vCenter identified by the reference's server guid.
    */
   private static InvocationConfig getInvocationConfig(ManagedObjectReference objectRef) {
      return VapiUtil.newInvocationConfig(objectRef.getServerGuid());
   }
}
