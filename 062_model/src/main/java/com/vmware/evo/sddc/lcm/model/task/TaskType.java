package com.vmware.evo.sddc.lcm.model.task;

/**
 * Constants are identified by name, so renaming or removing one affects stored or parsed values.
 */
public enum TaskType {
    BUNDLE_DOWNLOAD,            // Download full bundle
    BUNDLE_UPLOAD,              // Upload a bundle
    PRECHECK,                   // Perform prerequisite checks
    DOMAIN_UPGRADE,             // Upgrade a domain
    UPGRADE,                    // Upgrade SDDC components
    HOST_UPGRADE,               // Upgrade a subset of host(s)
    REPO_SYNC,                  // Sync a repository
    PERSONALITY_UPLOAD,         // Upload a Personality Image
    VSAN_HCL_SYNC,              // vSAN HCL sync (schedule/get status)
    VSAN_HCL_DOWNLOAD,          // vSAN HCL download
    CUSTOM_ISO_UPLOAD,          // Upload custom iso
    UMDS_SYNC,                  // UMDS sync (schedule/get status)
}
