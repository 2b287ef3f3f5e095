/*
 * Declares no structure definitions; the class body is empty.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.feedbacks;

public class StructDefinitions {

}
