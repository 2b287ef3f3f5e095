package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.net.URI;
import java.util.List;

/**
 * The {@code com.vmware.vcenter.ovf.ImportSession} interface allows the importing
 * of an OVF package.
 */


public interface ImportSession extends Service, ImportSessionTypes, CompletionStageService {

    /**
     * Creates an import session for a resource pool.
     *
     * @param library identifier of the target
     * @param target import parameters
     * @return invocation returning the ID of the import session
     */
    CreateForResourcePoolInvocation createForResourcePool(String library,
        Structure target);

    /**
     * Retrieves information about an import session.
     *
     * @param importSession Identifier of the import session to be queried.
     * @return invocation returning information about the specified import session.
     */
    GetInvocation get(String importSession);
    /**
     * Determines whether the OVF package can be used to create a virtual
     * machine; the results are reported in an
     * {@link ImportSessionTypes.OvfValidationResult}.
     *
     * @param importSession Identifier of the import session.
     * @param target List of target parameters.
     * @return invocation returning the validation result.
     */
    TryInstantiateInvocation tryInstantiate(String importSession,
        List<Structure> target);
    /**
     * Instantiates the OVF package.
     *
     * @param importSession Identifier of the import session.
     * @param target List of target parameters.
     * @return invocation of the operation.
     */
    InstantiateInvocation instantiate(String importSession,
        List<Structure> target);

    /**
     * Reports progress of the import session.
     *
     * @param importSession Identifier of the import session.
     * @param percentage Progress of the import session.
     * @return invocation of the operation.
     */
    ProgressInvocation progress(String importSession,
        long percentage);
    /**
     * Removes the import session.
     *
     * @param importSession Identifier of the import session to be deleted.
     * @return invocation of the operation.
     */
    DeleteInvocation delete(String importSession);
    /**
     * Retrieves a preview of the import session.
     *
     * @param importSession Identifier of the import session.
     * @return invocation returning the preview.
     */
    PreviewInvocation preview(String importSession);

    /**
     * Takes a URI rather than a session identifier. Certificate options are set on the returned
     * invocation.
     */
    ProbeInvocation probe(URI url);


    /**
     * Returns the new session identifier. The optional parameters are chained setters that return
     * the same invocation.
     */
    public static interface CreateForResourcePoolInvocation extends Invocable<String> {
        /**
         * Sets the value of <code>clientToken</code> for the
         * <code>createForResourcePool</code> operation.
         *
         * @param clientToken the value of the <code>clientToken</code>
         *                    parameter.
         * @return CreateForResourcePoolInvocation instance
         */
        public CreateForResourcePoolInvocation clientToken(String clientToken);

        /**
         * Sets the value of <code>hostSystem</code> for the
         * <code>createForResourcePool</code> operation.
         *
         * @param hostSystem the value of the <code>hostSystem</code> parameter.
         * @return CreateForResourcePoolInvocation instance
         */
        public CreateForResourcePoolInvocation hostSystem(String hostSystem);

        /**
         * Sets the value of <code>folder</code> for the
         * <code>createForResourcePool</code> operation.
         *
         * @param folder the value of the <code>folder</code> parameter.
         * @return CreateForResourcePoolInvocation instance
         */
        public CreateForResourcePoolInvocation folder(String folder);
    }

    public static interface GetInvocation extends Invocable<ImportSessionTypes.Info> {
    }

    /**
     * Yields an OvfValidationResult instead of instantiating. includeConfigSpec is optional and
     * may be null.
     */
    public static interface TryInstantiateInvocation extends Invocable<ImportSessionTypes.OvfValidationResult> {
        /**
         * Sets the value of <code>includeConfigSpec</code> for the
         * <code>tryInstantiate</code> operation.
         *
         * @param includeConfigSpec the value of the <code>includeConfigSpec</code> parameter.
         * @return TryInstantiateInvocation instance
         */
        public TryInstantiateInvocation includeConfigSpec(Boolean includeConfigSpec);
    }

    /**
     * Void result, so the future only signals completion or failure.
     */
    public static interface InstantiateInvocation extends Invocable<Void> {
        /**
         * Sets the value of <code>vmConfigSpecs</code> for the
         * <code>instantiate</code> operation.
         *
         * @param vmConfigSpecs the value of the <code>vmConfigSpecs</code> parameter.
         * @return InstantiateInvocation instance
         */
        public InstantiateInvocation vmConfigSpecs(List<ImportSessionTypes.VmConfigSpec> vmConfigSpecs);
    }

    /**
     * The percentage is passed as a long in progress. No range is enforced on this side.
     */
    public static interface ProgressInvocation extends Invocable<Void> {
    }

    public static interface DeleteInvocation extends Invocable<Void> {
    }

    public static interface PreviewInvocation extends Invocable<ImportSessionTypes.Preview> {
    }
    /**
     * Both certificate setters are optional and chain on the same invocation.
     */
    public static interface ProbeInvocation extends Invocable<ImportSessionTypes.ProbeResult> {
        ProbeInvocation sslCertificateThumbprint(String sslCertificateThumbprint);
        ProbeInvocation sslCertificate(String sslCertificate);
    }
}
