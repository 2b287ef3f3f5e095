/*
 * Lists the identifiers of the content libraries in a vCenter.
 */
package com.vmware.vcf.vapi.vsphere;

import java.util.List;

public interface VcContentService {

    List<String> getContentLibraryIdentifiers();
}
