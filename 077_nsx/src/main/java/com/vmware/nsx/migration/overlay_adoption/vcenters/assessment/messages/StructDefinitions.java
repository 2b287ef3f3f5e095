/*
 * Empty class that declares no struct definitions or other members.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.assessment.messages;

public class StructDefinitions {


}
