// Stand-in for the content repository library: a folder.
package com.vmware.vim.zeppelin.cr.node;

public class CRFolderNode extends CRNode {
   private static final long serialVersionUID = 1L;

   public CRFolderNode(String path) {
      super(path);
   }
}
