// Stand-in for the service framework's connections to the management server's API: client stubs of its services in the service account's session, and what the framework tells of the deployment.
package com.vmware.cis.server.util;

import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.compute.policies.VM;
import com.vmware.vcenter.tags.Host;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.server.session.Session;

import java.security.PrivateKey;

import standin.endpoint.ManagementServerApi;

/**
 * Settings (Spring XML): {@code apiUrl}, {@code user}, {@code password} of the management
 * server's API, and what the deployment is: {@code deploymentType} (a {@link DeploymentType}
 * name) and whether its workload control plane service runs ({@code wcpServiceUp}).
 */
public class VapiConnectionManager {

   public enum DeploymentType {
      ONPREM, CLOUD, UNKNOWN
   }

   /** Session attribute: the call settings of a caller's own session with the management server's API. */
   private static final String ENDPOINT_SESSION = "vpxdVapiEndpointSession";

   private final ManagementServerApi api;
   private final DeploymentType deploymentType;
   private final boolean wcpServiceUp;

   public VapiConnectionManager(String apiUrl, String user, String password, String deploymentType,
         boolean wcpServiceUp) {
      this.api = new ManagementServerApi(apiUrl, user, password);
      this.deploymentType = DeploymentType.valueOf(deploymentType);
      this.wcpServiceUp = wcpServiceUp;
   }

   /** The kind of deployment, told to a caller that presents a token. */
   public DeploymentType getDeploymentType(SamlToken token, PrivateKey key) {
      return token == null ? DeploymentType.UNKNOWN : deploymentType;
   }

   public boolean isWcpServiceUp(SamlToken token, PrivateKey key) {
      return token != null && wcpServiceUp;
   }

   public VM getPolicyVmMgr() {
      return api.stub(VM.class);
   }

   public com.vmware.vcenter.tags.VM getTagVmMgr() {
      return api.stub(com.vmware.vcenter.tags.VM.class);
   }

   public Host getTagHostMgr() {
      return api.stub(Host.class);
   }

   /** The call settings of the session's own API session, if it has one. */
   public static InvocationConfig getVpxdVapiEndpointSession(Session session) {
      return (InvocationConfig) session.getAttribute(ENDPOINT_SESSION);
   }

   /** Opens a new API session for the session's calls and keeps its call settings in the session. */
   public InvocationConfig refreshVapiEndpointSession(Session session) {
      api.renewSession();
      InvocationConfig config = api.sessionConfig();
      if (session != null) {
         session.setAttribute(ENDPOINT_SESSION, config);
      }
      return config;
   }
}
