/*
 * One named measurement with an id and start and end times in milliseconds; getMeasurements
 * returns the stored child list itself, so measurements nest into a tree.
 */
package com.vmware.vise.mvc.model.diagnostics.opentracing;

import java.util.List;

public class Measurement {

   private String name;
   private long id;
   private List<Measurement> measurements;
   private long startTimeMillis;
   private long endTimeMillis;

   public String getName() {
      return name;
   }

   public long getId() {
      return id;
   }

   public List<Measurement> getMeasurements() {
      return measurements;
   }

   public long getStartTimeMillis() {
      return startTimeMillis;
   }

   public long getEndTimeMillis() {
      return endTimeMillis;
   }
}
