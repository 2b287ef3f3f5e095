// Stand-in for the SOAP binding's data object vim.alarm.AlarmDescription: the properties its callers use.
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.alarm.AlarmDescription")
@wsdlName("AlarmDescription")
@propertyOrder({"expr", "stateOperator", "metricOperator", "hostSystemConnectionState", "hostSystemPowerState", "virtualMachinePowerState", "virtualMachineGuestHeartbeatStatus", "datastoreConnectionState", "entityStatus", "action"})
public class AlarmDescription extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.TypeDescription[] expr;
   public com.vmware.vim.binding.vim.ElementDescription[] stateOperator;
   public com.vmware.vim.binding.vim.ElementDescription[] metricOperator;
   public com.vmware.vim.binding.vim.ElementDescription[] hostSystemConnectionState;
   public com.vmware.vim.binding.vim.ElementDescription[] hostSystemPowerState;
   public com.vmware.vim.binding.vim.ElementDescription[] virtualMachinePowerState;
   public com.vmware.vim.binding.vim.ElementDescription[] virtualMachineGuestHeartbeatStatus;
   public com.vmware.vim.binding.vim.ElementDescription[] datastoreConnectionState;
   public com.vmware.vim.binding.vim.ElementDescription[] entityStatus;
   public com.vmware.vim.binding.vim.TypeDescription[] action;

   public AlarmDescription() {
   }

   public com.vmware.vim.binding.vim.TypeDescription[] getExpr() {
      return this.expr;
   }

   public void setExpr(com.vmware.vim.binding.vim.TypeDescription[] expr) {
      this.expr = expr;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getStateOperator() {
      return this.stateOperator;
   }

   public void setStateOperator(com.vmware.vim.binding.vim.ElementDescription[] stateOperator) {
      this.stateOperator = stateOperator;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getMetricOperator() {
      return this.metricOperator;
   }

   public void setMetricOperator(com.vmware.vim.binding.vim.ElementDescription[] metricOperator) {
      this.metricOperator = metricOperator;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getHostSystemConnectionState() {
      return this.hostSystemConnectionState;
   }

   public void setHostSystemConnectionState(com.vmware.vim.binding.vim.ElementDescription[] hostSystemConnectionState) {
      this.hostSystemConnectionState = hostSystemConnectionState;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getHostSystemPowerState() {
      return this.hostSystemPowerState;
   }

   public void setHostSystemPowerState(com.vmware.vim.binding.vim.ElementDescription[] hostSystemPowerState) {
      this.hostSystemPowerState = hostSystemPowerState;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getVirtualMachinePowerState() {
      return this.virtualMachinePowerState;
   }

   public void setVirtualMachinePowerState(com.vmware.vim.binding.vim.ElementDescription[] virtualMachinePowerState) {
      this.virtualMachinePowerState = virtualMachinePowerState;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getVirtualMachineGuestHeartbeatStatus() {
      return this.virtualMachineGuestHeartbeatStatus;
   }

   public void setVirtualMachineGuestHeartbeatStatus(com.vmware.vim.binding.vim.ElementDescription[] virtualMachineGuestHeartbeatStatus) {
      this.virtualMachineGuestHeartbeatStatus = virtualMachineGuestHeartbeatStatus;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getDatastoreConnectionState() {
      return this.datastoreConnectionState;
   }

   public void setDatastoreConnectionState(com.vmware.vim.binding.vim.ElementDescription[] datastoreConnectionState) {
      this.datastoreConnectionState = datastoreConnectionState;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getEntityStatus() {
      return this.entityStatus;
   }

   public void setEntityStatus(com.vmware.vim.binding.vim.ElementDescription[] entityStatus) {
      this.entityStatus = entityStatus;
   }

   public com.vmware.vim.binding.vim.TypeDescription[] getAction() {
      return this.action;
   }

   public void setAction(com.vmware.vim.binding.vim.TypeDescription[] action) {
      this.action = action;
   }
}
