package com.vmware.nsx_policy;

import com.vmware.nsx_policy.model.NSXManagerDeploymentInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service operating on the watermark, represented as
 * {@link NSXManagerDeploymentInfo}.
 */
public interface Watermark extends Service, WatermarkTypes, CompletionStageService {

    /**
     * Creates the invocation for the {@code update} operation.
     *
     * <p>Methods of this interface return a {@link Invocable} instance.
     * Invoking it returns a
     * {@link com.vmware.vapi.bindings.CompletionStageFuture CompletionStageFuture}
     * that completes with the response.
     *
     * <p>Example of invocation of this method:
     * <pre>
     * <code>
     *  Watermark service = ...;
     *  service.update(...).invoke()
     *      .thenAccept(result -> System.out.println("Result: " + result))
     *      .exceptionally(throwable -> { 
     *          System.err.println("Got exception: " + throwable);
     *          return null;
     *      });
     * </code>
     * </pre>
     * 
     * @param body  (required)
     * @return a new {@link UpdateInvocation} 
     *         instance for this request.
     */
    public UpdateInvocation update(NSXManagerDeploymentInfo body);

    /**
     * Creates the invocation for the {@code create} operation.
     *
     * <p>Methods of this interface return a {@link Invocable} instance.
     * Invoking it returns a
     * {@link com.vmware.vapi.bindings.CompletionStageFuture CompletionStageFuture}
     * that completes with the response.
     *
     * <p>Example of invocation of this method:
     * <pre>
     * <code>
     *  Watermark service = ...;
     *  service.create(...).invoke()
     *      .thenAccept(result -> System.out.println("Result: " + result))
     *      .exceptionally(throwable -> { 
     *          System.err.println("Got exception: " + throwable);
     *          return null;
     *      });
     * </code>
     * </pre>
     * 
     * @param body  (required)
     * @return a new {@link CreateInvocation} 
     *         instance for this request.
     */
    public CreateInvocation create(NSXManagerDeploymentInfo body);

    /**
     * Creates the invocation for the {@code get} operation.
     *
     * <p>Methods of this interface return a {@link Invocable} instance.
     * Invoking it returns a
     * {@link com.vmware.vapi.bindings.CompletionStageFuture CompletionStageFuture}
     * that completes with the response.
     *
     * <p>Example of invocation of this method:
     * <pre>
     * <code>
     *  Watermark service = ...;
     *  service.get().invoke()
     *      .thenAccept(result -> System.out.println("Result: " + result))
     *      .exceptionally(throwable -> { 
     *          System.err.println("Got exception: " + throwable);
     *          return null;
     *      });
     * </code>
     * </pre>
     * 
     * @return a new {@link GetInvocation} 
     *         instance for this request.
     */
    public GetInvocation get();

    /**
     * Creates the invocation for the {@code delete} operation.
     *
     * <p>Methods of this interface return a {@link Invocable} instance.
     * Invoking it returns a
     * {@link com.vmware.vapi.bindings.CompletionStageFuture CompletionStageFuture}
     * that completes when the operation is done.
     *
     * <p>Example of invocation of this method:
     * <pre>
     * <code>
     *  Watermark service = ...;
     *  service.delete().invoke()
     *      .thenRun(() -> System.out.println("Deleted"))
     *      .exceptionally(throwable -> { 
     *          System.err.println("Got exception: " + throwable);
     *          return null;
     *      });
     * </code>
     * </pre>
     * 
     * @return a new {@link DeleteInvocation} 
     *         instance for this request.
     */
    public DeleteInvocation delete();

    /**
     * Invocation of the {@code update} operation, completing with an
     * {@link NSXManagerDeploymentInfo}.
     */    
    interface UpdateInvocation extends Invocable<NSXManagerDeploymentInfo> {
    }

    /**
     * Invocation of the {@code create} operation, completing with an
     * {@link NSXManagerDeploymentInfo}.
     */    
    interface CreateInvocation extends Invocable<NSXManagerDeploymentInfo> {
    }

    /**
     * Invocation of the {@code get} operation, completing with an
     * {@link NSXManagerDeploymentInfo}.
     */    
    interface GetInvocation extends Invocable<NSXManagerDeploymentInfo> {
    }

    /**
     * Invocation of the {@code delete} operation, completing without a value.
     */    
    interface DeleteInvocation extends Invocable<Void> {
    }

}
