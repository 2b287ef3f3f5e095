package com.fennerix.discovery.probe.vmware;

import com.fennerix.discovery.probe.vmware.lobj.VMwareTag;
import com.fennerix.vijava.ManagedObjectCache;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.mo.ManagedObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Cache of managed objects and their fetched properties, filled by {@link APICachePopulator}.
 */
public class APICache implements ManagedObjectCache {
    
    private static transient Logger log = Logger.getLogger(APICache.class);
    
    protected Date timestamp = null;
 
    
    protected Map<ManagedObjectReference,ManagedObject> objs = null;
    protected Map<ManagedObjectReference,CachedObjectContent> props = null;
    protected Map<String, VMwareTag> tags;
    protected Map<String, List<ManagedObjectReference>> tagsToObjects;
    
    public APICache(){
    }
    
    @SuppressWarnings("unchecked")
    public <T extends ManagedObject> List<T> getMEsOfType(Class<T> type){

        List<T> matches = new ArrayList<T>();
        // Every map access throws NullPointerException until a populator has filled objs and
        // props, and again after dispose().
        for(ManagedObject mo : objs.values()){
            if(type.isInstance(mo)){
                //its a managed entity so lets make sure we have some props
                if(props.containsKey(mo.getMOR())){
                    matches.add(((T)mo));
                }else{
                    log.warn("No cached properties for " + Util.morToString(mo.getMOR()) + ", skipping it");
                }
            }
        }
        return matches;
    }

    public ManagedObject getMO(ManagedObjectReference mor) {
        
        return objs.get(mor);
    }

    @Override
    public ObjectContent retrieveObjectProperties(ManagedObject mo, String[] pathset) {

        // Null here means either the object was never cached or its property fetch failed; the two
        // exceptions below tell those cases apart.
        CachedObjectContent objectContent = props.get(mo.getMOR());
        if(objectContent == null){
            if(objs.get(mo.getMOR()) == null){
              throw new MissingObjectException(mo.getMOR());  
            }else{
                throw new MissingPropertiesException(mo.getMOR(), pathset);
            }
        }
        
        ObjectContent oc = new ObjectContent();
        oc.setObj(mo.getMOR());
        // Paths that were not fetched come back as null entries in the property array, not as an
        // exception.
        oc.setPropSet(objectContent.getProperties(pathset));
        
        return oc;
    }
    
    public class MissingObjectException extends RuntimeException{
        
        private static final long serialVersionUID = 5878051413148919341L;
        private ManagedObjectReference mor;
        public MissingObjectException(ManagedObjectReference mor){
            super("Cache missing MOR: " + Util.morToString(mor));
            this.mor = mor;
        }
        
        public ManagedObjectReference getMOR(){
            return mor;
        }
    }
    public class MissingPropertiesException extends RuntimeException{
        private static final long serialVersionUID = 2967612281640036801L;
        private ManagedObjectReference mor;
        private String[] properties;
        public MissingPropertiesException(ManagedObjectReference mor, String[] properties){
            
            super("Cache missing properties " + Arrays.asList(properties) + " on MOR: " + Util.morToString(mor));
            this.mor = mor;
            this.properties = properties;
        }
        
        public ManagedObjectReference getMOR(){
            return mor;
        }
        public String[] getProperties(){
            return properties;
        }
    }


    /**
     * Drops all references so the cached objects can be collected; the cache must be populated
     * again before any further use.
     */
    public void dispose() {
       objs = null;
       props = null;
       tags = null;
       tagsToObjects = null;
    }
    
}
