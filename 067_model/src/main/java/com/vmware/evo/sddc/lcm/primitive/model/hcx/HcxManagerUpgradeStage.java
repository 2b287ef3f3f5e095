/*
 * Orders the HCX manager upgrade stages and lets callers advance a stage or ask whether cancelling
 * is still allowed.
 */
package com.vmware.evo.sddc.lcm.primitive.model.hcx;

public enum HcxManagerUpgradeStage {
   HCX_MANAGER_PRECHECK,
   HCX_MANAGER_UPLOAD_BINARY,
   HCX_MANAGER_PERFORM_CONFIG_BACKUP,
   HCX_MANAGER_PERFORM_UPGRADE,
   HCX_MANAGER_POSTCHECK;
   private static final HcxManagerUpgradeStage[] stages = values();

   public HcxManagerUpgradeStage next() {
      // POSTCHECK wraps back to PRECHECK: (4 + 1) % 5 = 0.
      return stages[(ordinal() + 1) % stages.length];
   }

   public boolean isCancellable() {
      // True for all stages but POSTCHECK.
      return ordinal() <= HCX_MANAGER_PERFORM_UPGRADE.ordinal();
   }

}
