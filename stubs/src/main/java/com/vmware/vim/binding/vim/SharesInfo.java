// Stand-in for the SOAP binding's data object vim.SharesInfo: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.SharesInfo")
@wsdlName("SharesInfo")
@propertyOrder({"level", "shares"})
public class SharesInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.SharesInfo.Level level;
   public int shares;

   public SharesInfo() {
   }

   public SharesInfo(int shares, com.vmware.vim.binding.vim.SharesInfo.Level level) {
      this.shares = shares;
      this.level = level;
   }

   public com.vmware.vim.binding.vim.SharesInfo.Level getLevel() {
      return this.level;
   }

   public void setLevel(com.vmware.vim.binding.vim.SharesInfo.Level level) {
      this.level = level;
   }

   public int getShares() {
      return this.shares;
   }

   public void setShares(int shares) {
      this.shares = shares;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("SharesInfoLevel")
   public static enum Level {
      normal,
      high,
      low,
      custom;
   }
}
