package com.vmware.vise.search.metadata;

/**
 * Listener for handling notifications about relevant events taking place at the
 * metadata level, such as the addition of a descriptor source.
 */
public interface MetadataListener {

    /**
     * Called synchronously on the thread that added the source, after the directories have been
     * updated.
     */
    void handleEvent(MetadataEvent event);
}
