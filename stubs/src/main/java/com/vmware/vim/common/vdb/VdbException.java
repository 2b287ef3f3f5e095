// Stand-in for the management server database library's error.
package com.vmware.vim.common.vdb;

public class VdbException extends Exception {
   private static final long serialVersionUID = 1L;

   public VdbException(String message, Throwable cause) {
      super(message, cause);
   }
}
