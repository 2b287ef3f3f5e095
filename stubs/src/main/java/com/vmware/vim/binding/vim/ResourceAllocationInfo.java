// Stand-in for the SOAP binding's data object vim.ResourceAllocationInfo: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.ResourceAllocationInfo")
@wsdlName("ResourceAllocationInfo")
@propertyOrder({"reservation", "limit", "shares", "expandableReservation"})
public class ResourceAllocationInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public long reservation;
   public long limit;
   public com.vmware.vim.binding.vim.SharesInfo shares;
   public Boolean expandableReservation;

   public ResourceAllocationInfo() {
   }

   public long getReservation() {
      return this.reservation;
   }

   public void setReservation(long reservation) {
      this.reservation = reservation;
   }

   public long getLimit() {
      return this.limit;
   }

   public void setLimit(long limit) {
      this.limit = limit;
   }

   public com.vmware.vim.binding.vim.SharesInfo getShares() {
      return this.shares;
   }

   public void setShares(com.vmware.vim.binding.vim.SharesInfo shares) {
      this.shares = shares;
   }

   public Boolean getExpandableReservation() {
      return this.expandableReservation;
   }

   public Boolean isExpandableReservation() {
      return this.expandableReservation;
   }

   public void setExpandableReservation(Boolean expandableReservation) {
      this.expandableReservation = expandableReservation;
   }
}
