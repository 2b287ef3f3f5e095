package com.vmware.nsx.cluster.node;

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
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The ``FileStore`` interface provides operations on the files stored on a
 * cluster node and on remote file stores.
 */
public interface FileStore extends Service, FileStoreTypes, CompletionStageService {

    /**
     * Each operation has its own Invocable subtype, which fixes the type the caller's result
     * future yields. Here that type is FileProperties.
     */
    public interface CopyFromRemoteFileInvocation extends Invocable<FileProperties> {}

    /**
     * Copy a file from a remote file store to the given cluster node.
     *
     * @param fileName Name of the file.
     * @param clusterNodeId Cluster node ID.
     * @param copyFromRemoteFileProperties Remote file properties.
     * @return invocation yielding the properties of the copied file.
     */
    public CopyFromRemoteFileInvocation copyFromRemoteFile(String fileName, String clusterNodeId, CopyFromRemoteFileProperties copyFromRemoteFileProperties);

    /**
     * The result type is Void, so success shows only as normal completion. This method takes the
     * same parameter list as CoreDumpsStub.copyToRemoteFile.
     */
    public interface CopyToRemoteFileInvocation extends Invocable<Void> {}

    /**
     * Copy a file from the given cluster node to a remote file store.
     *
     * @param fileName Name of the file.
     * @param clusterNodeId Cluster node ID.
     * @param copyToRemoteFileProperties Remote file properties.
     * @return invocation of the copy operation.
     */
    public CopyToRemoteFileInvocation copyToRemoteFile(String fileName, String clusterNodeId, CopyToRemoteFileProperties copyToRemoteFileProperties);

    /**
     * The result type is Void. No cluster node ID is taken, because the target is the remote file
     * store.
     */
    public interface CreateRemoteDirectoryInvocation extends Invocable<Void> {}

    /**
     * Create a directory on a remote file store.
     *
     * @param directoryName Name of the remote directory.
     * @param createRemoteDirectoryProperties Remote directory properties.
     * @return invocation of the create operation.
     */
    public CreateRemoteDirectoryInvocation createRemoteDirectory(String directoryName, CreateRemoteDirectoryProperties createRemoteDirectoryProperties);

    /**
     * The result type is Void. This method takes the same parameter list as CoreDumpsStub.delete.
     */
    public interface DeleteInvocation extends Invocable<Void> {}

    /**
     * Delete a file from the given cluster node.
     *
     * @param fileName The name of the file to be deleted.
     * @param clusterNodeId Cluster node ID.
     * @return invocation of the delete operation.
     */
    public DeleteInvocation delete(String fileName, String clusterNodeId);

    /**
     * The result type is Void. Like createRemoteDirectory, this addresses only the remote store.
     */
    public interface DeleteRemoteDirectoryInvocation extends Invocable<Void> {}

    /**
     * Delete a directory on a remote file store.
     *
     * @param directoryName Name of the remote directory.
     * @param deleteRemoteDirectoryProperties Remote directory properties.
     * @return invocation of the delete operation.
     */
    public DeleteRemoteDirectoryInvocation deleteRemoteDirectory(String directoryName, DeleteRemoteDirectoryProperties deleteRemoteDirectoryProperties);

    public interface GetInvocation extends Invocable<FileProperties> {}

    /**
     * Get the properties of a file.
     *
     * @param fileName Name of the file.
     * @param clusterNodeId Cluster node ID.
     * @return invocation yielding the file properties.
     */
    public GetInvocation get(String fileName, String clusterNodeId);

    /**
     * This method takes the same parameter list and result type as CoreDumpsStub.list.
     */
    public interface ListInvocation extends Invocable<FilePropertiesListResult> {}

    /**
     * List the file properties for the given cluster node ID.
     *
     * @param clusterNodeId Cluster node ID.
     * @return invocation yielding the list of file properties.
     */
    public ListInvocation list(String clusterNodeId);

    /**
     * The result is a RetrieveMatchingHostKeyAlgorithmProperties, the same type that is passed in
     * as the request.
     */
    public interface RetrieveMatchingHostKeyAlgorithmInvocation extends Invocable<RetrieveMatchingHostKeyAlgorithmProperties> {}

    /**
     * Retrieve the matching SSH host key algorithm of a remote file store.
     *
     * @param clusterNodeId Cluster node ID.
     * @param retrieveMatchingHostKeyAlgorithmProperties Remote host properties.
     * @return invocation yielding the matching algorithm.
     */
    public RetrieveMatchingHostKeyAlgorithmInvocation retrieveMatchingHostKeyAlgorithm(String clusterNodeId, RetrieveMatchingHostKeyAlgorithmProperties retrieveMatchingHostKeyAlgorithmProperties);

    /**
     * The result is a SshFingerprintProperties, the same type that is passed in as the request.
     */
    public interface RetrieveSshFingerprintInvocation extends Invocable<SshFingerprintProperties> {}

    /**
     * Retrieve the SSH host fingerprint of a remote file store.
     *
     * @param clusterNodeId Cluster node ID.
     * @param sshFingerprintProperties SSH host key fingerprint properties.
     * @return invocation yielding the fingerprint properties.
     */
    public RetrieveSshFingerprintInvocation retrieveSshFingerprint(String clusterNodeId, SshFingerprintProperties sshFingerprintProperties);

}
