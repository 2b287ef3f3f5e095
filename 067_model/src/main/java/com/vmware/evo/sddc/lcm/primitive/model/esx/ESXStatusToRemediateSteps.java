/*
 * Maps each ESX upgrade status to an error classification and an ordered list of remediation
 * actions, and renders those actions into one text string. Each constant is built with an
 * UpgradeErrorType and a list of RemediateActions when the enum is loaded. Callers can read the
 * classification through getUpgradeErrorType or the raw list through getCommonRemediateStepsList.
 * getRemediateSteps instead turns seven caller-supplied strings into a parameter map, asks
 * LcmLocalizationTools for a message for each action in list order, and joins the non-null
 * results. No code here reassigns either field after construction, so the three methods can be
 * called in any order and need no shared setup.
 */
package com.vmware.evo.sddc.lcm.primitive.model.esx;

import com.google.common.collect.Maps;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Each constant pairs a classification with the action list that getRemediateSteps renders.
 * Changing the advice for a status means editing its constructor arguments here. Its name() stays
 * the same when constants are reordered, but its ordinal() does not.
 */
public enum ESXStatusToRemediateSteps {

   /**
    * Success statuses get a single NOT_APPLICABLE action rather than an empty list, so
    * getRemediateSteps still makes one message lookup for them, and that lookup's result is the
    * whole returned string. RECOVERABLE is simply the value passed here; getUpgradeErrorType
    * returns it unchanged even though this status is not a failure.
    */
   ESX_UPGRADE_SUCCESS(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.NOT_APPLICABLE)
   ),

   /**
    * Eight constants carry an empty list: this one, the four password prechecks below, and the
    * known-hosts, SSH and truststore statuses near the end. For each of them getRemediateSteps
    * never calls the localization lookup and returns the empty string, and
    * getCommonRemediateStepsList returns an empty immutable list.
    */
   ESX_UPGRADE_PRECHECK_FAILED_SECURITY_CHECK(
      UpgradeErrorType.RECOVERABLE,
      Collections.emptyList()
   ),

   ESX_UPGRADE_PRECHECK_PASSWORD_VALIDATION_EXECUTION_FAILED(
      UpgradeErrorType.RECOVERABLE,
      Collections.emptyList()
   ),

   ESX_UPGRADE_PRECHECK_PASSWORD_HAS_EXPIRED(
      UpgradeErrorType.RECOVERABLE,
      Collections.emptyList()
   ),

   ESX_UPGRADE_PRECHECK_PASSWORD_IS_INVALID(
      UpgradeErrorType.RECOVERABLE,
      Collections.emptyList()
   ),

   ESX_UPGRADE_PRECHECK_PASSWORD_EXPIRY_DATA_IS_UNKNOWN(
      UpgradeErrorType.RECOVERABLE,
      Collections.emptyList()
   ),

   /**
    * Most failures use the two-step list LCM_LOG then RETRY_NOTE. getRemediateSteps appends
    * messages in list order with nothing between them, so the log step's text comes before the
    * retry note's text in the result.
    */
   ESX_UPGRADE_FAILED_TO_EXIT_MAINTENANCE_MODE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_FAILED_TO_ENTER_MAINTENANCE_MODE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   /**
    * One of exactly three constants classified NONRECOVERABLE; the other two are the VUM precheck
    * update-file statuses further down. Callers that branch on getUpgradeErrorType see only these
    * three as nonrecoverable, even though their action lists still end with RETRY_NOTE.
    */
   ESX_UPGRADE_VUM_HOST_INCOMPATIBLE(
      UpgradeErrorType.NONRECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_REBOOT_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_STEP_SUCCESS(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.NOT_APPLICABLE)
   ),

   /**
    * A three-action list leads to three lookups. Here the messages for LCM_LOG, DATASTORE_CHECK
    * and RETRY_NOTE are appended in that order.
    */
   ESX_UPGRADE_PRECHECK_FAILED_DATASTORE_DNE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.DATASTORE_CHECK, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_REBOOT_FAILED_TIMEOUT(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
      ),

   ESX_UPGRADE_FAILED_INVALID_UPGRADE_STAGE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.NOT_APPLICABLE)
   ),

   ESX_UPGRADE_FAILED_TO_GET_POWERED_ON_VM_LIST(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_PRECHECK_FAILED_CLUSTER_SIZE_INVALID(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_FAILED_TO_DISABLE_DRS_RULES(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_FAILED_TO_ENABLE_DRS_RULES(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   /**
    * One of three four-action lists, together with the VIM connection and host health prechecks
    * below. MORE_DETAILS sits between the log step and the status-specific detail step, and
    * reordering the list reorders the rendered text the same way.
    */
   ESX_UPGRADE_PRECHECK_FAILED_CLUSTER_STATUS_NOT_GREEN(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.MORE_DETAILS, RemediateActions.CONFIG_STATUS_DETAILS, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_PRECHECK_FAILED_TO_GET_CLUSTER_PROPERTIES(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_PRECHECK_SSH_CONNECTION_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.SSH_VC_PSC, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_PRECHECK_VIM_CONNECTION_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.MORE_DETAILS, RemediateActions.VIM_CONNECTION_KB, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_PRECHECK_HOST_HEALTH_NOT_GREEN(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.MORE_DETAILS, RemediateActions.OVERALL_STATUS_DETAILS, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_PRECHECK_BUNDLE_REPOSITORY_NOT_AVAILABLE_ON_HOST(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.BUNDLE_REPO_MOUNT_CHECK, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_PRECHECK_BACKUP_REPOSITORY_CONNECTION_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.SSH_BACKUP_REPO, RemediateActions.RETRY_NOTE)
   ),


   ESX_UPGRADE_FAILED_INVALID_PATCH(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_PRECHECK_FAILED_PATCH_VALIDATION(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   /**
    * NONRECOVERABLE, as is the next constant. The classification comes only from the first
    * constructor argument and is not derived from the action list, which still includes RETRY_NOTE
    * here.
    */
   ESX_UPGRADE_VUM_PRECHECK_FAILED_NULL_OR_ZERO_UPDATE_FILES(
      UpgradeErrorType.NONRECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_PRECHECK_FAILED_UPDATE_FILE_FORMAT_ERROR(
      UpgradeErrorType.NONRECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_BACKUP_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_POSTCHECK_VERSION_MISMATCH(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   /**
    * Uses only the two generic steps, unlike the precheck cluster-status constant above, which
    * adds detail steps. Two statuses with similar names can therefore render different text.
    */
   ESX_UPGRADE_POSTCHECK_FAILED_CLUSTER_STATUS_NOT_GREEN(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_RECOVERY_STATE_NOT_AVAILABLE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),


   /**
    * Recovery-phase statuses put MANUAL_INTERVENTION first, so its message leads the rendered
    * string, ahead of the log and retry messages.
    */
   ESX_UPGRADE_RECOVERY_FAILED_TO_ENTER_MAINTENANCE_MODE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_RECOVERY_REBOOT_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_RECOVERY_REBOOT_FAILED_TIMEOUT(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
      ),

   ESX_UPGRADE_RECOVERY_FAILED_TO_EXIT_MAINTENANCE_MODE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_RECOVERY_FAILED_TO_GET_POWERED_ON_VM_LIST(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_RECOVERY_FAILED_TO_ENABLE_DRS_RULES(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_RECOVERY_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_RECOVERY_FAILED_TO_DISABLE_DRS_RULES(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_RECOVERY_FAILED_TO_POWER_OFF_VMS(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),


   // VUM prechecks failed
   ESX_UPGRADE_VUM_PRECHECK_FAILED_INVALID_PAYLOAD(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_PRECHECK_FAILED_HOST_STATUS_NOT_GREEN(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_PRECHECK_VUM_HEALTH_NOT_GREEN(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_PRECHECK_CLUSTER_SIZE_INVALID(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_PRECHECK_FAILED_CLUSTER_STATUS_NOT_GREEN(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   /**
    * The only action is RETRY_NOTE, so no LCM_LOG message appears in this status's text;
    * ESX_UPGRADE_CANCELLED at the end works the same way.
    */
   ESX_UPGRADE_VUM_PRECHECK_FAILED_STANDALONE_HOST_WITH_POWERED_ON_VMS(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_PRECHECK_FAILED_DRYRUN_ENTER_MAINTENANCE_MODE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_PRECHECK_FAILED_UNKNOWN_ERROR(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   // VUM specific commands failed
   ESX_UPGRADE_VUM_FAILED_ADD_HOST_TO_VC_INVENTORY(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   /**
    * Carries only MANUAL_INTERVENTION, so the rendered string is that single message with no log
    * or retry text. The two custom file not-accessible statuses further down have the same
    * one-action list.
    */
   ESX_UPGRADE_VUM_UPDATE_FILES_ALREADY_UPLOADED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION)
   ),

   ESX_UPGRADE_VUM_FAILED_UPLOAD(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_REGISTRATION(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_REGISTRATION_COULD_PERSIST_DATA_IN_LCM(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_REGISTRATION_OFFLINE_DEPOT_IMPORT_FAILURE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_REGISTRATION_UPGRADE_ISO_IMPORT_FAILURE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_BASELINE_CREATION(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_BASELINE_CREATION_NO_VC_CONNECTION(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_BASELINE_GROUP_CREATION(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_BASELINE_GROUP_ATTACH(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_SCAN(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_BASELINE_ATTACH(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_BASELINE_DETACH(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   /**
    * Unlike most VUM command failures around it, this status and the matching enable-DRS status
    * leave out MANUAL_INTERVENTION and render just the log and retry messages.
    */
   ESX_UPGRADE_VUM_FAILED_TO_DISABLE_DRS_RULES(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_REMEDIATION(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_REMEDIATION_ENTER_MAINTENANCE_MODE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_REMEDIATION_EXIT_MAINTENANCE_MODE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_REMEDIATION_INSTALL_UPDATE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_REMEDIATION_REBOOT_HOST(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_TO_PERFORM_NSX_FINALIZE_UPGRADE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_TO_PERFORM_NSX_FINALIZE_UPGRADE_WITH_EXCEPTION(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_TO_ENABLE_DRS_RULES(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_REMOVE_HOST_FROM_VC_INVENTORY(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   /**
    * Ends with LCM_LOG and has no RETRY_NOTE, unlike the VUM statuses on either side of it.
    */
   ESX_UPGRADE_VUM_FAILED_TO_UPDATE_VERSION_IN_LOGICAL_INVENTORY(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG)
   ),

   ESX_UPGRADE_VUM_POSTCHECK_FAILED_VERSION_MISMATCH(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_POSTCHECK_FAILED_UNKNOWN_ERROR(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_CUSTOM_IMAGE_FILE_NOT_ACCESSIBLE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION)
   ),

   ESX_UPGRADE_VUM_CUSTOM_PATCH_FILE_NOT_ACCESSIBLE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION)
   ),

   /**
    * Another success status mapped to the single NOT_APPLICABLE action, giving one lookup when
    * rendered.
    */
   ESX_UPGRADE_VSAN_HEALTH_SUCCESS(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.NOT_APPLICABLE)
   ),

   ESX_UPGRADE_VSAN_HEALTH_CLUSTER_STATUS_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.VSAN_HEALTH_CHECK)
   ),

   ESX_UPGRADE_VSAN_HEALTH_NETWORK_HEALTH_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.VSAN_HEALTH_CHECK)
   ),

   /**
    * The two encryption-health statuses leave out LCM_LOG, so they render MANUAL_INTERVENTION
    * followed by VSAN_HEALTH_ENCRYPTION_CHECK.
    */
   ESX_UPGRADE_VSAN_HEALTH_ENCRYPTION_HEALTH_UNKNOWN(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.VSAN_HEALTH_ENCRYPTION_CHECK)
   ),

   ESX_UPGRADE_VSAN_HEALTH_ENCRYPTION_HEALTH_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.VSAN_HEALTH_ENCRYPTION_CHECK)
   ),

   ESX_UPGRADE_VSAN_HEALTH_OBJECT_HEALTH_VERSION_COMPLIANCE_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.VSAN_HEALTH_CHECK)
   ),

   ESX_UPGRADE_VSAN_HEALTH_OBJECT_HEALTH_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.VSAN_HEALTH_CHECK)
   ),

   ESX_UPGRADE_VSAN_HEALTH_VM_HEALTH_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.VSAN_HEALTH_CHECK)
   ),

   ESX_UPGRADE_VSAN_HEALTH_ADV_CFG_SYNC_HEALTH_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.VSAN_HEALTH_CHECK)
   ),

   ESX_UPGRADE_VSAN_HEALTH_CLOMD_LIVENESS_HEALTH_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.VSAN_HEALTH_CHECK)
   ),

   ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_HCL_NOT_CHECKED_FOR_HOST(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.VSAN_HEALTH_CHECK)
   ),

   ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_NOT_ON_HCL(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.VSAN_HEALTH_CHECK)
   ),

   ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_NOT_SUPPORTED_FOR_CURRENT_ESX_VERSION(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.VSAN_HEALTH_CHECK)
   ),

   ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_DRIVER_VERSION_NOT_SUPPORTED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.VSAN_HEALTH_CHECK)
   ),

   /**
    * The generic vSAN health failure has just two actions, with no health-check step and no retry
    * note.
    */
   ESX_UPGRADE_VSAN_HEALTH_FAILED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG)
   ),

   // ESX non-VUM prechecks

   ESX_UPGRADE_PRECHECK_FAILED_VERSION_QUERY(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_PRECHECK_FAILED_TO_GET_DEPOT_PROFILES(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_PRECHECK_FAILED_TO_FIND_VALID_PROFILE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_PRECHECK_FAILED_INVALID_PATCH(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_PRECHECK_FAILED_PROFILE_VALIDATION(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_PRECHECK_FAILED_UPDATE_DRYRUN(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   // Upgrade workflow: Upgrade specific VUM status.
   ESX_UPGRADE_VUM_INVALID_CUSTOM_IMAGE_SPEC(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_INVALID_CUSTOM_IMAGE_SPEC_WITH_STOCK_AND_CUSTOM_ISO(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_INVALID_CUSTOM_IMAGE_FILE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_INVALID_CUSTOM_PATCH_FILE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_SCAN_CUSTOM_IMAGE_SPEC_FAILED_UNKNOWN_ERROR(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),

   ESX_UPGRADE_VUM_FAILED_REGISTRATION_MULTIPLE_ISO_FAILURE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),
   /**
    * Empty list, so the rendered text is empty and no lookup is made, as for the password
    * prechecks.
    */
   ESX_UPGRADE_VUM_POPULATE_KNOWN_HOSTS_ADD_HOST_KEY_FAILED(
      UpgradeErrorType.RECOVERABLE,
      Collections.emptyList()

   ),
   ESX_UPGRADE_VUM_SET_SSH_FAILED(
      UpgradeErrorType.RECOVERABLE,
      Collections.emptyList()
   ),
   POPULATE_TRUSTSTORE_FAILED(
      UpgradeErrorType.RECOVERABLE,
      Collections.emptyList()
   ),
   ESX_UPGRADE_VSAN_HEALTH_EVACUATION_STATUS_RESULT_FAILED(
         UpgradeErrorType.RECOVERABLE,
         List.of(RemediateActions.MANUAL_INTERVENTION, RemediateActions.LCM_LOG, RemediateActions.RETRY_NOTE)
   ),
   /**
    * The constant and its first action share the name ESX_VVS_INCOMPATIBLE_UPGRADE but belong to
    * different enums. getRemediateSteps uses the action's toString() value as its lookup key, not
    * this status's name.
    */
   ESX_VVS_INCOMPATIBLE_UPGRADE(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.ESX_VVS_INCOMPATIBLE_UPGRADE, RemediateActions.LCM_LOG)
   ),

   /**
    * Last constant. The semicolon on the following line closes the constant list, so a new status
    * goes before it, with a comma added after the entry before it.
    */
   ESX_UPGRADE_CANCELLED(
      UpgradeErrorType.RECOVERABLE,
      List.of(RemediateActions.RETRY_NOTE)
   )
   ;

   /**
    * Set once by the constructor and only read afterwards.
    */
   private UpgradeErrorType upgradeErrorType;
   /**
    * Ordered actions for the status; this order is the order of the rendered messages. Every list
    * here comes from List.of or Collections.emptyList, so it cannot be modified, and add or remove
    * calls on it throw UnsupportedOperationException.
    */
   private List<RemediateActions> commonRemediateStepsList;

   /**
    * Enum constructors are implicitly private, so only the constants above ever call this.
    * Arguments are stored as given, with no copy or check. List.of rejects null elements when the
    * enum loads, so no action in any list is null.
    */
   ESXStatusToRemediateSteps(
      UpgradeErrorType upgradeErrorType, List<RemediateActions> commonRemediateStepsList){
      this.upgradeErrorType = upgradeErrorType;
      this.commonRemediateStepsList = commonRemediateStepsList;
   }

   /**
    * Returns the classification stored at construction; it is never recomputed from the action
    * list.
    */
   public UpgradeErrorType getUpgradeErrorType(){
      return this.upgradeErrorType;
   }

   /**
    * All seven parameters go into the map under fixed keys whichever actions this status has, so
    * callers pass every value even for a status whose list is empty. A null argument is kept as a
    * null map value, since both EnumMap and HashMap accept null values.
    */
   public String getRemediateSteps(String upgradeTargetSSHAddress, String upgradeTargetUserName,
                                   String backupRepoSSHAddress, String backupRepoUsername, String backupLocation,
                                   String lcmHostAddress, String lcmLogLocation) {
      // EnumMap gives typed keys while the values are collected; it is only a staging step before
      // conversion to the string-keyed map the lookup takes.
      final EnumMap<RemediateActions.Keys, String> stepParameters = new EnumMap<>(RemediateActions.Keys.class);

      stepParameters.put(RemediateActions.Keys.UPGRADE_TARGET_SSH_ADDRESS, upgradeTargetSSHAddress);
      stepParameters.put(RemediateActions.Keys.UPGRADE_TARGET_USERNAME, upgradeTargetUserName);
      stepParameters.put(RemediateActions.Keys.BACKUP_REPO_SSH_ADDRESS, backupRepoSSHAddress);
      stepParameters.put(RemediateActions.Keys.BACKUP_REPO_USERNAME, backupRepoUsername);
      stepParameters.put(RemediateActions.Keys.BACKUP_LOCATION, backupLocation);
      stepParameters.put(RemediateActions.Keys.LCM_HOST_ADDRESS, lcmHostAddress);
      stepParameters.put(RemediateActions.Keys.LCM_LOG_LOCATION, lcmLogLocation);

      // Each Keys constant is converted by name(). For example, Keys.LCM_LOG_LOCATION becomes the
      // string key "LCM_LOG_LOCATION", so renaming a Keys constant changes the key passed to the
      // lookup.
      Map<String, String> stepParametersMap = Maps.newHashMap();
      // Enum names are unique, so the seven entries never collide and the HashMap ends up with
      // exactly seven keys.
      for (Map.Entry<RemediateActions.Keys, String> pair : stepParameters.entrySet()) {
         stepParametersMap.put(pair.getKey().name(), pair.getValue());
      }
      // Steps are joined with no separator, so any spacing or line break between steps has to come
      // from the message text itself.
      StringBuilder remediateStepsStringBuilder = new StringBuilder();
      // Goes through the actions in list order. For an empty list the body never runs and the
      // method returns "".
      for (RemediateActions remediateStep : commonRemediateStepsList) {
         // The message key is the action's toString() value, and every step gets the same full
         // parameter map.
         String remediateStepWithParameters = LcmLocalizationTools.getMessage(remediateStep.toString(), stepParametersMap);
         // A null lookup result is skipped; without this check, StringBuilder.append would add the
         // four characters "null" to the output.
         if (remediateStepWithParameters != null) {
            remediateStepsStringBuilder.append(remediateStepWithParameters);
         }
      }

      // Example for ESX_UPGRADE_FAILED: if the LCM_LOG lookup returns "A" and the RETRY_NOTE
      // lookup returns "B", the result is "AB". If the second lookup returns null, the result is
      // "A".
      return remediateStepsStringBuilder.toString();
   }

   /**
    * Returns the stored immutable list itself, the same instance on every call, rather than a
    * rendered or copied form.
    */
   public List<RemediateActions> getCommonRemediateStepsList() {
      return commonRemediateStepsList;
   }
}
