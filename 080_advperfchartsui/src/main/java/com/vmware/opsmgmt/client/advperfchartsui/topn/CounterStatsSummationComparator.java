/*
 * Orders summations by ascending sum via Float.compare, so NaN sorts last and -0.0 before 0.0.
 */
package com.vmware.opsmgmt.client.advperfchartsui.topn;

import java.util.Comparator;

public class CounterStatsSummationComparator implements Comparator<CounterStatsSummation> {

   @Override
   public int compare(CounterStatsSummation o1, CounterStatsSummation o2) {
      return Float.compare(o1.sum, o2.sum);
   }

}
