/*
 * Uploads the file at a given path and returns the string id the server assigns to it.
 */
package com.vmware.evo.sddc.common.client.vmware.vum;

public interface FileUploadHelper {

    String upload(String filePath) throws Exception;

}
