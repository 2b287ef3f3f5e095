package com.vmware.esx.settings.clusters.software;

import com.vmware.esx.settings.ClusterCompliance;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Map;

/**
 * Software specification drafts of a cluster. A draft can be created,
 * inspected, validated, scanned and committed to the cluster.
 * 
 */
public interface Drafts 
        extends Service, DraftsTypes, CompletionStageService {



    /**
     * Create an empty software specification draft for the cluster.
     * 
     * @param cluster Name of cluster. (required)
     * @return This method returns identifier of the draft.
     */
    CreateInvocation create(
        String cluster
    );


    /**
     * This method deletes the given draft of the desired software
     * specification of the cluster.
     * 
     * @param cluster Name of the cluster (required)
     * @param draft Draft identifier. (required)
     */
    DeleteInvocation delete(
        String cluster,
        String draft
    );


    /**
     * This method returns details of the drafts.
     * 
     * @param cluster Name of the cluster. (required)
     * @param draft Draft identifier. (required)
     * @return This method returns draft data model based on the draft
     *     identifier.
     */
    GetInvocation get(
        String cluster,
        String draft
    );


    /**
     * This method returns the drafts found on the given cluster.
     * 
     * @param cluster Name of the cluster. (required)
     * @return This method returns summaries of the drafts found on the
     *     given cluster, keyed by draft identifier.
     */
    ListInvocation list(
        String cluster
    );


    /**
     * Validate the given draft.
     * 
     * @param cluster Name of cluster. (required)
     * @param draft Draft identifier. (required)
     * @return This method returns result of validate operation which indicates
     *     if the draft is valid or not.
     */
    ValidateInvocation validate(
        String cluster,
        String draft
    );


    /**
     * Scan the hosts in the cluster to check the compliance details.
     * 
     * @param cluster Name of cluster. (required)
     * @param draft Draft identifier. (required)
     * @return This method returns result of scan operation along with
     *     cluster, host and entity level compliance details.
     */
    ScanInvocation scan(
        String cluster,
        String draft
    );


    /**
     * Import software specification to a draft.
     * 
     * @param cluster Name of the cluster. (required)
     * @param importSpec Specification to import into draft. (required)
     * @return This method returns identifier of the new draft created with
     *     content of import specification.
     */
    ImportSoftwareSpecInvocation importSoftwareSpec(
        String cluster,
        ImportSpec importSpec
    );


    /**
     * Commit a draft to cluster desired software specification.
     * 
     * @param cluster Cluster name. (required)
     * @param draft Draft identifier. (required)
     * @param commitSpec Commit details. (required)
     * @return This method returns identifier of the commit.
     */
    CommitInvocation commit(
        String cluster,
        String draft,
        CommitSpec commitSpec
    );


    /** 
     * {@link Invocable} API for {@link Drafts#create} method.
     * 
     */
    public interface CreateInvocation extends Invocable<String> {
    }

    /** 
     * {@link Invocable} API for {@link Drafts#delete} method.
     * 
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /** 
     * {@link Invocable} API for {@link Drafts#get} method.
     * 
     */
    public interface GetInvocation extends Invocable<Info> {
    }

    /** 
     * {@link Invocable} API for {@link Drafts#list} method.
     * 
     */
    public interface ListInvocation extends Invocable<Map<String, Summary>> {


        /**
         * Sets the query specification for the draft(s) query.
         * 
         * @param filterSpec Query specification.
         * @return This invocation.
         */
        ListInvocation filter(
            FilterSpec filterSpec
        );

    }

    /** 
     * {@link Invocable} API for {@link Drafts#validate} method.
     * 
     */
    public interface ValidateInvocation extends TaskInvocable<ValidateResult> {
    }

    /** 
     * {@link Invocable} API for {@link Drafts#scan} method.
     * 
     */
    public interface ScanInvocation extends TaskInvocable<ClusterCompliance> {
    }

    /** 
     * {@link Invocable} API for {@link Drafts#importSoftwareSpec} method.
     * 
     */
    public interface ImportSoftwareSpecInvocation extends Invocable<String> {
    }

    /** 
     * {@link Invocable} API for {@link Drafts#commit} method.
     * 
     */
    public interface CommitInvocation extends TaskInvocable<String> {
    }


}
