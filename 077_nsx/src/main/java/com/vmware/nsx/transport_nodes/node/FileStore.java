package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.CopyFromRemoteFileProperties;
import com.vmware.nsx.model.CopyToRemoteFileProperties;
import com.vmware.nsx.model.CreateRemoteDirectoryProperties;
import com.vmware.nsx.model.DeleteRemoteDirectoryProperties;
import com.vmware.nsx.model.FileProperties;
import com.vmware.nsx.model.FilePropertiesListResult;
import com.vmware.nsx.model.RetrieveMatchingHostKeyAlgorithmProperties;
import com.vmware.nsx.model.SshFingerprintProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

/**
 * Provides access to files on the filesystem of Edge.
 */
public interface FileStore extends Service, FileStoreTypes, com.vmware.vapi.internal.bindings.CompletionStageService {
    /**
     * Completes with the FileProperties of the file in the Edge file store.
     */
    public static interface CopyFromRemoteFileInvocation 
        extends Invocable<FileProperties> {}

    /**
     * Downloads the specified file from a remote server to Edge&#39;s file store.
     * @param fileName The filename is retrieved using the &#39;list&#39; command and is
     * included in the URI of the request. (required)
     * @param transportNodeId Transport id for the node. (required)
     * @param copyFromRemoteFileProperties (required)
     * @throws InvalidRequest Bad Request, Precondition Failed
     * @throws Unauthorized User doesn&#39;t have correct privileges.
     * @throws ServiceUnavailable Service Unavailable
     * @throws InternalServerError Internal Server Error
     * @throws NotFound Object cannot be found.
     */
    public CopyFromRemoteFileInvocation copyFromRemoteFile(String fileName, String transportNodeId, CopyFromRemoteFileProperties copyFromRemoteFileProperties);

    /**
     * Void result: the future reports only success or failure.
     */
    public static interface CopyToRemoteFileInvocation 
        extends Invocable<Void> {}

    /**
     * Uploads the specified file from Edge&#39;s file store to a remote server.
     * @param fileName The filename or wildcard is retrieved using the &#39;list&#39; command
     * and is included in the URI of the request. (required)
     * @param transportNodeId Transport id for the node. (required)
     * @param copyToRemoteFileProperties (required)
     * @throws InvalidRequest Bad Request, Precondition Failed
     * @throws Unauthorized User doesn&#39;t have correct privileges.
     * @throws ServiceUnavailable Service Unavailable
     * @throws InternalServerError Internal Server Error
     * @throws NotFound Object cannot be found.
     */
    public CopyToRemoteFileInvocation copyToRemoteFile(String fileName, String transportNodeId, CopyToRemoteFileProperties copyToRemoteFileProperties);

    /**
     * Takes no file name, so only the node id and the properties body are supplied.
     */
    public static interface CreateRemoteDirectoryInvocation 
        extends Invocable<Void> {}

    /**
     * Creates a directory on a remote server.
     * @param transportNodeId Transport id for the node (required)
     * @param createRemoteDirectoryProperties (required)
     * @throws InvalidRequest Bad Request, Precondition Failed
     * @throws Unauthorized User doesn&#39;t have correct privileges.
     * @throws ServiceUnavailable Service Unavailable
     * @throws InternalServerError Internal Server Error
     * @throws NotFound Object cannot be found.
     */
    public CreateRemoteDirectoryInvocation createRemoteDirectory(String transportNodeId, CreateRemoteDirectoryProperties createRemoteDirectoryProperties);

    /**
     * Void result; the file is named only by its name and node id.
     */
    public static interface DeleteInvocation 
        extends Invocable<Void> {}

    /**
     * Deletes the specified file from the file store.
     * @param fileName The filename is retrieved using list command and is included
     * in the URI of the request (required)
     * @param transportNodeId Transport id for the node. (required)
     * @throws InvalidRequest Bad Request, Precondition Failed
     * @throws Unauthorized User doesn&#39;t have correct privileges.
     * @throws ServiceUnavailable Service Unavailable
     * @throws InternalServerError Internal Server Error
     * @throws NotFound Object cannot be found.
     */
    public DeleteInvocation delete(String fileName, String transportNodeId);

    /**
     * Like createRemoteDirectory: node id plus a properties body, with a Void result.
     */
    public static interface DeleteRemoteDirectoryInvocation 
        extends Invocable<Void> {}

    /**
     * Deletes a directory on a remote server.
     * @param transportNodeId Transport id for the node (required)
     * @param deleteRemoteDirectoryProperties (required)
     * @throws InvalidRequest Bad Request, Precondition Failed
     * @throws Unauthorized User doesn&#39;t have correct privileges.
     * @throws ServiceUnavailable Service Unavailable
     * @throws InternalServerError Internal Server Error
     * @throws NotFound Object cannot be found.
     */
    public DeleteRemoteDirectoryInvocation deleteRemoteDirectory(String transportNodeId, DeleteRemoteDirectoryProperties deleteRemoteDirectoryProperties);

    /**
     * Completes with FileProperties for one file; list returns the same data for many.
     */
    public static interface GetInvocation 
        extends Invocable<FileProperties> {}

    /**
     * Retrieves information about the specified file.
     * @param fileName The filename is retrieved using list command and is included
     * in the URI of the request (required)
     * @param transportNodeId Transport id for the node. (required)
     * @throws InvalidRequest Bad Request, Precondition Failed
     * @throws Unauthorized User doesn&#39;t have correct privileges.
     * @throws ServiceUnavailable Service Unavailable
     * @throws InternalServerError Internal Server Error
     * @throws NotFound Object cannot be found.
     */
    public GetInvocation get(String fileName, String transportNodeId);

    /**
     * List is the source of the fileName values the other methods take.
     */
    public static interface ListInvocation 
        extends Invocable<FilePropertiesListResult> {}

    /**
     * Gets a listing of files in the file store.
     * @param transportNodeId Transport id for the node. (required)
     * @throws InvalidRequest Bad Request, Precondition Failed
     * @throws Unauthorized User doesn&#39;t have correct privileges.
     * @throws ServiceUnavailable Service Unavailable
     * @throws InternalServerError Internal Server Error
     * @throws NotFound Object cannot be found.
     */
    public ListInvocation list(String transportNodeId);

    /**
     * Completes with a RetrieveMatchingHostKeyAlgorithmProperties value, the same type as its
     * input.
     */
    public static interface RetrieveMatchingHostKeyAlgorithmInvocation 
        extends Invocable<RetrieveMatchingHostKeyAlgorithmProperties> {}

    /**
     * Retrieves the host key algorithm matching the remote server.
     * @param transportNodeId Transport id for the node (required)
     * @param retrieveMatchingHostKeyAlgorithmProperties (required)
     * @throws InvalidRequest Bad Request, Precondition Failed
     * @throws Unauthorized User doesn&#39;t have correct privileges.
     * @throws ServiceUnavailable Service Unavailable
     * @throws InternalServerError Internal Server Error
     * @throws NotFound Object cannot be found.
     */
    public RetrieveMatchingHostKeyAlgorithmInvocation retrieveMatchingHostKeyAlgorithm(String transportNodeId, RetrieveMatchingHostKeyAlgorithmProperties retrieveMatchingHostKeyAlgorithmProperties);

    /**
     * Takes and returns SshFingerprintProperties; the result carries the remote server's key type
     * and fingerprint.
     */
    public static interface RetrieveSshFingerprintInvocation 
        extends Invocable<SshFingerprintProperties> {}

    /**
     * Retrieves the SSH key fingerprint i.e key type and key fingerprint from the
     * SSH remote server.
     * @param transportNodeId Transport id for the node (required)
     * @param sshFingerprintProperties (required)
     * @throws InvalidRequest Bad Request, Precondition Failed
     * @throws Unauthorized User doesn&#39;t have correct privileges.
     * @throws ServiceUnavailable Service Unavailable
     * @throws InternalServerError Internal Server Error
     * @throws NotFound Object cannot be found.
     */
    public RetrieveSshFingerprintInvocation retrieveSshFingerprint(String transportNodeId, SshFingerprintProperties sshFingerprintProperties);
}
