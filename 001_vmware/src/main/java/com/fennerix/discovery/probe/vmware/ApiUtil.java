package com.fennerix.discovery.probe.vmware;

import com.vmware.vim25.InvalidProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RuntimeFault;
import com.vmware.vim25.mo.PropertyCollector;
import com.vmware.vim25.mo.ServerConnection;
import com.vmware.vim25.mo.util.PropertyCollectorUtil;

import java.rmi.RemoteException;

public class ApiUtil {

    public static ObjectContent retrieveObjectProperties(ServerConnection serverConnection, ManagedObjectReference morRef) throws InvalidProperty, RuntimeFault, RemoteException {
        ObjectContent oct;
        // Create Object Spec data object
        ObjectSpec oSpec = 
            PropertyCollectorUtil.creatObjectSpec(morRef,Boolean.FALSE, null);



        // Create PropertySpec data object, true retrieves all properties
        PropertySpec pSpec = PropertyCollectorUtil.createPropertySpec(morRef.getType(), true, null);
        // Create PropertyFilterSpec using the PropertySpec and ObjectPec
        PropertyFilterSpec pfSpec = new PropertyFilterSpec();
        pfSpec.setObjectSet(new ObjectSpec[] { oSpec });
        pfSpec.setPropSet(new PropertySpec [] {pSpec});



        PropertyCollector pc = 
            serverConnection.getServiceInstance().getPropertyCollector();
        ObjectContent[] oContAry = 
            pc.retrieveProperties(new PropertyFilterSpec[] { pfSpec });
        // retrieveProperties may return null when nothing matches, and the caller then caches an
        // empty property map.
        if(oContAry != null && oContAry[0] != null) {
            oct = oContAry[0];
            return oct;
        }
        return null;
    }

}
