/*
 * Contract for merging offline ESX content into a depot store.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.impl;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks.EsxImportTask.EsxImportInput;

public interface EsxImportService {

    void importDepot(EsxImportInput input) throws Exception;
}
