/*
 * Contract for packing an existing depot store's patch store into an export file.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.impl;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception.EsxDownloadServiceException;

import java.io.IOException;

public interface EsxExportService {

    void exportPatchStore(String depotStore, String exportFilePath)
            throws EsxDownloadServiceException, IOException;
}
