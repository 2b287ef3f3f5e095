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
   public Object stateOperator;
   public Object metricOperator;
   public Object hostSystemConnectionState;
   public Object hostSystemPowerState;
   public Object virtualMachinePowerState;
   public String virtualMachineGuestHeartbeatStatus;
   public Object datastoreConnectionState;
   public String entityStatus;
   public Object action;

   public AlarmDescription() {
   }

   public com.vmware.vim.binding.vim.TypeDescription[] getExpr() {
      return this.expr;
   }

   public void setExpr(com.vmware.vim.binding.vim.TypeDescription[] expr) {
      this.expr = expr;
   }

   public Object getStateOperator() {
      return this.stateOperator;
   }

   public void setStateOperator(Object stateOperator) {
      this.stateOperator = stateOperator;
   }

   public Object getMetricOperator() {
      return this.metricOperator;
   }

   public void setMetricOperator(Object metricOperator) {
      this.metricOperator = metricOperator;
   }

   public Object getHostSystemConnectionState() {
      return this.hostSystemConnectionState;
   }

   public void setHostSystemConnectionState(Object hostSystemConnectionState) {
      this.hostSystemConnectionState = hostSystemConnectionState;
   }

   public Object getHostSystemPowerState() {
      return this.hostSystemPowerState;
   }

   public void setHostSystemPowerState(Object hostSystemPowerState) {
      this.hostSystemPowerState = hostSystemPowerState;
   }

   public Object getVirtualMachinePowerState() {
      return this.virtualMachinePowerState;
   }

   public void setVirtualMachinePowerState(Object virtualMachinePowerState) {
      this.virtualMachinePowerState = virtualMachinePowerState;
   }

   public String getVirtualMachineGuestHeartbeatStatus() {
      return this.virtualMachineGuestHeartbeatStatus;
   }

   public void setVirtualMachineGuestHeartbeatStatus(String virtualMachineGuestHeartbeatStatus) {
      this.virtualMachineGuestHeartbeatStatus = virtualMachineGuestHeartbeatStatus;
   }

   public Object getDatastoreConnectionState() {
      return this.datastoreConnectionState;
   }

   public void setDatastoreConnectionState(Object datastoreConnectionState) {
      this.datastoreConnectionState = datastoreConnectionState;
   }

   public String getEntityStatus() {
      return this.entityStatus;
   }

   public void setEntityStatus(String entityStatus) {
      this.entityStatus = entityStatus;
   }

   public Object getAction() {
      return this.action;
   }

   public void setAction(Object action) {
      this.action = action;
   }
}
