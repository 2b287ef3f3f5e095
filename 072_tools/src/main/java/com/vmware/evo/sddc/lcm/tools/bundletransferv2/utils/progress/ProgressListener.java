package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.progress;

/**
 * Listener interface for progress tracking during file operations.
 */
public interface ProgressListener {

    /**
     * Called when progress is updated.
     *
     * @param bytesTransferred the number of bytes transferred so far
     * @param totalBytes       the total number of bytes to transfer
     */
    void onProgress(long bytesTransferred, long totalBytes);

    /**
     * Called when the operation is completed.
     */
    void onComplete();

    /**
     * Called when an error occurs during the operation.
     *
     * @param e the exception that occurred
     */
    void onError(Exception e);

    /**
     * Called when a new session begins with an initial offset.
     * 
     * @param offset the starting offset for a new session
     */
    void startSession(long offset);
}
