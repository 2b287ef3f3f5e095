package com.vmware.esx.trusted_infrastructure.kms;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Each method returns an invocation object instead of performing the call, so optional arguments
 * can be set before invoke runs it asynchronously.
 */
public interface Providers extends Service, ProvidersTypes, CompletionStageService {

    /**
     * Interface for <code>list</code> method.<p>
     *
     * @see List<Summary> list()
     */
    public interface ListInvocation extends Invocable<List<Summary>> {
        
        /**
         * Set value for <code>filterSpec</code> method argument.<p>
         *
         * @param filterSpec filterSpec Filter specification.
         * @return this instance.
         */
        public ListInvocation filterSpec(
                FilterSpec filterSpec);
        
    }
    
    /**
     * Interface for <code>create</code> method.<p>
     *
     * @see void create(CreateSpec spec)
     */
    public interface CreateInvocation extends Invocable<Void> {
        
    }
    
    /**
     * Interface for <code>update</code> method.<p>
     *
     * @see void update(String provider, UpdateSpec spec)
     */
    public interface UpdateInvocation extends Invocable<Void> {
        
    }
    
    /**
     * Interface for <code>delete</code> method.<p>
     *
     * @see void delete(String provider)
     */
    public interface DeleteInvocation extends Invocable<Void> {
        
    }
    
    /**
     * Interface for <code>get</code> method.<p>
     *
     * @see Info get(String provider)
     */
    public interface GetInvocation extends Invocable<Info> {
        
    }
    
    /**
     * <p>
     * Create an invocation of the <code>list</code> method.<p>
     *
     * @see List<Summary> list()
     * @return invocation instance.
     */
    public ListInvocation list();

    /**
     * <p>
     * Create an invocation of the <code>create</code> method.<p>
     *
     * @see void create(CreateSpec spec)
     * @param spec Create specification.
     * @return invocation instance.
     */
    public CreateInvocation create(
            CreateSpec spec);

    /**
     * <p>
     * Create an invocation of the <code>update</code> method.<p>
     *
     * @see void update(String provider, UpdateSpec spec)
     * @param provider Update unique identifier.
     * @param spec Update specification.
     * @return invocation instance.
     */
    public UpdateInvocation update(
            String provider,
            UpdateSpec spec);

    /**
     * <p>
     * Create an invocation of the <code>delete</code> method.<p>
     *
     * @see void delete(String provider)
     * @param provider Delete unique identifier.
     * @return invocation instance.
     */
    public DeleteInvocation delete(
            String provider);

    /**
     * <p>
     * Create an invocation of the <code>get</code> method.<p>
     *
     * @see Info get(String provider)
     * @param provider Get unique identifier.
     * @return invocation instance.
     */
    public GetInvocation get(
            String provider);

}
