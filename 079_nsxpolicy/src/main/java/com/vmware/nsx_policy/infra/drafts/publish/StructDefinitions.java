package com.vmware.nsx_policy.infra.drafts.publish;

/**
 * This class contains the structure definitions for
 * com.vmware.nsx_policy.infra.drafts.publish
 */
public class StructDefinitions {

}
