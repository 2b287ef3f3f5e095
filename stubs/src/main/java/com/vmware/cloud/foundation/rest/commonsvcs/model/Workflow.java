// Stand-in for the generated REST client model of the platform's common services API (JSON field names as the service writes them).
package com.vmware.cloud.foundation.rest.commonsvcs.model;

/**
 * A workflow that a service of the appliance lists under {service}/workflows; its callers only
 * count them.
 */
public class Workflow {
}
