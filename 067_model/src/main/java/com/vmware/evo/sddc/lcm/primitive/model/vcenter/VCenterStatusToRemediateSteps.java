/*
 * Maps vCenter upgrade and install outcome codes to an error type and an ordered list of
 * remediation actions, and turns that list into text for the operator. Each constant fixes its
 * RECOVERABLE or NONRECOVERABLE type and its action list when the enum loads. At call time, a
 * VCenterRemediateSpec is flattened by buildStepParameters into a parameter map keyed by
 * RemediateActions.Keys names. Each action's name is then looked up through LcmLocalizationTools
 * with those parameters. getRemediateSteps joins the resolved messages into one string, and
 * getRemediateStepsList wraps each one as a LocalizableMessage.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter;

import static com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType.NONRECOVERABLE;
import static com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType.RECOVERABLE;
import static com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions.*;

import com.google.common.collect.Maps;
import com.vmware.evo.sddc.common.core.error.LocalizableMessage;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Every constant takes the same two arguments: its UpgradeErrorType and the remediation actions in
 * the order they are rendered. The state is fixed per constant and shared by every caller, so the
 * methods below read it but never change it.
 */
public enum VCenterStatusToRemediateSteps {

    /**
     * Only NOT_APPLICABLE is listed, so a caller still gets one message for this outcome, and it
     * has a RECOVERABLE type even though it is not a failure.
     */
    ALREADY_UP_TO_DATE(RECOVERABLE,
                       List.of(NOT_APPLICABLE)),

    /**
     * One action, RETRY_NOTE, gives a single-message result with no follow-up contact step.
     */
    VCENTER_UPGRADE_CANCELLED(RECOVERABLE,
                              List.of(RETRY_NOTE)),

    /**
     * The order is significant because getRemediateSteps appends messages in list order. Here the
     * two checks come before RETRY_NOTE, and LCM_CONTACT_GSS_AFTER_RETRY closes the list. Many
     * constants below end with that same pair.
     */
    MOUNT_ISO_FAILED(RECOVERABLE,
                     List.of(MOUNT_POINT_CHECK,
                             MOUNT_COMMAND_CHECK,
                             RETRY_NOTE,
                             LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Leads with its own MOUNT_ISO_PRE_CLEANUP_FAILED_REMEDY action, then reuses
     * UNMOUNT_COMMAND_CHECK, which UNMOUNT_ISO_FAILED also lists.
     */
    MOUNT_ISO_PRE_CLEANUP_FAILED(RECOVERABLE,
                     List.of(MOUNT_ISO_PRE_CLEANUP_FAILED_REMEDY,
                             UNMOUNT_COMMAND_CHECK,
                             RETRY_NOTE,
                             LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * The eight actions here match VCENTER_HEALTH_CHECK_FAILED in the same order, so the two codes
     * render identical steps for the same spec.
     */
    HEALTH_CHECK_FAILED(RECOVERABLE,
                        List.of(VC_HEALTH_CHECK,
                                MANUAL_INTERVENTION,
                                SSH_VC_PSC,
                                HEALTH_GET,
                                MORE_DETAILS,
                                HEALTH_GET_KB,
                                RETRY_NOTE,
                                LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Same four actions in the same order as MANAGING_VC_VIM_CONNECTION_FAILED.
     */
    VC_VIM_CONNECTION_FAILED(RECOVERABLE,
                             List.of(MORE_DETAILS,
                                     VIM_CONNECTION_KB,
                                     RETRY_NOTE,
                                     LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Three actions: VC_VIM_SDK_API_CHECK, then the retry and contact pair.
     */
    VC_VIM_SDK_API_FAILED(RECOVERABLE,
                             List.of(VC_VIM_SDK_API_CHECK,
                                     RETRY_NOTE,
                                     LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Shares its list exactly with VC_VIM_CONNECTION_FAILED. Changing one list does not change the
     * other, because each constant builds its own List.of.
     */
    MANAGING_VC_VIM_CONNECTION_FAILED(RECOVERABLE,
                                      List.of(MORE_DETAILS,
                                              VIM_CONNECTION_KB,
                                              RETRY_NOTE,
                                              LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Unlike its neighbours, this list has no RETRY_NOTE or LCM_CONTACT_GSS_AFTER_RETRY. Its three
     * actions are the whole output.
     */
    VC_UPGRADE_RESUME_IN_INSTALL_STAGE_FAILED(RECOVERABLE,
                                              List.of(VC_POST_INSTALL_RECOVERY,
                                                      SSH_VC_PSC,
                                                      DOMAIN_RECOVERY)),

    /**
     * Five actions. VERSION_GET and VC_SUPPORT_LOG come before VSAN_HCL_UPDATE, so the rendered
     * text lists them first.
     */
    VSAN_HCL_UPDATE_FAILED(RECOVERABLE,
                           List.of(VERSION_GET,
                                   VC_SUPPORT_LOG,
                                   VSAN_HCL_UPDATE,
                                   RETRY_NOTE,
                                   LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * INPUT_SPEC_CHECK followed by the retry and contact pair.
     */
    VC_UPGRADE_INTERNAL_ERROR(RECOVERABLE,
                              List.of(INPUT_SPEC_CHECK,
                                      RETRY_NOTE,
                                      LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * This four-action list repeats exactly for VCSA_INSTALL_PRECHECK_FAILED and both timed-out
     * variants that follow.
     */
    VCSA_INSTALL_FAILED(RECOVERABLE,
                        List.of(INPUT_SPEC_CHECK,
                                VCSA_LOG_DIR,
                                RETRY_NOTE,
                                LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Identical list to VCSA_INSTALL_FAILED.
     */
    VCSA_INSTALL_PRECHECK_FAILED(RECOVERABLE,
                        List.of(INPUT_SPEC_CHECK,
                                VCSA_LOG_DIR,
                                RETRY_NOTE,
                                LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * DELETE_VM_NOTE leads, then the retry and contact pair.
     */
    VCSA_INSTALL_PRECHECK_DELETE_TARGET_VM_FAILED(RECOVERABLE,
                                 List.of(DELETE_VM_NOTE,
                                         RETRY_NOTE,
                                         LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Identical list to VCSA_INSTALL_FAILED.
     */
    VCSA_INSTALL_FAILED_TIMED_OUT(RECOVERABLE,
                        List.of(INPUT_SPEC_CHECK,
                                VCSA_LOG_DIR,
                                RETRY_NOTE,
                                LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Identical list to VCSA_INSTALL_FAILED.
     */
    VCSA_INSTALL_PRECHECK_FAILED_TIMED_OUT(RECOVERABLE,
                        List.of(INPUT_SPEC_CHECK,
                                VCSA_LOG_DIR,
                                RETRY_NOTE,
                                LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Pairs its own UNMOUNT_ISO_FAILED_REMEDY with UNMOUNT_COMMAND_CHECK before the retry and
     * contact pair.
     */
    UNMOUNT_ISO_FAILED(RECOVERABLE,
                       List.of(UNMOUNT_ISO_FAILED_REMEDY,
                               UNMOUNT_COMMAND_CHECK,
                               RETRY_NOTE,
                               LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * The longest shared list in the enum, with fourteen actions. GET_SOURCE_VC_FAILED,
     * GET_TARGET_VC_FAILED, MOVE_TARGET_VC_TO_RESOURCE_POOL_FAILED, both GET_RESOURCE_POOL
     * constants and VALIDATE_TARGET_VC_FAILED repeat it in the same order.
     */
    SAVE_SOURCE_VC_UUID_FAILED(RECOVERABLE,
                               List.of(VC_UPGRADE_POST_INSTALL_STEPS,
                                       VSPHERE_CLIENT_LOGIN_DOCS,
                                       VC_VIM_CONNECTION_DETAILS,
                                       HOSTS_AND_CLUSTERS,
                                       VRACK_CLUSTER,
                                       MOVE_TARGET_VC_UNDER_RESOURCE_POOL,
                                       MOVE_VM_TO_RESOURCE_POOL_DOC,
                                       RENAME_SOURCE_AND_TARGET_VC,
                                       SSH_VC_PSC,
                                       PERSIST_TARGET_SSH_KEYS,
                                       VERSION_GET,
                                       HEALTH_GET,
                                       RETRY_NOTE,
                                       LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * The fourteen-action list used by SAVE_SOURCE_VC_UUID_FAILED, with VIM_CONNECTION_KB added in
     * front. It renders fifteen messages when every lookup resolves.
     */
    POST_INSTALL_MANAGING_VC_VIM_CONNECTION_FAILED(RECOVERABLE,
                                                   List.of(VIM_CONNECTION_KB,
                                                           VC_UPGRADE_POST_INSTALL_STEPS,
                                                           VSPHERE_CLIENT_LOGIN_DOCS,
                                                           VC_VIM_CONNECTION_DETAILS,
                                                           HOSTS_AND_CLUSTERS,
                                                           VRACK_CLUSTER,
                                                           MOVE_TARGET_VC_UNDER_RESOURCE_POOL,
                                                           MOVE_VM_TO_RESOURCE_POOL_DOC,
                                                           RENAME_SOURCE_AND_TARGET_VC,
                                                           SSH_VC_PSC,
                                                           PERSIST_TARGET_SSH_KEYS,
                                                           VERSION_GET,
                                                           HEALTH_GET,
                                                           RETRY_NOTE,
                                                           LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Same three actions as MOVE_NEW_VCENTER_TO_PRIMARY_AZ_IN_STRETCHED_ENVIRONMENT_FAILED.
     */
    GET_ORIGINAL_CLUSTER_NAME_FAILED(RECOVERABLE,
                                     List.of(MOVE_TARGET_VC_TO_PRIMARY_AZ_IN_STRETCH_CLUSTER,
                                             RETRY_NOTE,
                                             LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Identical list to GET_ORIGINAL_CLUSTER_NAME_FAILED.
     */
    MOVE_NEW_VCENTER_TO_PRIMARY_AZ_IN_STRETCHED_ENVIRONMENT_FAILED(RECOVERABLE,
                                     List.of(MOVE_TARGET_VC_TO_PRIMARY_AZ_IN_STRETCH_CLUSTER,
                                             RETRY_NOTE,
                                             LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Same fourteen-action list as SAVE_SOURCE_VC_UUID_FAILED.
     */
    GET_SOURCE_VC_FAILED(RECOVERABLE,
                         List.of(VC_UPGRADE_POST_INSTALL_STEPS,
                                 VSPHERE_CLIENT_LOGIN_DOCS,
                                 VC_VIM_CONNECTION_DETAILS,
                                 HOSTS_AND_CLUSTERS,
                                 VRACK_CLUSTER,
                                 MOVE_TARGET_VC_UNDER_RESOURCE_POOL,
                                 MOVE_VM_TO_RESOURCE_POOL_DOC,
                                 RENAME_SOURCE_AND_TARGET_VC,
                                 SSH_VC_PSC,
                                 PERSIST_TARGET_SSH_KEYS,
                                 VERSION_GET,
                                 HEALTH_GET,
                                 RETRY_NOTE,
                                 LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Same fourteen-action list as SAVE_SOURCE_VC_UUID_FAILED.
     */
    GET_TARGET_VC_FAILED(RECOVERABLE,
                         List.of(VC_UPGRADE_POST_INSTALL_STEPS,
                                 VSPHERE_CLIENT_LOGIN_DOCS,
                                 VC_VIM_CONNECTION_DETAILS,
                                 HOSTS_AND_CLUSTERS,
                                 VRACK_CLUSTER,
                                 MOVE_TARGET_VC_UNDER_RESOURCE_POOL,
                                 MOVE_VM_TO_RESOURCE_POOL_DOC,
                                 RENAME_SOURCE_AND_TARGET_VC,
                                 SSH_VC_PSC,
                                 PERSIST_TARGET_SSH_KEYS,
                                 VERSION_GET,
                                 HEALTH_GET,
                                 RETRY_NOTE,
                                 LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * A shortened version of the fourteen-action list with eleven actions. It drops
     * MOVE_TARGET_VC_UNDER_RESOURCE_POOL, MOVE_VM_TO_RESOURCE_POOL_DOC and PERSIST_TARGET_SSH_KEYS
     * and keeps the rest in order.
     */
    RENAME_TARGET_VC_FAILED(RECOVERABLE,
                            List.of(VC_UPGRADE_POST_INSTALL_STEPS,
                                    VSPHERE_CLIENT_LOGIN_DOCS,
                                    VC_VIM_CONNECTION_DETAILS,
                                    HOSTS_AND_CLUSTERS,
                                    VRACK_CLUSTER,
                                    RENAME_SOURCE_AND_TARGET_VC,
                                    SSH_VC_PSC,
                                    VERSION_GET,
                                    HEALTH_GET,
                                    RETRY_NOTE,
                                    LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Same fourteen-action list as SAVE_SOURCE_VC_UUID_FAILED.
     */
    MOVE_TARGET_VC_TO_RESOURCE_POOL_FAILED(RECOVERABLE,
                                           List.of(VC_UPGRADE_POST_INSTALL_STEPS,
                                                   VSPHERE_CLIENT_LOGIN_DOCS,
                                                   VC_VIM_CONNECTION_DETAILS,
                                                   HOSTS_AND_CLUSTERS,
                                                   VRACK_CLUSTER,
                                                   MOVE_TARGET_VC_UNDER_RESOURCE_POOL,
                                                   MOVE_VM_TO_RESOURCE_POOL_DOC,
                                                   RENAME_SOURCE_AND_TARGET_VC,
                                                   SSH_VC_PSC,
                                                   PERSIST_TARGET_SSH_KEYS,
                                                   VERSION_GET,
                                                   HEALTH_GET,
                                                   RETRY_NOTE,
                                                   LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Same fourteen-action list as SAVE_SOURCE_VC_UUID_FAILED.
     */
    GET_RESOURCE_POOL_FOR_SOURCE_VC_FAILED(RECOVERABLE,
                                           List.of(VC_UPGRADE_POST_INSTALL_STEPS,
                                                   VSPHERE_CLIENT_LOGIN_DOCS,
                                                   VC_VIM_CONNECTION_DETAILS,
                                                   HOSTS_AND_CLUSTERS,
                                                   VRACK_CLUSTER,
                                                   MOVE_TARGET_VC_UNDER_RESOURCE_POOL,
                                                   MOVE_VM_TO_RESOURCE_POOL_DOC,
                                                   RENAME_SOURCE_AND_TARGET_VC,
                                                   SSH_VC_PSC,
                                                   PERSIST_TARGET_SSH_KEYS,
                                                   VERSION_GET,
                                                   HEALTH_GET,
                                                   RETRY_NOTE,
                                                   LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Same fourteen-action list as SAVE_SOURCE_VC_UUID_FAILED.
     */
    GET_RESOURCE_POOL_FOR_TARGET_VC_FAILED(RECOVERABLE,
                                           List.of(VC_UPGRADE_POST_INSTALL_STEPS,
                                                   VSPHERE_CLIENT_LOGIN_DOCS,
                                                   VC_VIM_CONNECTION_DETAILS,
                                                   HOSTS_AND_CLUSTERS,
                                                   VRACK_CLUSTER,
                                                   MOVE_TARGET_VC_UNDER_RESOURCE_POOL,
                                                   MOVE_VM_TO_RESOURCE_POOL_DOC,
                                                   RENAME_SOURCE_AND_TARGET_VC,
                                                   SSH_VC_PSC,
                                                   PERSIST_TARGET_SSH_KEYS,
                                                   VERSION_GET,
                                                   HEALTH_GET,
                                                   RETRY_NOTE,
                                                   LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Same fourteen-action list as SAVE_SOURCE_VC_UUID_FAILED.
     */
    VALIDATE_TARGET_VC_FAILED(RECOVERABLE,
                              List.of(VC_UPGRADE_POST_INSTALL_STEPS,
                                      VSPHERE_CLIENT_LOGIN_DOCS,
                                      VC_VIM_CONNECTION_DETAILS,
                                      HOSTS_AND_CLUSTERS,
                                      VRACK_CLUSTER,
                                      MOVE_TARGET_VC_UNDER_RESOURCE_POOL,
                                      MOVE_VM_TO_RESOURCE_POOL_DOC,
                                      RENAME_SOURCE_AND_TARGET_VC,
                                      SSH_VC_PSC,
                                      PERSIST_TARGET_SSH_KEYS,
                                      VERSION_GET,
                                      HEALTH_GET,
                                      RETRY_NOTE,
                                      LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Eight actions. It keeps VERSION_GET and HEALTH_GET but none of the cluster or resource-pool
     * actions.
     */
    POST_VALIDATION_SOFTWARE_PACKAGES_VERIFY_VERSION_FAILED(RECOVERABLE,
                                                            List.of(VC_UPGRADE_POST_INSTALL_STEPS,
                                                                    VSPHERE_CLIENT_LOGIN_DOCS,
                                                                    VC_VIM_CONNECTION_DETAILS,
                                                                    SSH_VC_PSC,
                                                                    VERSION_GET,
                                                                    HEALTH_GET,
                                                                    RETRY_NOTE,
                                                                    LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Like the constant above but without VERSION_GET, so seven actions.
     */
    POST_VALIDATION_HEALTH_CHECK_FAILED(RECOVERABLE,
                                        List.of(VC_UPGRADE_POST_INSTALL_STEPS,
                                                VSPHERE_CLIENT_LOGIN_DOCS,
                                                VC_VIM_CONNECTION_DETAILS,
                                                SSH_VC_PSC,
                                                HEALTH_GET,
                                                RETRY_NOTE,
                                                LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Only the retry and contact pair.
     */
    VALIDATE_TARGET_VC_FIND_POWERED_ON_VMS_FAILED(RECOVERABLE,
                                                  List.of(RETRY_NOTE,
                                                          LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * The VCSA_CREATE_INPUT_SPEC group below mostly opens with SSH_VC_PSC or the vSphere client
     * actions. Then each adds one or two checks for the value it failed to read, and ends with the
     * retry and contact pair.
     */
    VCSA_CREATE_INPUT_SPEC_GET_DATASTORE_NAME_FAILED(RECOVERABLE,
                                                     List.of(SSH_VC_PSC,
                                                             VSPHERE_CLIENT_LOGIN_DOCS,
                                                             VC_VIM_CONNECTION_DETAILS,
                                                             DATASTORE_CHECK,
                                                             DATASTORE_DISPLAY_INFO_DOC,
                                                             RETRY_NOTE,
                                                             LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * DNS_SERVER_CHECK is the single specific action between the shared login steps and the retry
     * pair.
     */
    VCSA_CREATE_INPUT_SPEC_GET_DNS_SERVER_FOR_VC_FAILED(RECOVERABLE,
                                                        List.of(SSH_VC_PSC,
                                                                VSPHERE_CLIENT_LOGIN_DOCS,
                                                                VC_VIM_CONNECTION_DETAILS,
                                                                DNS_SERVER_CHECK,
                                                                RETRY_NOTE,
                                                                LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Reuses DATASTORE_DISPLAY_INFO_DOC from the datastore case but leads it with
     * DATACENTER_CHECK.
     */
    VCSA_CREATE_INPUT_SPEC_GET_DATACENTER_NAME_FAILED(RECOVERABLE,
                                                      List.of(SSH_VC_PSC,
                                                              VSPHERE_CLIENT_LOGIN_DOCS,
                                                              VC_VIM_CONNECTION_DETAILS,
                                                              DATACENTER_CHECK,
                                                              DATASTORE_DISPLAY_INFO_DOC,
                                                              RETRY_NOTE,
                                                              LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * VC_GET_THUMBPRINT_DOCS is the action specific to this code.
     */
    VCSA_CREATE_INPUT_SPEC_GET_THUMBPRINT_FAILED(RECOVERABLE,
                                                 List.of(SSH_VC_PSC,
                                                         VSPHERE_CLIENT_LOGIN_DOCS,
                                                         VC_VIM_CONNECTION_DETAILS,
                                                         VC_GET_THUMBPRINT_DOCS,
                                                         RETRY_NOTE,
                                                         LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Three actions, with no SSH or login steps before them.
     */
    VCSA_CREATE_INPUT_SPEC_GET_CERTIFICATE_PATH_FAILED(RECOVERABLE,
                                                       List.of(VC_TRUSTED_CERTIFICATE_FAILURE,
                                                               RETRY_NOTE,
                                                               LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * INPUT_SPEC_CHECK and the retry pair. The same list is used for the file-permission failure
     * below.
     */
    VCSA_CREATE_INPUT_SPEC_WRITING_TO_FILE_FAILED(RECOVERABLE,
                                                  List.of(INPUT_SPEC_CHECK,
                                                                RETRY_NOTE,
                                                                LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Identical list to VCSA_CREATE_INPUT_SPEC_WRITING_TO_FILE_FAILED.
     */
    VCSA_CREATE_INPUT_SPEC_SET_FILE_PERMISSIONS_FAILED(RECOVERABLE,
                                                       List.of(INPUT_SPEC_CHECK,
                                                               RETRY_NOTE,
                                                               LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Four actions: the client connection check, the login docs, then the retry pair.
     */
    VCSA_CREATE_INPUT_SPEC_GET_VSPHERE_CLIENT_FAILED(RECOVERABLE,
                                                     List.of(VSPHERE_CLIENT_CONNECTION_CHECK,
                                                             VSPHERE_CLIENT_LOGIN_DOCS,
                                                             RETRY_NOTE,
                                                             LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * PORT_GROUP_CHECK followed by the retry and contact pair.
     */
    VCSA_CREATE_INPUT_SPEC_GET_PORT_GROUP_FAILED(RECOVERABLE,
                                                 List.of(PORT_GROUP_CHECK,
                                                         RETRY_NOTE,
                                                         LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * VC_GET_LICENSES_FAILED_MSG followed by the retry and contact pair.
     */
    VCSA_CREATE_INPUT_SPEC_GET_LICENSE_KEY_FAILED(RECOVERABLE,
                                                  List.of(VC_GET_LICENSES_FAILED_MSG,
                                                          RETRY_NOTE,
                                                          LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Ends with RETRY_NOTE and no LCM_CONTACT_GSS_AFTER_RETRY, unlike the other
     * VCSA_CREATE_INPUT_SPEC constants.
     */
    VCSA_CREATE_INPUT_SPEC_GET_CLUSTER_NAME_FAILED(RECOVERABLE,
                                                  List.of(VSPHERE_CLIENT_CONNECTION_CHECK,
                                                          VSPHERE_CLIENT_LOGIN_DOCS,
                                                          RETRY_NOTE)),

    /**
     * The three CEIP constants share this five-action list exactly.
     */
    VCSA_CREATE_INPUT_SPEC_IS_CEIP_ENABLED_INVALID_NAME_FAILED(RECOVERABLE,
                                                  List.of(VSPHERE_CLIENT_LOGIN_DOCS,
                                                          VC_VIM_CONNECTION_DETAILS,
                                                          CEIP_CHECK_DOC,
                                                          RETRY_NOTE,
                                                          LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Identical list to the invalid-name CEIP case above.
     */
    VCSA_CREATE_INPUT_SPEC_IS_CEIP_ENABLED_RUNTIME_FAULT_FAILED(RECOVERABLE,
                                                  List.of(VSPHERE_CLIENT_LOGIN_DOCS,
                                                          VC_VIM_CONNECTION_DETAILS,
                                                          CEIP_CHECK_DOC,
                                                          RETRY_NOTE,
                                                          LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Identical list to the other two CEIP cases.
     */
    VCSA_CREATE_INPUT_SPEC_IS_CEIP_ENABLED_FAILED(RECOVERABLE,
                                                  List.of(VSPHERE_CLIENT_LOGIN_DOCS,
                                                          VC_VIM_CONNECTION_DETAILS,
                                                          CEIP_CHECK_DOC,
                                                          RETRY_NOTE,
                                                          LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Only the retry and contact pair.
     */
    DELETE_VCSA_INPUT_SPEC_FAILED(RECOVERABLE,
                                  List.of(RETRY_NOTE,
                                          LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Eleven actions. CONNECT_ESX_HOST and its doc come before the target power-off and source
     * power-on steps, and SSH, version and health checks follow.
     */
    REVERT_TO_SOURCE_VC_FAILED(RECOVERABLE,
                               List.of(VSPHERE_CLIENT_LOGIN_DOCS,
                                       VC_VIM_CONNECTION_DETAILS,
                                       CONNECT_ESX_HOST,
                                       CONNECT_ESX_HOST_DOC,
                                       TARGET_VC_POWER_OFF,
                                       SOURCE_VC_POWER_ON,
                                       SSH_VC_PSC,
                                       VERSION_GET,
                                       HEALTH_GET,
                                       RETRY_NOTE,
                                       LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Two actions, with no RETRY_NOTE before the contact step.
     */
    VCENTER_BUNDLE_PRECHECK_FAILED_FOR_INVALID_VERSION(RECOVERABLE,
                                             List.of(VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_VERSION,
                                                     LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * A single action. Its text can carry the VC_BUNDLE_PRECHECK_ERRORS value that
     * buildStepParameters copies from the spec.
     */
    VCENTER_BUNDLE_PRECHECK_FAILED_WITH_ERRORS(RECOVERABLE,
                                             List.of(VC_BUNDLE_PRECHECK_FAILED_WITH_ERRORS)),

    /**
     * A single action, paired with the VC_BUNDLE_PRECHECK_WARNINGS parameter from the spec.
     */
    VCENTER_BUNDLE_PRECHECK_FAILED_WITH_WARNINGS(RECOVERABLE,
                                               List.of(VC_BUNDLE_PRECHECK_FAILED_WITH_WARNINGS)),

    /**
     * The specific remedy first, then the retry and contact pair.
     */
    POPULATE_KNOWN_HOSTS_ADD_HOST_KEY_FAILED(RECOVERABLE,
                                             List.of(POPULATE_KNOWN_HOSTS_ADD_HOST_KEY_FAILED_REMEDY,
                                                     RETRY_NOTE,
                                                     LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Like ALREADY_UP_TO_DATE, a non-failure outcome that still renders one NOT_APPLICABLE
     * message.
     */
    VC_UPGRADE_SUCCESS(RECOVERABLE,
                       List.of(NOT_APPLICABLE)),

    /**
     * Many of the constants below list only DOC_LINK. Any link text comes from the DOC_LINK
     * parameter taken from the spec's getDocLink.
     */
    VCENTER_UPGRADE_SOFTWARE_PACKAGES_PRECHECK_VERSION_FAILED(RECOVERABLE,
                                                               List.of(DOC_LINK)),

    /**
     * Only RETRY_NOTE.
     */
    VCENTER_UPGRADE_PRE_VALIDATION_TARGET_VC_SIZING_INFO_FAILED(RECOVERABLE,
                                                                 List.of(RETRY_NOTE)),

    /**
     * DOC_LINK leads, then the services-health action, RETRY_NOTE and the contact step.
     */
    VCENTER_UPGRADE_PRE_VALIDATION_VCSA_UNHEALTY(RECOVERABLE,
                                                 List.of(DOC_LINK,
                                                         VC_SERVICES_HEALTH_CHECK_FAILED,
                                                         RETRY_NOTE,
                                                         LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Only DOC_LINK.
     */
    VCENTER_SOFTWARE_PACKAGES_UNSTAGE_FAILED(RECOVERABLE,
                                             List.of(DOC_LINK)),

    /**
     * Only DOC_LINK.
     */
    VCENTER_UPGRADE_SET_REPO_FAILED(RECOVERABLE,
                                    List.of(DOC_LINK)),

    /**
     * Only DOC_LINK.
     */
    VCENTER_SOFTWARE_PACKAGES_STAGE_FAILED(RECOVERABLE,
                                           List.of(DOC_LINK)),

    /**
     * Only DOC_LINK.
     */
    VCENTER_SOFTWARE_PACKAGES_STAGE_FAILED_NULL_VC_TO_VERSION(RECOVERABLE,
                                                              List.of(DOC_LINK)),

    /**
     * Each hostname precheck code from here pairs its own *_REMEDY action with
     * LCM_CONTACT_GSS_AFTER_RETRY and has no RETRY_NOTE.
     */
    VCENTER_UPGRADE_PRECHECK_HOSTNAME_EMPTY(RECOVERABLE,
                                            List.of(VCENTER_UPGRADE_PRECHECK_HOSTNAME_EMPTY_REMEDY,
                                                    LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Its own remedy plus the contact step.
     */
    VCENTER_UPGRADE_PRECHECK_INVALID_HOSTNAME_FORMAT(RECOVERABLE,
                                                     List.of(VCENTER_UPGRADE_PRECHECK_INVALID_HOSTNAME_FORMAT_REMEDY,
                                                             LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Its own remedy plus the contact step.
     */
    VCENTER_UPGRADE_PRECHECK_CANNOT_RESOLVE_HOSTNAME(RECOVERABLE,
                                                     List.of(VCENTER_UPGRADE_PRECHECK_CANNOT_RESOLVE_HOSTNAME_REMEDY,
                                                             LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * The certificate and trust prechecks from here list just their own remedy, with no contact
     * step.
     */
    VCENTER_UPGRADE_PRECHECK_CANNOT_RETRIEVE_CERTIFICATE(RECOVERABLE,
                                                         List.of(VCENTER_UPGRADE_PRECHECK_CANNOT_RETRIEVE_CERTIFICATE_REMEDY)),

    /**
     * A single remedy action.
     */
    VCENTER_UPGRADE_PRECHECK_CERTIFICATE_CN_MISMATCH(RECOVERABLE,
                                                     List.of(VCENTER_UPGRADE_PRECHECK_CERTIFICATE_CN_MISMATCH_REMEDY)),

    /**
     * A single remedy action.
     */
    VCENTER_UPGRADE_PRECHECK_CANNOT_TRUST(RECOVERABLE,
                                          List.of(VCENTER_UPGRADE_PRECHECK_CANNOT_TRUST_REMEDY)),

    /**
     * A single remedy action.
     */
    VCENTER_UPGRADE_SERVICE_ACCOUNT_PRECHECK_FAILED(RECOVERABLE,
                                          List.of(VCENTER_UPGRADE_SERVICE_ACCOUNT_PRECHECK_FAILED_REMEDY)),

    /**
     * Only DOC_LINK.
     */
    VCENTER_UPGRADE_POST_VALIDATION_VCSA_UNHEALTY(RECOVERABLE,
                                                  List.of(DOC_LINK)),

    /**
     * One of only two NONRECOVERABLE constants, the other being VCENTER_UPGRADE_INSTALL_TIMED_OUT.
     * The qualified RemediateActions name is required because the simple name
     * INVALID_UPGRADE_STAGE here would resolve to this enum's own constant, not the statically
     * imported one.
     */
    INVALID_UPGRADE_STAGE(NONRECOVERABLE,
                          List.of(RemediateActions.INVALID_UPGRADE_STAGE)),

    /**
     * An empty list, so getRemediateSteps returns "" and getRemediateStepsList returns an empty
     * list for this code. The same holds for the other emptyList constants below.
     */
    VCENTER_UPGRADE_INSTALL_FAILED(RECOVERABLE,
                                   Collections.emptyList()),

    /**
     * No actions. The rendered remediation is empty.
     */
    VCENTER_UPGRADE_INSTALL_FAILED_MISSING_INFO(RECOVERABLE,
                                                Collections.emptyList()),

    /**
     * No actions. The rendered remediation is empty.
     */
    VCENTER_UPGRADE_INSTALL_FAILED_WITH_EXCEPTION(RECOVERABLE,
                                                  Collections.emptyList()),

    /**
     * NONRECOVERABLE with no actions, whereas VCENTER_INSTALL_FAILED_TIMED_OUT just below is
     * RECOVERABLE. The two differ only in type.
     */
    VCENTER_UPGRADE_INSTALL_TIMED_OUT(NONRECOVERABLE,
                                      Collections.emptyList()),

    /**
     * RECOVERABLE with an empty action list.
     */
    VCENTER_INSTALL_FAILED_TIMED_OUT(RECOVERABLE,
                                      Collections.emptyList()),

    /**
     * Only DOC_LINK.
     */
    VCENTER_UPGRADE_POST_VALIDATION_VERSION_MISMATCH(RECOVERABLE,
                                                     List.of(DOC_LINK)),

    /**
     * Only DOC_LINK.
     */
    VCENTER_UPGRADE_POST_VALIDATION_VERSION_VERIFICATION_FAILED(RECOVERABLE,
                                                                List.of(DOC_LINK)),

    /**
     * Only DOC_LINK.
     */
    VCENTER_UPGRADE_VSAN_HCL_UPDATE_EXCEPTION(RECOVERABLE,
                                              List.of(DOC_LINK)),

    /**
     * Only DOC_LINK.
     */
    VCENTER_UPDATE_VM_HARDWARE_UPDATE_FAILED(RECOVERABLE,
                                              List.of(DOC_LINK)),

    /**
     * DOC_LINK followed by VC_SERVICES_NOT_FOUND.
     */
    VCENTER_UPGRADE_PRECHECK_VC_SERVICE_NOT_FOUND(RECOVERABLE,
                                                  List.of(DOC_LINK,
                                                          VC_SERVICES_NOT_FOUND)),

    /**
     * Qualified with RemediateActions for the same reason as INVALID_UPGRADE_STAGE: the constant
     * shares its name with the action it lists.
     */
    VC_VVS_COMPATIBILITY_FAILURE(RECOVERABLE,
                                 List.of(RemediateActions.VC_VVS_COMPATIBILITY_FAILURE,
                                         RETRY_NOTE,
                                         LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Also qualified, because its name matches the RemediateActions constant it lists.
     */
    VC_VVS_INCOMPATIBLE_UPGRADE(RECOVERABLE,
                                 List.of(RemediateActions.VC_VVS_INCOMPATIBLE_UPGRADE,
                                         RETRY_NOTE,
                                         LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Identical to HEALTH_CHECK_FAILED. Two codes lead to the same eight steps.
     */
    VCENTER_HEALTH_CHECK_FAILED(RECOVERABLE,
                                List.of(VC_HEALTH_CHECK,
                                        MANUAL_INTERVENTION,
                                        SSH_VC_PSC,
                                        HEALTH_GET,
                                        MORE_DETAILS,
                                        HEALTH_GET_KB,
                                        RETRY_NOTE,
                                        LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Only the retry and contact pair.
     */
    VCENTER_UPGRADE_RDU_PRE_VALIDATION_FAILED(RECOVERABLE,
                                              List.of(RETRY_NOTE,
                                                      LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Only the retry and contact pair.
     */
    VCENTER_UPGRADE_GET_VERSION_INFO_FAILED(RECOVERABLE,
                                            List.of(RETRY_NOTE,
                                                    LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * The services-health action, then the retry and contact pair.
     */
    VCENTER_UPGRADE_RDU_CHECK_UPGRADE_READINESS_FAILED(RECOVERABLE,
                                                       List.of(VC_SERVICES_HEALTH_CHECK_FAILED,
                                                               RETRY_NOTE,
                                                               LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Only the retry and contact pair.
     */
    VCENTER_RDU_INVOCATION_FAILED_WITH_EXCEPTION(RECOVERABLE,
                                                 List.of(RETRY_NOTE,
                                                         LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Only the retry and contact pair. It serves as the general remedy when no specific code
     * applies.
     */
    VCENTER_UPGRADE_FAILED_REMEDIATION_UNKNOWN(RECOVERABLE,
                                               List.of(RETRY_NOTE,
                                                       LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * The retry and contact pair, then REMEDIATE_ROLLBACK_FAILURE_IF_ERROR_NOTE last.
     * VCENTER_RDU_REACHED_TERMINAL_STATE uses the same three actions.
     */
    VCENTER_RDU_FAILED(RECOVERABLE,
                       List.of(RETRY_NOTE,
                               LCM_CONTACT_GSS_AFTER_RETRY,
                               REMEDIATE_ROLLBACK_FAILURE_IF_ERROR_NOTE)),

    /**
     * RETRY_UPGRADE replaces RETRY_NOTE. VCENTER_RDU_CANCEL_SUCCESS uses the same two actions.
     */
    VCENTER_UPGRADE_TIMED_OUT(RECOVERABLE,
                              List.of(RETRY_UPGRADE,
                                      LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * Identical list to VCENTER_UPGRADE_TIMED_OUT.
     */
    VCENTER_RDU_CANCEL_SUCCESS(RECOVERABLE,
                               List.of(RETRY_UPGRADE,
                                      LCM_CONTACT_GSS_AFTER_RETRY)),

    /**
     * A three-action list of its own that VCENTER_RDU_CANCEL_INVOCATION_FAILED repeats exactly: a
     * rollback KB, then the post-cancel retry, then the contact step.
     */
    VCENTER_RDU_CANCEL_FAILED(RECOVERABLE,
                              List.of(VC_RDU_ROLLBACK_KB,
                                      RETRY_POST_CANCEL,
                                      CONTACT_GSS_RETRY_OR_CANCEL_FAILURE)),

    /**
     * Identical list to VCENTER_RDU_CANCEL_FAILED.
     */
    VCENTER_RDU_CANCEL_INVOCATION_FAILED(RECOVERABLE,
                              List.of(VC_RDU_ROLLBACK_KB,
                                      RETRY_POST_CANCEL,
                                      CONTACT_GSS_RETRY_OR_CANCEL_FAILURE)),

    /**
     * Identical list to VCENTER_RDU_FAILED.
     */
    VCENTER_RDU_REACHED_TERMINAL_STATE(RECOVERABLE,
                                       List.of(RETRY_NOTE,
                                               LCM_CONTACT_GSS_AFTER_RETRY,
                                               REMEDIATE_ROLLBACK_FAILURE_IF_ERROR_NOTE)),

    /**
     * The last constant, with no actions. The semicolon after it ends the constant list so the
     * fields and methods can follow.
     */
    VCENTER_UPGRADE_POST_CONFIGURATION_NSX_FIREWALL_EXCLUSION_LIST_FAILED(RECOVERABLE,
                                                               Collections.emptyList());
    /**
     * Whether the outcome is RECOVERABLE or NONRECOVERABLE. It is set once per constant and read
     * through getUpgradeErrorType.
     */
    private final UpgradeErrorType upgradeErrorType;

    /**
     * The ordered actions for this outcome. Both rendering methods walk it front to back, so its
     * order becomes the order of the output. The List.of and Collections.emptyList values passed
     * in cannot be modified.
     */
    private final List<RemediateActions> commonRemediateStepsList;

    /**
     * Called once per constant at class load. It stores both arguments as given, with no copy or
     * null check, so each constant's list must be passed here non-null.
     */
    VCenterStatusToRemediateSteps(
                           UpgradeErrorType upgradeErrorType,
                           List<RemediateActions> commonRemediateStepsList) {
        this.upgradeErrorType = upgradeErrorType;
        this.commonRemediateStepsList = commonRemediateStepsList;
    }

    public UpgradeErrorType getUpgradeErrorType() {
        return upgradeErrorType;
    }

    /**
     * Renders all steps as one string. It builds the parameter map once, then appends each
     * action's resolved message in list order with no separator. A lookup that returns null is
     * skipped. For example, VCENTER_UPGRADE_TIMED_OUT yields the RETRY_UPGRADE text followed
     * directly by the LCM_CONTACT_GSS_AFTER_RETRY text. If the second lookup were null, only the
     * first would appear. An empty action list yields "".
     */
    public String getRemediateSteps(VCenterRemediateSpec vcenterRemediateSpec) {
        // The map is built once and reused for every step, so every action sees the same spec
        // values.
        Map<String, String> stepParameters = getBuildStepParametersInMap(vcenterRemediateSpec);
        StringBuilder remediateStepsStringBuilder = new StringBuilder();

        for (RemediateActions remediateStep : this.commonRemediateStepsList) {
            // The action's toString() is the message id, and the map supplies the values
            // substituted into it.
            String remediateStepWithParameters = LcmLocalizationTools.getMessage(remediateStep.toString(), stepParameters);
            // Only a null result is dropped. An empty string would still be appended, adding
            // nothing.
            if (null != remediateStepWithParameters) {
                remediateStepsStringBuilder.append(remediateStepWithParameters);
            }
        }
        return remediateStepsStringBuilder.toString();
    }

    /**
     * Returns one LocalizableMessage per action whose default lookup resolves, in list order. A
     * constant with an empty list, or one whose lookups all return null, gives an empty list
     * rather than null.
     */
    public List<LocalizableMessage> getRemediateStepsList(VCenterRemediateSpec vcenterRemediateSpec) {
        // The parameters are built once per call, as in getRemediateSteps. The same map instance
        // is shared by every message built below.
        Map<String, String> stepParameters = getBuildStepParametersInMap(vcenterRemediateSpec);
        StringBuilder remediateStepsStringBuilder = new StringBuilder();
        List<LocalizableMessage> remediateSteps = new ArrayList<>();

        for (RemediateActions remediateStep : this.commonRemediateStepsList) {
            // This result decides inclusion. The builder repeats the same lookup for
            // defaultMessage, so the filter and the stored default text come from identical calls.
            String remediateStepWithParameters = LcmLocalizationTools.getMessage(remediateStep.toString(), stepParameters);
            // Each message is built before the null check. The id is the action name, and the
            // default and localized texts come from two separate lookups that use the same id and
            // parameters. messageAttributes wraps the whole parameter map as a single array
            // element rather than one element per key.
            LocalizableMessage remediateAction = LocalizableMessage.builder()
                    .id(remediateStep.toString())
                    .defaultMessage(LcmLocalizationTools.getMessage(remediateStep.toString(), stepParameters))
                    .localizedMessage(LcmLocalizationTools.getLocalizedMessage(remediateStep.toString(), stepParameters))
                    .messageAttributes(new Object[]{stepParameters})
                    .build();

            // Inclusion depends only on the default lookup. A null localized text does not remove
            // the step.
            if (null != remediateStepWithParameters) {
                remediateSteps.add(remediateAction);
            }
        }
        return remediateSteps;
    }

    /**
     * Converts the enum-keyed parameters into the String-keyed map the localization calls take.
     * Each key becomes its Keys name(), so Keys.MOUNT_PATH is stored under "MOUNT_PATH". A null
     * spec value is kept as a null entry, which the HashMap allows.
     */
    public Map<String, String> getBuildStepParametersInMap(VCenterRemediateSpec vcenterRemediateSpec) {
        Map<String, String> resultMap = Maps.newHashMap();
        // Every call rebuilds the parameters from the spec, so changes to the spec between calls
        // are picked up.
        Map<RemediateActions.Keys, String> keysStringEnumMap = buildStepParameters(vcenterRemediateSpec);

        // Keys are unique in the EnumMap and name() is unique per constant, so no entry overwrites
        // another. The result has the same size as the source map.
        for (Map.Entry<RemediateActions.Keys, String> entry : keysStringEnumMap.entrySet()) {
            resultMap.put(entry.getKey().name(), entry.getValue());
        }

        return resultMap;
    }

    /**
     * Copies 23 values from the spec into an EnumMap, each under a distinct Keys constant. It
     * returns a fresh map on every call, and the map always holds all 23 keys even when a getter
     * returns null, since EnumMap accepts null values. A null spec throws NullPointerException on
     * the first getter.
     */
    EnumMap<RemediateActions.Keys, String> buildStepParameters(VCenterRemediateSpec vcenterRemediateSpec) {
        // An EnumMap iterates in Keys declaration order and has fixed key slots, which suits a
        // closed set of parameter names.
        EnumMap<RemediateActions.Keys, String> stepParameters = new EnumMap<>(RemediateActions.Keys.class);
        // The put calls can come in any order, because each uses a different key and the map
        // orders entries by Keys, not by insertion.
        stepParameters.put(RemediateActions.Keys.UPGRADE_TARGET_SSH_ADDRESS, vcenterRemediateSpec.getTargetVCSshAddress());
        stepParameters.put(RemediateActions.Keys.UPGRADE_TARGET_USERNAME, vcenterRemediateSpec.getTargetVCUserName());
        stepParameters.put(RemediateActions.Keys.BACKUP_REPO_SSH_ADDRESS, vcenterRemediateSpec.getBackupRepoHost());
        stepParameters.put(RemediateActions.Keys.BACKUP_REPO_USERNAME, vcenterRemediateSpec.getBackupRepoUser());
        stepParameters.put(RemediateActions.Keys.BACKUP_LOCATION, vcenterRemediateSpec.getBackupLocation());
        stepParameters.put(RemediateActions.Keys.LCM_HOST_ADDRESS, vcenterRemediateSpec.getLcmHostAddress());
        stepParameters.put(RemediateActions.Keys.LCM_LOG_LOCATION, vcenterRemediateSpec.getLcmLogLocation());
        stepParameters.put(RemediateActions.Keys.MOUNT_PATH, vcenterRemediateSpec.getMountPath());
        stepParameters.put(RemediateActions.Keys.ISO_PATH, vcenterRemediateSpec.getIsoPath());
        stepParameters.put(RemediateActions.Keys.ESX_HOST_IP, vcenterRemediateSpec.getEsxHostAddress());
        stepParameters.put(RemediateActions.Keys.ESX_HOST_USERNAME, vcenterRemediateSpec.getEsxHostUser());
        stepParameters.put(RemediateActions.Keys.VCENTER_HOSTNAME, vcenterRemediateSpec.getVCenterHostname());
        stepParameters.put(RemediateActions.Keys.VSPHERE_CLIENT_USER, vcenterRemediateSpec.getVsphereClientUser());
        stepParameters.put(RemediateActions.Keys.UPGRADE_BASE_PATH, vcenterRemediateSpec.getUpgradeBasePath());
        // VC_UPGRADE_LOG_DIR takes its value from getVcUpgradelogDir, spelled as the spec declares
        // it.
        stepParameters.put(RemediateActions.Keys.VC_UPGRADE_LOG_DIR, vcenterRemediateSpec.getVcUpgradelogDir());
        stepParameters.put(RemediateActions.Keys.TARGET_VC, vcenterRemediateSpec.getTargetVCName());
        stepParameters.put(RemediateActions.Keys.SOURCE_VC, vcenterRemediateSpec.getSourceVCName());
        stepParameters.put(RemediateActions.Keys.SOURCE_VC_RESOURCE_POOL_NAME, vcenterRemediateSpec.getSourceVcResourcePoolName());
        stepParameters.put(RemediateActions.Keys.SOURCE_VC_BACKUP_NAME, vcenterRemediateSpec.getSourceVcBackupName());
        // The bundle precheck errors and warnings are passed as whole strings under a single key
        // each, for the VC_BUNDLE_PRECHECK_FAILED_WITH_ERRORS and
        // VC_BUNDLE_PRECHECK_FAILED_WITH_WARNINGS actions.
        stepParameters.put(RemediateActions.Keys.VC_BUNDLE_PRECHECK_ERRORS, vcenterRemediateSpec.getVcBundlePrecheckErrors());
        stepParameters.put(RemediateActions.Keys.VC_BUNDLE_PRECHECK_WARNINGS, vcenterRemediateSpec.getVcBundlePrecheckWarnings());
        // DOC_LINK is both a Keys name and an action name. This put fills the parameter that the
        // DOC_LINK action is looked up with.
        stepParameters.put(RemediateActions.Keys.DOC_LINK, vcenterRemediateSpec.getDocLink());
        stepParameters.put(RemediateActions.Keys.SOURCE_VC_VERSION, vcenterRemediateSpec.getSourceVCVersion());
        // The caller owns the returned map. It is not stored on the constant, so each call gets
        // its own map.
        return stepParameters;
    };
}
