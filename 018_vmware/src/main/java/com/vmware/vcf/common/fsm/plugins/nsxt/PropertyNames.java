/*
 * Property placeholder strings in ${key:default} form: the key's configured value is used, or the
 * text after the colon when the key is unset. They cover NSX manager roles, users, wait times in
 * minutes, tags, versions, regexes and flags. Entries written as #{'...'.split(',')} wrap such a
 * placeholder in an expression that splits the resolved text at commas into a list. Some entries
 * build their default by joining a plain constant into the placeholder.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt;

public class PropertyNames {

    public static final String NSXT_MANAGER_FORMFACTOR = "${nsxt.manager.formfactor:}";
    public static final String NSXT_CONTROLLER_FORMFACTOR = "${nsxt.controller.formfactor:medium}";
    public static final String NSXT_MANAGER_ROLE = "${nsxt.manager.role:NSX Manager}";
    public static final String NSXT_MANAGER_WAIT = "${nsxt.manager.wait.minutes:45}"; // in minutes
    public static final String NSXT_MANAGER_USER_ADMIN = "${nsxt.manager.user.admin:admin}";
    public static final String NSXT_MANAGER_USER_ROOT = "${nsxt.manager.user.root:root}";
    public static final String NSXT_MANAGER_USER_PASSWORD_CHANGE_FREQUENCY = "${nsxt.manager.user.password.change.frequency:90}";
    public static final String VCF_NSXT_TAG_NAME = "${vcf.nsxt.tag.name:vcf}";
    public static final String VCF_NSXT_TAG_SCOPE = "${vcf.nsxt.tag.scope:vcf-orchestration}";
    /**
     * Shares the key vcf.nsxt.tag.name with VCF_NSXT_TAG_NAME, so once that key is set both
     * resolve to the same value and only their defaults differ.
     */
    public static final String VCF_NSXT_TAG_NAME_90 = "${vcf.nsxt.tag.name:9.0}";
    /**
     * Uses the same key as VCF_NSXT_TAG_SCOPE, so the two differ only when the key is unset.
     */
    public static final String VCF_NSXT_TAG_SCOPE_DAY0_SV_ENABLED = "${vcf.nsxt.tag.scope:vcf-orchestration/day0-supervisor-enabled}";

    public static final String NSXT_VLCM_NETWORK_REFRESH_WAIT_TIME = "${nsxt.vlcm.network.refresh.waittime.minutes:0}"; // in minutes
    public static final String NSXT_TNC_STATE_INITIAL_WAIT_TIME = "${nsxt.tnc.state.initial.waittime.minutes:1}"; // in minutes
    public static final String NSXT_TNC_CREATION_WAIT_TIME_IN_MINUTES = "${nsxt.tnc.creation.waittime.minutes:45}";
    public static final String NSXT_VLAN_BACKED_TNC_STATE_INITIAL_WAIT_TIME = "${nsxt.tnc.vlan.state.initial.waittime.minutes:1}"; // in minutes
    public static final String NSXT_SDK_COMPATIBLE_VERSIONS_VALUE = "3.1.3.0.0-18328989";
    /**
     * Resolves to a list: the configured comma-separated text, or the single value above when the
     * key is unset, split at commas.
     */
    public static final String NSXT_SDK_COMPATIBLE_VERSIONS = "#{'${nsxt.sdk.compatible.versions:" + NSXT_SDK_COMPATIBLE_VERSIONS_VALUE + "}'.split(',')}";
    public static final String IGNORE_DEAD_NSXT_CLUSTER = "${nsxt.ignore.dead.nsxt.cluster:false}";

    public static final String NSXT_300_IMAGE_COMPONENT_VERSION = "${nsxt.3.0.0.image.component.version:3.0.0.0.0-7.0.15945993}";
    public static final String NSXT_301_IMAGE_COMPONENT_VERSION = "${nsxt.3.0.1.image.component.version:3.0.1.0.0-7.0.16404614}";
    public static final String NSXT_302_IMAGE_COMPONENT_VERSION = "${nsxt.3.0.2.image.component.version:3.0.2.0.0-7.0.16887201}";
    public static final String NSXT_310_IMAGE_COMPONENT_VERSION = "${nsxt.3.1.0.image.component.version:3.1.0.0.0-7.0.17059771}";

    /**
     * When the key is unset, this yields a three-element list from the comma-separated default.
     */
    public static final String NSXT_MIGRATION_SOURCE_SUPPORTED_VERSIONS = "#{'${nsxt.migration.source.supported.versions:2.5.2,2.5.3,3.0.3}'.split(',')}";

    public static final String NSXT_STATIC_IP_POOL_NAME_REGEX = "${nsxt.static.ip.pool.name.regex:^[a-zA-Z0-9-_]+$}";

    /**
     * Matches three or four digit groups, each followed by one character, then digits, a hyphen
     * and digits; for example 3.1.3.0.0-18328989 matches as 3. 1. 3. 0. and then 0-18328989.
     */
    public static final String NSXT_BUILD_VERSION_VALIDATION_REGEX_VALUE = "^(\\d+.){3,4}\\d+-\\d+$";
    public static final String NSXT_BUILD_VERSION_VALIDATION_REGEX = "${nsxt.build.version.validation.regex:" + NSXT_BUILD_VERSION_VALIDATION_REGEX_VALUE + "}";

    // SDDC Manager supported VMWare NSX base release version
    public static final String NSXT_BASE_VERSION_POLICY = "${nsxt.base.version.policy:4.1.0.0.0-0}";
    //File path where NSX OVF logs are expected.
    public static final String NSXT_OVF_LOGS_FILE_PATH = "${nsxt.ovf.logs.file.path:/tmp}";

    public static final String VCF_BION_NSX_TNC_TAG = "${vcf.bion.nsx.tnc.tag:SDDC-BION-Cluster}";
    /**
     * Uses the same key as VCF_BION_NSX_TNC_TAG, so setting that key changes both.
     */
    public static final String VCF_BION_NSX_OVERLAY_TNC_TAG = "${vcf.bion.nsx.tnc.tag:SDDC-BION-Overlay}";
    public static final String VCF_NSX_UNIFIED_INSTALL_TNC_TAG = "${vcf.nsx.unified.install.tnc.tag:SDDC-Managed-Environment}";

    public static final String BROWNFIELD_RELEASE_NSX_BASE_VERSION = "${vcf.nsx.bion.release.base.version:4.2.0.0.0-0}";
    public static final String CLOUD_RELEASE_NSX_BASE_VERSION =  "${vcf.nsx.cloud.release.base.version:9.0.0.0.0-0}";
    public static final String DEF_BEHAVIOUR = "default:default";
    /**
     * The default text here is DEF_BEHAVIOUR, which is default:default.
     */
    public static final String NSX_VCENTER_COMPATIBLE_VERSIONS = "${vcf.nsx.vcenter.compatible.versions:" + DEF_BEHAVIOUR + "}";

    public static final String PRESERVE_NSX_VM_ON_DEPLOYMENT_FAILURE = "${nsxt.preserve.vm.on.deployment.failure:false}";

    //defines the waittime for joining the cluster - in minutes
    public static final String NSXT_MANAGER_JOIN_CLUSTER_WAIT_TIME = "${nsxt.manager.join.cluster.waittime.minutes:5}";
    public static final String NSXT_MANAGER_CLUSTER_STABILITY_WAIT_TIME = "${nsxt.manager.cluster.stability.waittime.minutes:20}";

    /**
     * Throws instead of returning, so even reflective instantiation fails.
     */
    private PropertyNames() {
        throw new AssertionError("PropertyNames class contains only static utility constants.");
    }

}
