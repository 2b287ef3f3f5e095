/*
 * Defines task type names as compile-time string constants, plus a fixed lookup from some task
 * type names to a localization message key and resource bundle name. The constants and the joined
 * ALL_CONSTANTS string can appear inside annotation values, as TaskTypeDetails does. The lookup
 * map is filled once in the static initializer when the class is first initialized. It is then
 * published only as a read-only view, so callers share one instance and need no setup call. The
 * class has only static members and cannot be instantiated.
 */
package com.vmware.evo.sddc.task.types.rest.api.model.tasktypes;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class holds the Task Types
 */
@ApiConstant
public final class TaskType {

    /**
     * Each value is the same text as its field name, and the map keys and ALL_CONSTANTS use these
     * values, so changing a value changes the lookup key and the joined text too.
     */
    public static final String HOST_COMMISSION = "HOST_COMMISSION";
    public static final String HOST_DECOMMISSION = "HOST_DECOMMISSION";
    public static final String CLUSTER_EXPANSION = "CLUSTER_EXPANSION";
    public static final String CLUSTER_RENAME = "CLUSTER_RENAME";
    public static final String CLUSTER_COMPACTION = "CLUSTER_COMPACTION";
    public static final String CLUSTER_STRETCH = "CLUSTER_STRETCH";
    public static final String CLUSTER_UNSTRETCH = "CLUSTER_UNSTRETCH";
    public static final String CLUSTER_CREATION = "CLUSTER_CREATION";
    public static final String CLUSTER_DELETION = "CLUSTER_DELETION";
    public static final String CLUSTER_MOUNTDATASTORE = "CLUSTER_MOUNTDATASTORE";
    public static final String CLUSTER_UNMOUNTDATASTORE = "CLUSTER_UNMOUNTDATASTORE";
    public static final String DOMAIN_CREATION = "DOMAIN_CREATION";
    public static final String DOMAIN_DELETION = "DOMAIN_DELETION";
    public static final String DOMAIN_SUBSCRIPTION = "DOMAIN_SUBSCRIPTION";

    public static final String BUNDLE_DOWNLOAD = "BUNDLE_DOWNLOAD";
    public static final String BUNDLE_UPLOAD = "BUNDLE_UPLOAD";
    public static final String PRECHECK = "PRECHECK";
    public static final String HOST_UPGRADE = "HOST_UPGRADE";
    public static final String UPGRADE = "UPGRADE";
    public static final String DOMAIN_UPGRADE = "DOMAIN_UPGRADE";

    public static final String SDDCMANAGER_BACKUP = "SDDCMANAGER_BACKUP";
    public static final String SDDCMANAGER_RESTORE = "SDDCMANAGER_RESTORE";
    public static final String SDDCCOMPONENT_DNS = "SDDCCOMPONENT_DNS";
    public static final String SDDCCOMPONENT_NTP = "SDDCCOMPONENT_NTP";
    public static final String SYSTEM_CEIP = "SYSTEM_CEIP";

    public static final String VRSLCM_DEPLOYMENT = "VRSLCM_DEPLOYMENT";
    public static final String VRSLCM_REDEPLOYMENT = "VRSLCM_REDEPLOYMENT";
    public static final String VRSLCM_VALIDATION = "VRSLCM_VALIDATION";
    public static final String VRSLCM_ROLLBACK = "VRSLCM_ROLLBACK";
    public static final String VRSLCM_ENV_UPDATE = "VRSLCM_ENV_UPDATE";

    public static final String VRA_WLD_ASSOCIATION = "VRA_WLD_ASSOCIATION";
    public static final String VRLI_WLD_ASSOCIATION = "VRLI_WLD_ASSOCIATION";
    public static final String VRLI_WLD_DISASSOCIATION = "VRLI_WLD_DISASSOCIATION";
    public static final String VROPS_WLD_ASSOCIATION = "VROPS_WLD_ASSOCIATION";
    public static final String VROPS_WLD_DISASSOCIATION = "VROPS_WLD_DISASSOCIATION";

    public static final String WSA_VROPS_INTEGRATION = "WSA_VROPS_INTEGRATION";
    public static final String WCP_LICENSE = "WCP_LICENSE";
    public static final String CERT_CSR_GENERATION = "CERT_CSR_GENERATION";
    public static final String CERT_GENERATION = "CERT_GENERATION";
    public static final String CERT_REPLACEMENT = "CERT_REPLACEMENT";

    public static final String VERSION_SYNC = "VERSION_SYNC";
    public static final String INITIALIZE_BROWNFIELD = "INITIALIZE_BROWNFIELD";
    public static final String INITIALIZE_SDDC = "INITIALIZE_SDDC";
    public static final String WCP_ACTIVATION = "WCP_ACTIVATION";

    public static final String PRIMARY_DATASTORE_UPDATE = "PRIMARY_DATASTORE_UPDATE";

    /**
     * Joins the named task types with a comma and a space between each, giving text that starts
     * "HOST_COMMISSION, HOST_DECOMMISSION, CLUSTER_EXPANSION, ...". Every operand is a string
     * constant or literal, so the whole expression is a compile-time constant, and that is what
     * lets it appear in an annotation attribute. The order differs from the declaration order
     * (CLUSTER_CREATION comes before CLUSTER_RENAME). Only the constants written in this
     * expression appear in the text.
     */
    public static final String ALL_CONSTANTS = HOST_COMMISSION + ", " + HOST_DECOMMISSION + ", " +
        CLUSTER_EXPANSION + ", " + CLUSTER_COMPACTION + ", " + CLUSTER_STRETCH + ", " + CLUSTER_UNSTRETCH
        + ", " + CLUSTER_CREATION + ", " + CLUSTER_RENAME + ", " + CLUSTER_DELETION + ", " +
        CLUSTER_MOUNTDATASTORE + ", " + CLUSTER_UNMOUNTDATASTORE + ", " + DOMAIN_CREATION + ", "
        + DOMAIN_DELETION + ", " +
        BUNDLE_DOWNLOAD + ", " + BUNDLE_UPLOAD + ", " + PRECHECK + ", " + HOST_UPGRADE + ", " + UPGRADE + ", " +
        DOMAIN_UPGRADE + ", " + SDDCMANAGER_BACKUP + ", " + SDDCMANAGER_RESTORE + ", " + SDDCCOMPONENT_DNS +
        ", " + SDDCCOMPONENT_NTP+ ", " + SYSTEM_CEIP + ", " +
        VRSLCM_DEPLOYMENT + ", " + VRSLCM_REDEPLOYMENT + ", " + VRSLCM_VALIDATION + ", " + VRSLCM_ROLLBACK +
        ", " + VRSLCM_ENV_UPDATE + ", " + VRA_WLD_ASSOCIATION + ", " + VRLI_WLD_ASSOCIATION + ", " +
        VRLI_WLD_DISASSOCIATION + ", " + VROPS_WLD_ASSOCIATION + ", " + VROPS_WLD_DISASSOCIATION + ", " +
        WSA_VROPS_INTEGRATION + ", " + WCP_LICENSE + ", " + CERT_CSR_GENERATION + ", " + CERT_GENERATION + ", " +
        CERT_REPLACEMENT + ", " + VERSION_SYNC + ", " + INITIALIZE_BROWNFIELD + ", " + INITIALIZE_SDDC;

    /**
     * Pairs a message key with the name of the resource bundle to look it up in. Both fields are
     * final and set once in the constructor, so a shared instance cannot be changed through them.
     */
    public static class TaskLocalizationInfo {

        public final String messageKey;
        public final String bundle;

        /**
         * Stores both arguments as given without checks, so a null key or bundle stays null.
         */
        public TaskLocalizationInfo(String messageKey, String bundle) {
            this.messageKey = messageKey;
            this.bundle = bundle;
        }
    }

    /**
     * Read-only view keyed by task type name. Map.get returns null for a type that has no entry,
     * so callers must handle task types without localization info. A put through this view throws
     * UnsupportedOperationException.
     */
    public static final Map<String, TaskLocalizationInfo> PUBLISHED_TASK_TO_LOCALIZATION_INFO;

    static {
        // A plain HashMap is filled here and only its wrapped view is published. Iteration order
        // over the published map is therefore unspecified, and no reference to this mutable map
        // leaves the block.
        Map<String, TaskLocalizationInfo> map = new HashMap<>();

        // Putting a key twice would silently replace the earlier entry, because put keeps only the
        // last value for a key.
        map.put(DOMAIN_CREATION, new TaskLocalizationInfo("ADD_DOMAIN_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));
        map.put(DOMAIN_DELETION, new TaskLocalizationInfo("REMOVE_DOMAIN_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));

        map.put(HOST_COMMISSION, new TaskLocalizationInfo("HOST_COMMISSION_WORKFLOW",
                "com.vmware.vcf.operationsmanager.workflow.workflowdescriptions"));
        map.put(HOST_DECOMMISSION, new TaskLocalizationInfo("HOST_DECOMMISSION_WORKFLOW",
                "com.vmware.vcf.operationsmanager.workflow.workflowdescriptions"));

        // These keys are string literals, not constants of this class. They have no named field
        // and do not appear in ALL_CONSTANTS, so a lookup must use the exact literal text.
        map.put("NSXT_EDGECLUSTER_CREATION", new TaskLocalizationInfo("ADD_NSXT_EDGE_CLUSTER_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));
        map.put("NSXT_EDGECLUSTER_EXPANSION", new TaskLocalizationInfo("EXPAND_NSXT_EDGE_CLUSTER_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));
        map.put("NSXT_EDGECLUSTER_SHRINKAGE", new TaskLocalizationInfo("SHRINK_NSXT_EDGE_CLUSTER_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));

        map.put("PASSWORD_UPDATE", new TaskLocalizationInfo("PASSWORD_MANAGER_WORKFLOW_UPDATE",
                "com.vmware.vcf.operationsmanager.workflow.workflowdescriptions"));
        map.put("PASSWORD_ROTATE", new TaskLocalizationInfo("PASSWORD_MANAGER_WORKFLOW_ROTATE",
                "com.vmware.vcf.operationsmanager.workflow.workflowdescriptions"));
        map.put("PASSWORD_REMEDIATE", new TaskLocalizationInfo("PASSWORD_MANAGER_WORKFLOW_REMEDIATE",
                "com.vmware.vcf.operationsmanager.workflow.workflowdescriptions"));
        map.put("PASSWORD_AUTO_ROTATE_POLICY_UPDATE", new TaskLocalizationInfo("PASSWORD_MANAGER_WORKFLOW_UPDATE_AUTO_ROTATE_POLICY",
                "com.vmware.vcf.operationsmanager.workflow.workflowdescriptions"));
        map.put(INITIALIZE_BROWNFIELD, new TaskLocalizationInfo("INIT_BROWNFIELD_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));

        map.put("NSX_CLUSTER_DEPLOY_CONFIGURE", new TaskLocalizationInfo("NSX_CLUSTER_DEPLOY_AND_CONFIGURE_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));
        map.put("NSX_CLUSTER_DELETION", new TaskLocalizationInfo("NSX_VLAN_BACKED_CLUSTER_REMOVE_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));

        // All three certificate task types resolve to the same message key and bundle. The
        // separate local names let one entry get its own key by changing only its variable.
        String certMgmtBundle = "com.vmware.vcf.operationsmanager.workflow.workflowdescriptions";
        String certMgmtName = "CERTIFICATE_MANAGEMENT_WORKFLOW";
        String certCsrGenerationName = "CERTIFICATE_MANAGEMENT_WORKFLOW";
        String certReplacementName = "CERTIFICATE_MANAGEMENT_WORKFLOW";

        map.put(CERT_CSR_GENERATION, new TaskLocalizationInfo(certCsrGenerationName, certMgmtBundle));
        map.put(CERT_GENERATION, new TaskLocalizationInfo(certMgmtName, certMgmtBundle));
        map.put(CERT_REPLACEMENT, new TaskLocalizationInfo(certReplacementName, certMgmtBundle));

        map.put(CLUSTER_CREATION, new TaskLocalizationInfo("ADD_CLUSTER_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));
        map.put(CLUSTER_DELETION, new TaskLocalizationInfo("REMOVE_CLUSTER_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));
        map.put(CLUSTER_RENAME, new TaskLocalizationInfo("RENAME_CLUSTER_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));
        map.put(CLUSTER_MOUNTDATASTORE, new TaskLocalizationInfo("MOUNT_REMOTE_DATASTORE_CLUSTER_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));
        map.put(CLUSTER_UNMOUNTDATASTORE, new TaskLocalizationInfo("UNMOUNT_REMOTE_DATASTORE_CLUSTER_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));

        // CLUSTER_EXPANSION maps to a host-adding workflow key, and CLUSTER_COMPACTION below maps
        // to a host-removing one, so a message key does not always follow its task type name.
        map.put(CLUSTER_EXPANSION, new TaskLocalizationInfo("ADD_HOST_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));

        // The two stretch entries use a different bundle from the other cluster entries, so a
        // lookup must load the bundle named in each entry rather than assume one bundle for all
        // cluster tasks.
        map.put(CLUSTER_STRETCH, new TaskLocalizationInfo("STRETCH_CLUSTER",
                "com.vmware.evo.sddc.stretchclustermanager.error.stretchworkflowdescriptions"));
        map.put(CLUSTER_UNSTRETCH, new TaskLocalizationInfo("UNSTRETCH_CLUSTER",
                "com.vmware.evo.sddc.stretchclustermanager.error.stretchworkflowdescriptions"));
        map.put(CLUSTER_COMPACTION, new TaskLocalizationInfo("REMOVE_HOST_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));

        map.put(WCP_ACTIVATION,
                new TaskLocalizationInfo("ACTIVATE_SUPERVISOR", "com.vmware.vcf.wcpmanager.workflow.workflowdescriptions"));

        map.put(PRIMARY_DATASTORE_UPDATE, new TaskLocalizationInfo("UPDATE_PRIMARY_DATASTORE_WORKFLOW",
                "com.vmware.vcf.domainmanager.workflow.workflowdescriptions"));

        // The map is wrapped only after every put, so the view is complete when the static field
        // is assigned. Class initialization finishes before other threads can use the class, so
        // readers see the full map.
        PUBLISHED_TASK_TO_LOCALIZATION_INFO = Collections.unmodifiableMap(map);
    }

    public static final String VCF_TASK_CUSTOM_FIELD = "com.vmware.vcf.sddcManager.taskId";

    public static final String PUBLISHED_TASK_TYPE_PREFIX = "com.vmware.vcf.";

    /**
     * Throwing AssertionError also stops construction through reflection from inside the class, so
     * it stays a holder of static members only.
     */
    private TaskType() {
        throw new AssertionError();
    }

}
