/*
 * Declares an empty holder class with no struct definitions.
 */
package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images;

public class StructDefinitions {

}
