// Stand-in for the content repository library: a folder or file of the repository, by path.
package com.vmware.vim.zeppelin.cr.node;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class CRNode implements Serializable {
   private static final long serialVersionUID = 1L;
   /** The root folder, also the separator of path segments. */
   public static final String NODE_ROOT = "/";

   private final String _path;
   private final Set<CRAccessControl> _acls = new LinkedHashSet<>();
   private final Date _createTime = new Date();
   private Date _modifyTime = _createTime;

   protected CRNode(String path) {
      _path = path;
   }

   public String getNodePath() {
      return _path;
   }

   public Set<CRAccessControl> getAcls() {
      return _acls;
   }

   public Date getCreateTime() {
      return _createTime;
   }

   public Date getModifyTime() {
      return _modifyTime;
   }

   protected void touch() {
      _modifyTime = new Date();
   }
}
