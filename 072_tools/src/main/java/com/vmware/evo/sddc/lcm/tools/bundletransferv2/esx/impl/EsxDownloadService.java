package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.impl;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks.EsxDownloadTask;

/**
 * Interface for downloading ESX content.
 */
public interface EsxDownloadService {

    /**
     * Downloads ESX content for the given download task input and overwrite flag.
     *
     * @param downloadInput the download task input.
     * @param overwrite     the overwrite flag.
     * @throws Exception on download failure.
     */
    void download(EsxDownloadTask.EsxDownloadInput downloadInput, boolean overwrite) throws Exception;
}
