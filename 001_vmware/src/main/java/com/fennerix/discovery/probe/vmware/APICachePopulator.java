package com.fennerix.discovery.probe.vmware;

import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.DynamicData;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.mo.InventoryNavigator;
import com.vmware.vim25.mo.ManagedEntity;
import com.vmware.vim25.mo.ManagedObject;
import com.vmware.vim25.mo.ServerConnection;
import com.vmware.vim25.mo.ServiceInstance;
import com.vmware.vim25.mo.util.MorUtil;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class APICachePopulator{
    
    private Logger log = Logger.getLogger(getClass());
    
    private APICache cache;
    
    public APICachePopulator(APICache cache){
        this.cache = cache;
    }
    
    public void populate(ServiceInstance server, ProbeVMware p) throws RemoteException{
        
        cache.timestamp = new Date();
        cache.objs = new HashMap<>();
        cache.props = new HashMap<>();
      
        // grab everything!
        InventoryNavigator inv = new InventoryNavigator(server.getRootFolder());
        
        Set<ManagedObject> mos = new LinkedHashSet<ManagedObject>();
        mos.add(server);
        // The first pass starts from the service instance plus every managed entity below the root
        // folder, recursively.
        mos.addAll(Arrays.<ManagedEntity>asList(inv.searchManagedEntities(true)));
        if(p.aborted()){
            return;
        }
        Set<ManagedObjectReference> newMors = fetchManagedObjects(server.getServerConnection(), mos);
        // cache.objs is filled by fetchManagedObjects, so this keeps only references not yet
        // cached and not yet expanded.
        newMors.removeAll(cache.objs.keySet());
        
        log.debug("Fetched " + mos.size() + " ManagedObjects, found " + newMors.size() + " new MORs");
        if(p.aborted()){
            return;
        }
        // The second pass expands objects that were only referenced from properties of the first
        // pass.
        mos = createManagedObjectsFromMORs(server.getServerConnection(), newMors);
        
        
        //TODO add actual perc complete
        p.progress(20);
        newMors = fetchManagedObjects(server.getServerConnection(), mos);
        newMors.removeAll(cache.objs.keySet());
        
        log.debug("Fetched " + mos.size() + " ManagedObjects, found " + newMors.size() +" new MORs. Total "+cache.objs.size()+" MORs");
        if(p.aborted()){
            return;
        }
        // No new references means the reference graph is closed and the remaining passes would
        // find nothing.
        if(newMors.size() == 0){
            return;
        }
        

        mos = createManagedObjectsFromMORs(server.getServerConnection(), newMors);
        
        //TODO add actual perc complete
        p.progress(30);
        newMors = fetchManagedObjects(server.getServerConnection(), mos);
        newMors.removeAll(cache.objs.keySet());
        
        log.debug("Fetched " + mos.size() + " ManagedObjects, found " + newMors.size() +" new MORs. Total "+cache.objs.size()+" MORs");
        if(p.aborted()){
            return;
        }
        if(newMors.size() == 0){
            return;
        }
        

        mos = createManagedObjectsFromMORs(server.getServerConnection(), newMors);
        
        //TODO add actual perc complete
        p.progress(35);
        newMors = fetchManagedObjects(server.getServerConnection(), mos);
        newMors.removeAll(cache.objs.keySet());
        
        log.debug("Fetched " + mos.size() + " ManagedObjects, found " + newMors.size() +" new MORs. Total "+cache.objs.size()+" MORs");
        if(p.aborted()){
            return;
        }

        
        // After three expansion passes anything still unseen is only logged, never cached, so the
        // depth of discovery is bounded.
        for(ManagedObjectReference mor : newMors){
            
            log.warn("Unparsed MOR: " + Util.morToString(mor));
        }
        //TODO add actual perc complete
        p.progress(40);
        
        
    }
            
    private Set<ManagedObject> createManagedObjectsFromMORs(ServerConnection serverConnection,Set<ManagedObjectReference> morsToParse){
        
        Set<ManagedObject> mos = new LinkedHashSet<ManagedObject>();
        for(ManagedObjectReference mor : morsToParse){
            mos.add(MorUtil.createExactManagedObject(serverConnection, mor));
        }
        
        return mos;
        
        
    }

    private Set<ManagedObjectReference> fetchManagedObjects(ServerConnection serverConnection,Set<ManagedObject> objects) throws RemoteException{
        
        Set<ManagedObjectReference> mors = new LinkedHashSet<ManagedObjectReference>();

        for(ManagedObject mo : objects){
            
            // createExactManagedObject results are skipped when null, so an unresolvable reference
            // is neither cached nor expanded.
            if(mo == null){
                continue;
            }
            //cache this mo
            cache.objs.put(mo.getMOR(), mo);

            Set<ManagedObjectReference> morsFromProps = fetchPropertiesForMO(serverConnection, mo);
            mors.addAll(morsFromProps);
        }
        return mors;
    }
    
    private Set<ManagedObjectReference> fetchPropertiesForMO(ServerConnection serverConnection, ManagedObject mo) throws RemoteException {
        
        Set<ManagedObjectReference> morSet = new LinkedHashSet<ManagedObjectReference>();
        
        ObjectContent oc = null;
        try {
            
            oc = ApiUtil.retrieveObjectProperties(serverConnection, mo.getMOR());
        } catch (Exception e) {
            log.warn("Failed to fetch object properties for ManagedObject " + mo.getMOR().getType() + " " +  mo.getMOR().getVal(), e);
            // A failed fetch yields no references and no props entry, and the remaining objects
            // are still processed.
            return morSet;
        }
        
        CachedObjectContent cachedOC = new CachedObjectContent(oc);
        
        // collect MORs referenced by the fetched properties
        for(DynamicProperty dyna : cachedOC.getProperties()){
            
            if(dyna.getVal() instanceof ArrayOfManagedObjectReference){
                
                ArrayOfManagedObjectReference aom = (ArrayOfManagedObjectReference) dyna.getVal();
                if(aom != null && aom.getManagedObjectReference() != null){
                    for(ManagedObjectReference mmor : aom.getManagedObjectReference()){
                        morSet.add(mmor);
                    }
                }
            }
            else if (dyna.getVal() instanceof ManagedObjectReference){
                
                morSet.add((ManagedObjectReference) dyna.getVal());
            }
            else if(dyna.getVal().getClass().getName().startsWith("com.vmware")){
                Set<ManagedObjectReference> found = traverseForMORs(dyna.getVal());
                morSet.addAll(found);
            }
        }
        cache.props.put(mo.getMOR(), cachedOC);
             
        return morSet;
    }

    /**
     * Shared field reset on every call, so traversal is not safe to run from several threads at
     * once.
     */
    private Set<ManagedObjectReference> traverseFoundMORs;
    private Set<ManagedObjectReference> traverseForMORs(Object object) {
        
        traverseFoundMORs = new LinkedHashSet<>();
        
        parseObjectForMORs(traverseFoundMORs, object, true);
        return traverseFoundMORs;
    }
    
    //use reflection to discover object references
    private void parseObjectForMORs(Set<ManagedObjectReference> foundMORs, Object object, boolean tryToGoDeeper) { 

        if(object == null){
            return;
        }
        // getDeclaredFields sees only fields of the concrete class, not inherited ones.
        for(Field field : object.getClass().getDeclaredFields()) {

            if(ManagedObjectReference.class.isAssignableFrom(field.getType()))
            {
                field.setAccessible(true);
                try {
                    ManagedObjectReference morFromField = (ManagedObjectReference) field.get( object );
                    if( morFromField != null )
                    {
                        foundMORs.add( morFromField );
                    }
                } catch ( Exception e ) {
                    log.error("Failed getting field '"+field.getName()+"' from " + object.getClass(), e);
                }
            }else if(tryToGoDeeper){
                
                // if its type extends DynamicData, we can try to parse it for more mors
                if(DynamicData.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    
                    try {
                        // Nested objects are walked one level only, with tryToGoDeeper false,
                        // which bounds recursion and avoids cycles.
                        parseObjectForMORs(foundMORs, field.get(object), false);
                    } catch ( Exception e ) {
                        log.error("Failed getting field '"+field.getName()+"' from " + object.getClass(), e);
                    }
                    
                }else
                    if(field.getType().isArray()){
                        
                        
                        // should never be true for an array type
                        if(ManagedObjectReference.class.isAssignableFrom(field.getType())) 
                        {
                            log.warn("Should handle ManagedObjectReference array field: " + field.getName());
                        }
                        
                        // should never be true for an array type
                        if(ManagedObject.class.isAssignableFrom(field.getType())) 
                        {
                          log.warn("Should handle ManagedObject array field: " + field.getName());  
                        }

                        // Arrays of data objects are also walked one level; arrays of references
                        // are not collected here.
                        if(DynamicData.class.isAssignableFrom(field.getType().getComponentType())) 
                        {
                            field.setAccessible(true);
                            try {
                                DynamicData[] des = (DynamicData[])field.get(object);
                                if(des != null){
                                    for(DynamicData dd : des){
                                        parseObjectForMORs(foundMORs, dd, false);
                                    }
                                }
                            } catch ( Exception e ) {
                                log.error("Failed getting field '"+field.getName()+"' from " + object.getClass(), e);
                            }
                        }

                    }
            }

        }
    }
    
}
