/*
 * Exposes a file as a Spring resource whose input stream reports read progress to a listener.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.progress;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;

import org.springframework.core.io.FileSystemResource;

public class ProgressReportingFileResource extends FileSystemResource {

    private final ProgressListener listener;
    private final long totalBytes;

    public ProgressReportingFileResource(File file, ProgressListener listener) {
        super(file);
        this.listener = listener;
        // The length is read once here and used as both the remaining and the total byte count,
        // with offset zero.
        this.totalBytes = file.length();
    }

    @Override
    public ProgressReportingInputStream getInputStream() throws IOException {
        // Closing the returned stream sends a final progress report and onComplete.
        return new ProgressReportingInputStream(
                new BufferedInputStream(super.getInputStream()), // BufferedInputStream is important for better
                                                                 // performance
                totalBytes,
                listener);
    }
}
