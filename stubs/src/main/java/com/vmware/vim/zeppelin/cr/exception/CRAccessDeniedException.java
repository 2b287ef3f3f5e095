// Stand-in for the content repository library: a user may not change a node.
package com.vmware.vim.zeppelin.cr.exception;

public class CRAccessDeniedException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public CRAccessDeniedException(String message) {
      super(message);
   }
}
