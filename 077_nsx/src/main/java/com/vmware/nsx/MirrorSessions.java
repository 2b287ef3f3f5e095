package com.vmware.nsx;

import com.vmware.nsx.model.PortMirroringSession;
import com.vmware.nsx.model.PortMirroringSessionListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client binding for the mirror_sessions service; every operation returns an invocation that sends
 * nothing until invoke is called, and all operations are marked deprecated.
 */
public interface MirrorSessions extends Service, MirrorSessionsTypes, CompletionStageService {

    /**
     * Return result of \"create\" operation on method input
     */
    public interface CreateInvocation extends Invocable<PortMirroringSession> {
    }

    /**
     * Creates this method\'s operation parameters for the \"create\" action.
     * @param portMirroringSession
     * @return Builder for operation input parameters
     */
    @Deprecated
    public CreateInvocation create(
            PortMirroringSession portMirroringSession
    );

    /**
     * Return result of \"delete\" operation on method input
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Creates this method\'s operation parameters for the \"delete\" action.
     * @param mirrorSessionId
     * @return Builder for operation input parameters
     */
    @Deprecated
    public DeleteInvocation delete(
            String mirrorSessionId
    );

    /**
     * Return result of \"get\" operation on method input
     */
    public interface GetInvocation extends Invocable<PortMirroringSession> {
    }

    /**
     * Creates this method\'s operation parameters for the \"get\" action.
     * @param mirrorSessionId
     * @return Builder for operation input parameters
     */
    @Deprecated
    public GetInvocation get(
            String mirrorSessionId
    );

    /**
     * Return result of \"list\" operation on method input
     */
    public interface ListInvocation extends Invocable<PortMirroringSessionListResult> {
        /**
         * Add value for parameter cursor
         * @param cursor
         * @return this for method chaining
         */
        @Deprecated
        public ListInvocation cursor(String cursor);

        /**
         * Add value for parameter includedFields
         * @param includedFields
         * @return this for method chaining
         */
        @Deprecated
        public ListInvocation includedFields(String includedFields);

        /**
         * Add value for parameter  pageSize
         * @param  pageSize
         * @return this for method chaining
         */
        @Deprecated
        public ListInvocation pageSize(Long pageSize);

        /**
         * Add value for parameter sessionTypes
         * @param sessionTypes
         * @return this for method chaining
         */
        @Deprecated
        public ListInvocation sessionTypes(String sessionTypes);

        /**
         * Add value for parameter  sortAscending
         * @param  sortAscending
         * @return this for method chaining
         */
        @Deprecated
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Add value for parameter  sortBy
         * @param  sortBy
         * @return this for method chaining
         */
        @Deprecated
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Creates this method\'s operation parameters for the \"list\" action.
     * @return Builder for operation input parameters
     */
    @Deprecated
    public ListInvocation list();

    /**
     * Return result of \"update\" operation on method input
     */
    public interface UpdateInvocation extends Invocable<PortMirroringSession> {
    }

    /**
     * Creates this method\'s operation parameters for the \"update\" action.
     * @param mirrorSessionId
     * @param portMirroringSession
     * @return Builder for operation input parameters
     */
    @Deprecated
    public UpdateInvocation update(
            String mirrorSessionId,
            PortMirroringSession portMirroringSession
    );

    /**
     * Return result of \"verify\" operation on method input
     */
    public interface VerifyInvocation extends Invocable<Void> {
    }

    /**
     * Creates this method\'s operation parameters for the \"verify\" action.
     * @param mirrorSessionId
     * @return Builder for operation input parameters
     */
    @Deprecated
    public VerifyInvocation verify(
            String mirrorSessionId
    );

}
