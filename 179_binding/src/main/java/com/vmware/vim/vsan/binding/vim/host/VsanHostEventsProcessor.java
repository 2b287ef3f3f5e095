/*
 * Declares the remote interface of a managed object with operations to start and stop event
 * monitoring, read and set a collection flag, set, clear and query a queue-full status, read an
 * overflow count, and return collected events, snapshots, event types and an object health
 * telemetry summary. Every operation comes in two forms that share one wsdlName. One form takes a
 * Future that receives the result (Void when nothing is returned) and carries the privilege,
 * version and internal tags. The other returns the value directly. Every Future form requires the
 * System.Read privilege.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.ObjectHealthTelemetrySummary;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@fullyQualifiedVmodlName("vim.host.VsanHostEventsProcessor")
@managed
@internal
@versionClass(version15.class)
@wsdlName("VsanHostEventsProcessor")
public interface VsanHostEventsProcessor
      extends ManagedObject
{
   /**
    * Future form: the outcome is delivered through returnFuture instead of a return value, and the
    * blocking startEventMonitoring() below maps to the same wsdlName.
    */
   @versionClass(version15.class)
   @wsdlName("VsanAnalyticsStartEventMonitoring")
   @privilege("System.Read")
   @internal
   public void startEventMonitoring(Future<Void> returnFuture);

   @wsdlName("VsanAnalyticsStartEventMonitoring")
   public void startEventMonitoring();

   @versionClass(version15.class)
   @wsdlName("VsanAnalyticsStopEventMonitoring")
   @privilege("System.Read")
   @internal
   public void stopEventMonitoring(Future<Void> returnFuture);

   @wsdlName("VsanAnalyticsStopEventMonitoring")
   public void stopEventMonitoring();

   @versionClass(version15.class)
   @wsdlName("VsanAnalyticsSetEventQueueFullStatus")
   @privilege("System.Read")
   @internal
   public void setEventQueueFullStatus(Future<Void> returnFuture);

   @wsdlName("VsanAnalyticsSetEventQueueFullStatus")
   public void setEventQueueFullStatus();

   /**
    * vcCollectionEnabled is a primitive boolean, so it cannot be left unset, unlike the optional
    * snapshotType.
    */
   @versionClass(version15.class)
   @wsdlName("VsanAnalyticsSetVcCollectionFlag")
   @privilege("System.Read")
   @internal
   public void setVcCollectionFlag(
      @name("vcCollectionEnabled")
      @versionClass(version15.class)
      boolean vcCollectionEnabled, 
      Future<Void> returnFuture);

   @wsdlName("VsanAnalyticsSetVcCollectionFlag")
   public void setVcCollectionFlag(
      boolean vcCollectionEnabled);

   /**
    * Pairs with setVcCollectionFlag; the result arrives as a Boolean in the Future, or as a
    * primitive boolean from the blocking form below.
    */
   @versionClass(version15.class)
   @wsdlName("VsanAnalyticsGetVcCollectionFlag")
   @privilege("System.Read")
   @internal
   public void getVcCollectionFlag(Future<Boolean> returnFuture);

   @wsdlName("VsanAnalyticsGetVcCollectionFlag")
   public boolean getVcCollectionFlag();

   @versionClass(version15.class)
   @wsdlName("VsanAnalyticsClearEventQueueFullStatus")
   @privilege("System.Read")
   @internal
   public void clearEventQueueFullStatus(Future<Void> returnFuture);

   @wsdlName("VsanAnalyticsClearEventQueueFullStatus")
   public void clearEventQueueFullStatus();

   @versionClass(version15.class)
   @wsdlName("VsanAnalyticsIsEventQueueFull")
   @privilege("System.Read")
   @internal
   public void isEventQueueFull(Future<Boolean> returnFuture);

   @wsdlName("VsanAnalyticsIsEventQueueFull")
   public boolean isEventQueueFull();

   /**
    * The count is an int, boxed to Integer in the Future form.
    */
   @versionClass(version15.class)
   @wsdlName("VsanAnalyticsGetEventsOverFlowCount")
   @privilege("System.Read")
   @internal
   public void getEventsOverFlowCount(Future<Integer> returnFuture);

   @wsdlName("VsanAnalyticsGetEventsOverFlowCount")
   public int getEventsOverFlowCount();

   @versionClass(version15.class)
   @wsdlName("VsanAnalyticsCollectHostEvents")
   @privilege("System.Read")
   @internal
   public void collectEvents(Future<String> returnFuture);

   @wsdlName("VsanAnalyticsCollectHostEvents")
   public String collectEvents();

   /**
    * snapshotType is marked optional, so callers may pass null.
    */
   @versionClass(version15.class)
   @wsdlName("VsanAnalyticsCollectHostEventsSnapshot")
   @privilege("System.Read")
   @internal
   public void collectHostEventsSnapshot(
      @name("snapshotType")
      @versionClass(version15.class)
      @optional
      String snapshotType, 
      Future<String> returnFuture);

   @wsdlName("VsanAnalyticsCollectHostEventsSnapshot")
   public String collectHostEventsSnapshot(
      String snapshotType);

   /**
    * Tagged with v9_0_0_0 instead of version15, as is getObjectsHealthTelemetrySummary; both
    * results are marked optional, so their blocking forms may return null.
    */
   @versionClass(v9_0_0_0.class)
   @wsdlName("VsanAnalyticsGetHostEventTypes")
   @privilege("System.Read")
   @internal
   @map
   public void getHostEventTypes(
      @optional
      @map
      Future<String[]> returnFuture);

   @wsdlName("VsanAnalyticsGetHostEventTypes")
   @optional
   public String[] getHostEventTypes();

   @versionClass(v9_0_0_0.class)
   @wsdlName("VsanAnalyticsGetObjectsHealthSummary")
   @privilege("System.Read")
   @internal
   public void getObjectsHealthTelemetrySummary(
      @optional
      Future<ObjectHealthTelemetrySummary> returnFuture);

   @wsdlName("VsanAnalyticsGetObjectsHealthSummary")
   @optional
   public ObjectHealthTelemetrySummary getObjectsHealthTelemetrySummary();
}
