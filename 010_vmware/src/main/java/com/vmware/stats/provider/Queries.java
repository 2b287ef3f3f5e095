package com.vmware.stats.provider;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Queries.
 */
@SuppressWarnings("unused")
public interface Queries extends Service, QueriesTypes, CompletionStageService {
    /**
     * Create a Query.
     *
     * The method returns {@link #CreateInvocation} class.
     */
    CreateInvocation create(CreateSpec spec);

    /**
     * List of queries.
     *
     * The method returns {@link #ListInvocation} class.
     */
    ListInvocation list();

    /**
     * Get a query.
     *
     * The method returns {@link #GetInvocation} class.
     */
    GetInvocation get(String id);

    /**
     * Update an existing query.
     *
     * The method returns {@link #UpdateInvocation} class.
     */
    UpdateInvocation update(String id, UpdateSpec spec);

    /**
     * Delete a query.
     *
     * The method returns {@link #DeleteInvocation} class.
     */
    DeleteInvocation delete(String id);

    /**
     * Execute an existing query.
     *
     * The method returns {@link #ExecuteInvocation} class.
     */
    ExecuteInvocation execute(String id);

    /**
     * Class representing the {@link Queries#create} operation.
     */
    public interface CreateInvocation extends Invocable<CreateResult> {
    }

    /**
     * Class representing the {@link Queries#list} operation.
     */
    public interface ListInvocation extends Invocable<List<String>> {
    }

    /**
     * Class representing the {@link Queries#get} operation.
     */
    public interface GetInvocation extends Invocable<Info> {
    }

    /**
     * Class representing the {@link Queries#update} operation.
     */
    public interface UpdateInvocation extends Invocable<Void> {
    }

    /**
     * Class representing the {@link Queries#delete} operation.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Class representing the {@link Queries#execute} operation.
     */
    public interface ExecuteInvocation extends Invocable<Result> {
    }
}
