package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.data;
import com.vmware.vise.usersession.ServerInfo;

/**
 * A VC server with the state of its connection: its service instance, error code and content.
 */
@data
public class ServerInfoEx extends ServerInfo {

   public volatile ManagedObjectReference serviceInstance;

   /** "noError" or the error of the last connection. */
   public volatile String errorCode;

   public volatile transient ServiceInstanceContent content;
}
