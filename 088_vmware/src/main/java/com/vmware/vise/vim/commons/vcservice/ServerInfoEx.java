package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.data;
import com.vmware.vise.usersession.ServerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A VC server with the state of its connection: its service instance, error code and content.
 */
@data
public class ServerInfoEx extends ServerInfo {

   /**
    * Volatile fields: the connection state is written and read on different threads.
    */
   public volatile ManagedObjectReference serviceInstance;

   /** "noError" or the error of the last connection. */
   public volatile String errorCode;

   /**
    * Transient fields do not survive serialization of the session and are null afterwards.
    */
   public volatile transient ServiceInstanceContent content;

   /** The endpoints of the server's services, as the lookup service lists them. */
   public volatile ServiceEndpointEx[] endpoints;

   /** The server's certificate (PEM), when it is pinned rather than its thumbprint. */
   public volatile String sslTrustAnchor;

   /** The VMODL version class of the server's API, when known. */
   public volatile transient Class<?> vmodlVersion;

   /** The servers linked with this one (same sign-in domain), each with its own info. */
   public volatile List<ServerInfoEx> peers = new ArrayList<>();

   /** The node of the server's own endpoint in its service directory. */
   public volatile String nodeId;

   /** The sign-in domain of the server. */
   public volatile transient SsoDomain ssoDomain;

   public SsoDomain getSsoDomain() {
      return ssoDomain;
   }
}
