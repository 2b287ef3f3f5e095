/*
 * Lists ten constants: STATE_GOOD first, eight error- and exception-named states after it, and
 * STATE_UNKNOWN last. The constants carry no fields, so only name and ordinal tell them apart.
 * Reordering or inserting constants changes the ordinals of those that follow.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version22;

@versionClass(version22.class)
@wsdlName("VsanPeerHostConnectivityHealthState")
public enum VsanPeerHostConnectivityHealthState {


   /**
    * <code>STATE_GOOD</code>
    */
   STATE_GOOD,


   /**
    * <code>STATE_SSL_ERROR</code>
    */
   STATE_SSL_ERROR,


   /**
    * <code>STATE_CONNECTION_REFUSED_ERROR</code>
    */
   STATE_CONNECTION_REFUSED_ERROR,


   /**
    * <code>STATE_SOCKET_TIMEOUT</code>
    */
   STATE_SOCKET_TIMEOUT,


   /**
    * <code>STATE_HTTP_EXCEPTION</code>
    */
   STATE_HTTP_EXCEPTION,


   /**
    * <code>STATE_MEMORY_ERROR</code>
    */
   STATE_MEMORY_ERROR,


   /**
    * <code>STATE_SYSTEM_ERROR</code>
    */
   STATE_SYSTEM_ERROR,


   /**
    * <code>STATE_OS_ERROR</code>
    */
   STATE_OS_ERROR,


   /**
    * <code>STATE_GENERAL_EXCEPTION</code>
    */
   STATE_GENERAL_EXCEPTION,


   /**
    * <code>STATE_UNKNOWN</code>
    */
   STATE_UNKNOWN,

}
