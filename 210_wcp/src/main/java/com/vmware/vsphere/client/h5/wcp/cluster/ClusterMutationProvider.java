/*
 * Carries out cluster and Harbor registry changes by calling the vAPI Clusters and Harbor
 * services. Each public apply or remove overload takes a target and a spec, and builds an
 * invocation config that routes the call to the server node owning that target. It then makes one
 * service call and returns an OperationResult. Failures are never thrown: they are logged and
 * converted into the result's error field, so a result with a null error means the service call
 * returned normally.
 */
package com.vmware.vsphere.client.h5.wcp.cluster;

import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.content.registries.Harbor;
import com.vmware.vcenter.namespace_management.Clusters;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;
import com.vmware.vise.vim.vapi.util.VapiUtil;
import com.vmware.vsphere.client.error.transform.ErrorTransformUtil;
import com.vmware.vsphere.client.h5.wcp.WCPUtils;
import com.vmware.vsphere.client.h5.wcp.cluster.model.ClusterUpdateSpec;
import com.vmware.vsphere.client.h5.wcp.cluster.model.DisableSpec;
import com.vmware.vsphere.client.h5.wcp.cluster.model.EnableSpec;
import com.vmware.vsphere.client.h5.wcp.cluster.model.HarborCreateSpec;
import com.vmware.vsphere.client.h5.wcp.cluster.model.HarborDisableSpec;

import java.net.URI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ClusterMutationProvider implements MutationProvider {

   private static final Log _logger = LogFactory.getLog(ClusterMutationProvider.class);

   /**
    * Service stubs given through the constructor and shared by every call; the provider holds no
    * other mutable state.
    */
   private final Clusters _clusterService;
   private final Harbor _harborService;

   public ClusterMutationProvider(Clusters clusterService, Harbor harborService) {
      this._clusterService = clusterService;
      this._harborService = harborService;
   }

   /**
    * Enables the platform on the cluster, naming it by its full id, the moref value and server
    * GUID joined by a colon; for example, value domain-c8 on server abc gives "domain-c8:abc".
    */
   public OperationResult apply(ManagedObjectReference clusterMoref, EnableSpec spec) {
      OperationResult result = new OperationResult();
      InvocationConfig invocationConfig = getInvocationConfig(clusterMoref);
      try {
         _clusterService.enable(WCPUtils.getFullIdFromMoRef(clusterMoref), spec.enableSpec, invocationConfig);
      } catch (Exception ex) {
         _logger.error("Failed while calling WCP Clusters.enable() ", ex);
         result.error = ErrorTransformUtil.convertError(ex);
      }
      return result;
   }

   /**
    * Only the cluster's full id and routing config are sent to Clusters.disable.
    */
   public OperationResult remove(ManagedObjectReference clusterMoref, DisableSpec spec) {
      OperationResult result = new OperationResult();
      InvocationConfig invocationConfig = getInvocationConfig(clusterMoref);
      try {
         _clusterService.disable(WCPUtils.getFullIdFromMoRef(clusterMoref), invocationConfig);
      } catch (Exception ex) {
         _logger.error("Failed while calling WCP Clusters.disable() ", ex);
         result.error = ErrorTransformUtil.convertError(ex);
      }
      return result;
   }

   /**
    * Creates the Harbor registry with a null first argument; the cluster moref serves only to
    * choose which server node receives the call.
    */
   public OperationResult apply(ManagedObjectReference clusterMoRef, HarborCreateSpec spec) {
      OperationResult result = new OperationResult();
      InvocationConfig invocationConfig = getInvocationConfig(clusterMoRef);
      try {
         _harborService.create(null, spec.createSpec, invocationConfig);
      } catch (Exception ex) {
         _logger.error("Failed while calling Harbor.create() ", ex);
         result.error = ErrorTransformUtil.convertError(ex);
      }
      return result;
   }

   /**
    * The registry is named by a vAPI URI rather than a moref, so both the Harbor id and the node
    * UUID used for routing are read from that URI.
    */
   public OperationResult remove(URI harborId, HarborDisableSpec disableSpec) {
      OperationResult result = new OperationResult();
      String harbor = VapiUriSchemeUtil.getId(harborId);
      String nodeUuid = VapiUriSchemeUtil.getNodeUuid(harborId);
      InvocationConfig invocationConfig = VapiUtil.newInvocationConfig(nodeUuid);
      try {
         _harborService.delete(harbor, invocationConfig);
      } catch (Exception ex) {
         _logger.error("Failed while calling Harbor.delete() ", ex);
         result.error = ErrorTransformUtil.convertError(ex);
      }
      return result;
   }

   /**
    * Sends the update spec for the cluster, addressed by the same full id format used for enable
    * and disable.
    */
   public OperationResult apply(ManagedObjectReference clusterMoref, ClusterUpdateSpec spec) {
      OperationResult result = new OperationResult();
      InvocationConfig invocationConfig = getInvocationConfig(clusterMoref);
      try {
         _clusterService.update(WCPUtils.getFullIdFromMoRef(clusterMoref), spec.updateSpec, invocationConfig);
      } catch (Exception ex) {
         _logger.error("Failed while calling WCP Clusters.update() ", ex);
         result.error = ErrorTransformUtil.convertError(ex);
      }
      return result;
   }

   /**
    * Routes the call to the server that owns the object, identified by the moref's server GUID.
    */
   private static InvocationConfig getInvocationConfig(ManagedObjectReference objectRef) {
      return VapiUtil.newInvocationConfig(objectRef.getServerGuid());
   }
}
