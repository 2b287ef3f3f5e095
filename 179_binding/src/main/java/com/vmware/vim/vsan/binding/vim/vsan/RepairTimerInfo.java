package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * The RepairTimerInfo data object type describes the number of VSAN objects
 * whose absent components are currently running down the repairTimer.
 * 
 */
@versionClass(version9.class)
@wsdlName("RepairTimerInfo")
@data
@propertyOrder({"maxTimeToRepair", "minTimeToRepair", "objectCount", "objectCountWithRepairTimer"})
public class RepairTimerInfo extends DynamicDataImpl {

private static final long serialVersionUID = 1L;

   /**
    * Remaining time until the object with the longest remaining
    * repairTimer times out.
    */
   public int maxTimeToRepair;

   /**
    * Remaining time until the object with the shortest remaining
    * repairTimer times out.
    */
   public int minTimeToRepair;

   /**
    * Number of objects in resyncing state.
    */
   public int objectCount;

   /**
    * Number of objects in resyncing state with an active repair timer.
    */
   public Integer objectCountWithRepairTimer;

   // The int fields default to 0 and objectCountWithRepairTimer to null, so an unset instance
   // cannot be told apart from one reporting zero times and zero objects.
   public RepairTimerInfo() {
   }

   // The three int values are not checked against each other; nothing here makes minTimeToRepair
   // at most maxTimeToRepair.
   public RepairTimerInfo(
      int maxTimeToRepair,
      int minTimeToRepair,
      int objectCount,
      Integer objectCountWithRepairTimer) {

      this.maxTimeToRepair = maxTimeToRepair;
      this.minTimeToRepair = minTimeToRepair;
      this.objectCount = objectCount;
      // The boxed Integer may be null, which means the value was not supplied; 0 would mean a
      // count of zero.
      this.objectCountWithRepairTimer = objectCountWithRepairTimer;
   }


   /**
    * Remaining time until the object with the longest remaining
    * repairTimer times out.
    */
   @versionClass(version9.class)
   public int getMaxTimeToRepair() { return this.maxTimeToRepair; }


   /**
    * Remaining time until the object with the longest remaining
    * repairTimer times out.
    */
   @versionClass(version9.class)
   public void setMaxTimeToRepair(int maxTimeToRepair) { this.maxTimeToRepair = maxTimeToRepair; }




   /**
    * Remaining time until the object with the shortest remaining
    * repairTimer times out.
    */
   @versionClass(version9.class)
   public int getMinTimeToRepair() { return this.minTimeToRepair; }


   /**
    * Remaining time until the object with the shortest remaining
    * repairTimer times out.
    */
   @versionClass(version9.class)
   public void setMinTimeToRepair(int minTimeToRepair) { this.minTimeToRepair = minTimeToRepair; }




   /**
    * Number of objects in resyncing state.
    */
   @versionClass(version9.class)
   public int getObjectCount() { return this.objectCount; }


   /**
    * Number of objects in resyncing state.
    */
   @versionClass(version9.class)
   public void setObjectCount(int objectCount) { this.objectCount = objectCount; }




   /**
    * Number of objects in resyncing state with an active repair timer.
    */
   @optional
   @versionClass(version10.class)
   public Integer getObjectCountWithRepairTimer() { return this.objectCountWithRepairTimer; }


   /**
    * Number of objects in resyncing state with an active repair timer.
    */
   @optional
   @versionClass(version10.class)
   public void setObjectCountWithRepairTimer(Integer objectCountWithRepairTimer) { this.objectCountWithRepairTimer = objectCountWithRepairTimer; }


   /* Produces multi-line output */
   @Override
   public String toString() {
      // 240 is a starting capacity for four fields; the builder grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.RepairTimerInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");


      objString.append("   ");
      objString.append("maxTimeToRepair = ");
      // int fields always print as numbers, 0 when unset.
      objString.append(getMaxTimeToRepair());
      objString.append(",\n");

      objString.append("   ");
      objString.append("minTimeToRepair = ");
      objString.append(getMinTimeToRepair());
      objString.append(",\n");

      objString.append("   ");
      objString.append("objectCount = ");
      objString.append(getObjectCount());
      objString.append(",\n");

      objString.append("   ");
      objString.append("objectCountWithRepairTimer = ");
      // A null Integer is appended as the text "null", unlike the int fields, which always print a
      // number.
      objString.append(getObjectCountWithRepairTimer());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
