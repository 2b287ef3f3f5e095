/*
 * Creates a FileUploadHelper bound to one host, one username, and that user's session key and
 * session ticket.
 */
package com.vmware.evo.sddc.common.client.vmware.vum;

public interface FileUploadHelperFactory {

    FileUploadHelper createFileUploadHelper(String vcHost, String vcUsername, String vcSessionKey, String vcSoapSessionTicket);

}
