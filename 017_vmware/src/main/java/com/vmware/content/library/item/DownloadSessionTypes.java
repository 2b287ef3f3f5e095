package com.vmware.content.library.item;



/**
 * Constants and data types of the service {@code com.vmware.content.library.item.download_session}.
 */
public interface DownloadSessionTypes {
    /**
     * Identifies the download_session service. This interface declares no data types.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.content.library.item.download_session";
}
