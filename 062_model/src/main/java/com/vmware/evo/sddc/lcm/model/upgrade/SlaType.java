/*
 * SLOW is declared first, so its ordinal and compareTo rank below FAST.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

public enum SlaType {
   SLOW,
   FAST
}
