package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.progress;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ProgressReportingInputStream extends FilterInputStream {

    /**
     * Kept only for log messages; progress is always reported against fileLength.
     */
    private final long remainingBytes; // Total bytes to be read (remaining file size for resume scenarios)
    private final ProgressListener listener;
    private final long offset; // Offset in the original file where this stream starts
    private final long fileLength; // Total file length (original file size)
    private long bytesTransferred;
    private long lastReportTime;
    /**
     * Reports are throttled by time, so many small reads do not flood the listener.
     */
    private final long REPORT_INTERVAL_MS = 200; // Report at most every 200 ms

    /**
     * Constructor without offset (offset = 0).
     *
     * @param in             the underlying input stream
     * @param totalBytes     the total number of bytes to be read (without resume support)
     * @param listener       the progress listener
     */
    public ProgressReportingInputStream(InputStream in, long totalBytes, ProgressListener listener) {
        // With no resume, the stream begins at 0 and the total equals the file length.
        this(in, totalBytes, listener, 0L, totalBytes);
    }

    /**
     * Constructor with offset support.
     *
     * @param in             the underlying input stream (should be positioned at offset)
     * @param remainingBytes the number of bytes to be read from this stream (remaining file size)
     * @param listener       the progress listener
     * @param offset         the offset in the original file where this stream starts
     * @param fileLength     the total file length (original file size)
     */
    public ProgressReportingInputStream(InputStream in, long remainingBytes, ProgressListener listener, long offset, long fileLength) {
        super(in);
        this.remainingBytes = remainingBytes;
        this.listener = listener;
        this.offset = offset;
        this.fileLength = fileLength;
        this.bytesTransferred = 0;
        this.lastReportTime = System.currentTimeMillis();

        // Validate that offset + remainingBytes == fileLength
        if (offset + remainingBytes != fileLength) {
            log.error("Progress calculation validation: offset ({}) + remainingBytes ({}) != fileLength ({}). " +
                    "Using fileLength for progress calculation.", offset, remainingBytes, fileLength);
        }
    }

    private void reportProgress() {
        var currentTime = System.currentTimeMillis();
        // Report progress only if the time interval has passed
        if (currentTime - lastReportTime >= REPORT_INTERVAL_MS) {
            // Calculate total bytes transferred: offset + bytesTransferred
            // This represents the position in the original file
            var totalBytesTransferred = offset + bytesTransferred;

            // Validate that totalBytesTransferred doesn't exceed fileLength
            if (totalBytesTransferred > fileLength) {
                log.error("Progress calculation error: totalBytesTransferred ({}) exceeds fileLength ({}). " +
                        "offset={}, bytesTransferred={}, remainingBytes={}. This indicates a logic error - capping at fileLength.",
                        totalBytesTransferred, fileLength, offset, bytesTransferred, remainingBytes);
                // Capping keeps the reported value at or below the total, so the percentage never
                // goes above 100.
                totalBytesTransferred = fileLength;
            }

            listener.onProgress(totalBytesTransferred, fileLength);
            // The clock resets only when a report is actually sent, so reads are grouped into
            // windows of at least 200 ms.
            lastReportTime = currentTime;
        }
    }

    @Override
    public int read() throws IOException {
        // Careful with single-byte reads as they can be slow
        var b = super.read();
        if (b != -1) {
            bytesTransferred++;
            reportProgress();
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        var bytesRead = super.read(b, off, len);
        if (bytesRead != -1) {
            bytesTransferred += bytesRead;
            reportProgress();
        }
        return bytesRead;
    }

    @Override
    public int read(byte[] b) throws IOException {
        // Sends array reads through the counting overload so they are counted exactly once.
        return read(b, 0, b.length);
    }

    @Override
    public void close() throws IOException {
        // Final progress report
        var totalBytesTransferred = offset + bytesTransferred;
        
        // Validate that totalBytesTransferred doesn't exceed fileLength
        if (totalBytesTransferred > fileLength) {
            log.error("Final progress calculation error: totalBytesTransferred ({}) exceeds fileLength ({}). " +
                    "offset={}, bytesTransferred={}, remainingBytes={}. Capping at fileLength.",
                    totalBytesTransferred, fileLength, offset, bytesTransferred, remainingBytes);
            totalBytesTransferred = fileLength;
        }
        
        // This final report skips the time throttle, so the last position is always delivered even
        // when the previous report was very recent.
        listener.onProgress(totalBytesTransferred, fileLength);
        listener.onComplete();
        // The listener is notified before the underlying stream closes; if the close throws,
        // onComplete has already run.
        super.close();
    }
}
