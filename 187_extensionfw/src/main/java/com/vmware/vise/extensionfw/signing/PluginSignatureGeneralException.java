/*
 * Checked exception with no reason category; the verifier throws it when verification itself
 * cannot run, such as with no trust anchors, or to wrap an unexpected error.
 */
package com.vmware.vise.extensionfw.signing;

public class PluginSignatureGeneralException extends Exception {

   private static final long serialVersionUID = 1L;

   public PluginSignatureGeneralException(String message) {
      super(message);
   }

   public PluginSignatureGeneralException(String message, Throwable cause) {
      super(message, cause);
   }

}
