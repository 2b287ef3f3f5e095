/*
 * Exposes seven read-only long counters of a managed object: current capacity, object count and
 * object space usage, plus totals of data and object counts uploaded and downloaded. Each counter
 * is declared twice under the same @name: a void form that delivers the value through a Future and
 * a blocking getter that returns it, and every async form requires System.Read.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_SKY;

/**
 *
 *     This class provides information of storage usage from VSAN SKY point of view
 */
@wsdlName(value = "VsanSkySpaceUsage")
@fullyQualifiedVmodlName(value = "vim.vsan.VsanSkySpaceUsage")
@versionClass(VSAN_SKY.class)
@managed
public interface VsanSkySpaceUsage extends ManagedObject {

   @readonly
   @versionClass(VSAN_SKY.class)
   @name(value = "currentVsanSkyCapacity")
   @privilege(value = "System.Read")
   public void getCurrentVsanSkyCapacity(Future<Long> _returnval);

   /**
    * Blocking form returns a primitive long, so the caller never sees null.
    */
   @name(value = "currentVsanSkyCapacity")
   public long  getCurrentVsanSkyCapacity(
   );

   /**
    * Async read of currentObjectCount; same privilege and boxing as the capacity getter.
    */
   @readonly
   @versionClass(VSAN_SKY.class)
   @name(value = "currentObjectCount")
   @privilege(value = "System.Read")
   public void getCurrentObjectCount(Future<Long> _returnval);

   @name(value = "currentObjectCount")
   public long  getCurrentObjectCount(
   );

   @readonly
   @versionClass(VSAN_SKY.class)
   @name(value = "currentObjectSpaceUsage")
   @privilege(value = "System.Read")
   public void getCurrentObjectSpaceUsage(Future<Long> _returnval);

   @name(value = "currentObjectSpaceUsage")
   public long  getCurrentObjectSpaceUsage(
   );

   /**
    * totalDataUploaded and the following totals follow the same two-form pattern.
    */
   @readonly
   @versionClass(VSAN_SKY.class)
   @name(value = "totalDataUploaded")
   @privilege(value = "System.Read")
   public void getTotalDataUploaded(Future<Long> _returnval);

   @name(value = "totalDataUploaded")
   public long  getTotalDataUploaded(
   );

   @readonly
   @versionClass(VSAN_SKY.class)
   @name(value = "totalObjectCountUploaded")
   @privilege(value = "System.Read")
   public void getTotalObjectCountUploaded(Future<Long> _returnval);

   @name(value = "totalObjectCountUploaded")
   public long  getTotalObjectCountUploaded(
   );

   /**
    * Download counters mirror the upload pair: one for data, one for object count.
    */
   @readonly
   @versionClass(VSAN_SKY.class)
   @name(value = "totalDataDownloaded")
   @privilege(value = "System.Read")
   public void getTotalDataDownloaded(Future<Long> _returnval);

   @name(value = "totalDataDownloaded")
   public long  getTotalDataDownloaded(
   );

   @readonly
   @versionClass(VSAN_SKY.class)
   @name(value = "totalObjectCountDownloaded")
   @privilege(value = "System.Read")
   public void getTotalObjectCountDownloaded(Future<Long> _returnval);

   /**
    * Last blocking getter; like the others it takes no arguments and returns a primitive long.
    */
   @name(value = "totalObjectCountDownloaded")
   public long  getTotalObjectCountDownloaded(
   );

}
