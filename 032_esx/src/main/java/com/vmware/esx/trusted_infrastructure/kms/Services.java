package com.vmware.esx.trusted_infrastructure.kms;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Like Providers, each method builds an invocation object; list's optional filter is set on the
 * invocation before invoking.
 */
public interface Services extends Service, ServicesTypes, CompletionStageService {

    /**
     * Interface for <code>list</code> method.<p>
     *
     * @see List<Summary> list()
     */
    public interface ListInvocation extends Invocable<List<Summary>> {
        
        /**
         * Set value for <code>filter</code> method argument.<p>
         *
         * @param filter filter Filter specification.
         * @return this instance.
         */
        public ListInvocation filter(
                FilterSpec filter);
        
    }
    
    /**
     * Interface for <code>get</code> method.<p>
     *
     * @see Info get(String service)
     */
    public interface GetInvocation extends Invocable<Info> {
        
    }
    
    /**
     * Interface for <code>create</code> method.<p>
     *
     * @see String create(CreateSpec spec)
     */
    public interface CreateInvocation extends Invocable<String> {
        
    }
    
    /**
     * Interface for <code>delete</code> method.<p>
     *
     * @see void delete(String service)
     */
    public interface DeleteInvocation extends Invocable<Void> {
        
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
     * Create an invocation of the <code>get</code> method.<p>
     *
     * @see Info get(String service)
     * @param service Get unique identifier.
     * @return invocation instance.
     */
    public GetInvocation get(
            String service);

    /**
     * <p>
     * Create an invocation of the <code>create</code> method.<p>
     *
     * @see String create(CreateSpec spec)
     * @param spec Create specification.
     * @return invocation instance.
     */
    public CreateInvocation create(
            CreateSpec spec);

    /**
     * <p>
     * Create an invocation of the <code>delete</code> method.<p>
     *
     * @see void delete(String service)
     * @param service Delete unique identifier.
     * @return invocation instance.
     */
    public DeleteInvocation delete(
            String service);

}
