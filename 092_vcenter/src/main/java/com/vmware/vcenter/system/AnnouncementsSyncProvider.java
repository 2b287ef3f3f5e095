package com.vmware.vcenter.system;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.Map;

/**
 * vCenter Maintenance Announcements.
 * 
 * This interface is the provider interface for the
 * {@link AnnouncementsSyncApiInterface} service. It extends
 * {@link com.vmware.vapi.bindings.Service} interface and declares the methods
 * defined by the service. {@link AnnouncementsTypes} interface provides the
 * service data definitions.
 */
@ProviderFor(AnnouncementsSyncApiInterface.class)
public interface AnnouncementsSyncProvider
        extends
            Service,
            AnnouncementsTypes {

    /**
     * Enumerates known maintenance advisories.
     * 
     * 
     * 
     * @return Map&lt;String, Info&gt;
     */
    public Map<String, Info> list(InvocationContext invocationContext);

    /**
     * Returns the advisory with the given ID.
     * 
     * The parameter {@code announcement} should be a valid announcement
     * identifier.
     * @param announcement
     * @return Info
     */
    
    public Info get(String announcement, InvocationContext invocationContext);

    /**
     * Creates a new maintenance advisory.
     * 
     * The parameter {@code spec} should be a valid specification document for a
     * new advisory.
     * @param spec
     * @return String
     */
    public String create(Spec spec, InvocationContext invocationContext);

    /**
     * Updates an existing advisory.
     * 
     * The parameter {@code announcement} should be a valid announcement
     * identifier.The parameter {@code spec} should be a valid specification
     * document.
     * @param announcement
     * @param spec
     */
    
    public void set(String announcement, Spec spec,
            InvocationContext invocationContext);

    /**
     * Removes the given advisory.
     * 
     * The parameter {@code announcement} should be a valid announcement
     * identifier.
     * @param announcement
     * 
     * @throws com.vmware.vapi.std.errors.NotFound
     *             If the given announcement does not exist.
     */
    
    public void delete(String announcement,
            InvocationContext invocationContext);
}
