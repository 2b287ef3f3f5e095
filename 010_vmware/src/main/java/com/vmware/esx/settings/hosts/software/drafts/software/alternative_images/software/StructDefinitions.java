/*
 * Declares no struct definitions; the class body is empty.
 */
package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

public class StructDefinitions {


}
