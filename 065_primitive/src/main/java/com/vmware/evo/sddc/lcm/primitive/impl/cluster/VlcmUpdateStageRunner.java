/*
 * Dispatches one vLCM upgrade stage at a time to the matching abstract hook that a subclass
 * implements, and returns that hook's status. START and SUCCESS are answered directly without a
 * hook. prepare, postProcessingForFailureOrCancel and tearDown are never called by doStage, so the
 * caller has to invoke them around the stage sequence.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.cluster;

import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.VlcmUpdateState;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStatus;

import lombok.extern.slf4j.Slf4j;

import org.springframework.util.Assert;

@Slf4j
public abstract class VlcmUpdateStageRunner {

   /**
    * Gives the runner the state saver and the persisted update state that the stage hooks work
    * with.
    */
   protected abstract void prepare(AbstractPrimitiveStateSaver stateSaver, VlcmUpdateState state);

   protected abstract VlcmUpgradeStatus doPrecheck();

   protected abstract VlcmUpgradeStatus attachNsxtTnp();

   protected abstract VlcmUpgradeStatus doCreateDraft();

   protected abstract VlcmUpgradeStatus updateNsxtSolution();

   protected abstract VlcmUpgradeStatus doUploadPersonalityBundle();

   protected abstract VlcmUpgradeStatus doUpdateDraft();

   protected abstract VlcmUpgradeStatus doSetDesiredState();

   protected abstract VlcmUpgradeStatus doDisableDrsRules();

   protected abstract VlcmUpgradeStatus doRemediate();

   protected abstract VlcmUpgradeStatus doEnableDrsRules();

   protected abstract VlcmUpgradeStatus doPostProcessing();

   /**
    * Takes the stage at which the upgrade failed or was cancelled, so that cleanup can depend on
    * how far it got.
    */
   protected abstract void postProcessingForFailureOrCancel(VlcmUpgradeStage upgradeStage);

   protected abstract VlcmUpgradeStatus tearDown();

   protected abstract VlcmUpgradeStatus doNsxFinalizeUpgrade();

   protected abstract VlcmUpgradeStatus doNsxtHostsSync();

   /**
    * The order of the stages is decided by the caller, which passes one stage per call. Each stage
    * maps to exactly one hook, and no stage runs more than one hook.
    */
   public VlcmUpgradeStatus doStage(VlcmUpgradeStage upgradeStage) {
      // Rejects null with an IllegalArgumentException before the switch, which would otherwise
      // throw a NullPointerException on a null enum.
      Assert.notNull(upgradeStage, "upgradeStage is not null");
      log.info("Doing vLCM Upgrade stage {}", upgradeStage);
      switch (upgradeStage) {
         case START:
            log.info("============ Start ============");
            return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
         case PRECHECK:
            return doPrecheck();
         case ATTACH_TRANSPORT_NODE_PROFILE:
            return attachNsxtTnp();
         case UPLOAD_PERSONALITY_BUNDLE:
            return doUploadPersonalityBundle();
         case CREATE_DRAFT:
            return doCreateDraft();
         case UPDATE_DRAFT:
            return doUpdateDraft();
         case SET_DESIRED_STATE:
            return doSetDesiredState();
         case SET_NSXT_SOLUTION:
            return updateNsxtSolution();
         case DISABLE_DRS_RULES:
            return doDisableDrsRules();
         case REMEDIATE:
            return doRemediate();
         case ENABLE_DRS_RULES:
            return doEnableDrsRules();
         case POSTCHECK:
            return doPostProcessing();
         case NSX_FINALIZE_UPGRADE:
            return doNsxFinalizeUpgrade();
         case NSX_HOSTS_SYNC:
            return doNsxtHostsSync();
         case SUCCESS:
            log.info("============ Success ============");
            return VlcmUpgradeStatus.UPGRADE_SUCCEEDED;
         default:
            // Any stage without a case here throws an IllegalStateException, so a stage added to
            // the enum without a case fails loudly.
            Assert.state(false, "Unknown upgrade stage: " + upgradeStage);
      }
      return VlcmUpgradeStatus.INVALID_UPGRADE_STAGE;
   }
}
