package com.fennerix.discovery.probe.vmware;

import com.fennerix.model.IElementGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class GroupList<T extends IElementGroup> extends ArrayList<T>{

    private static final long serialVersionUID = 780750470659065536L;
    
    private Set<String> instanceIDs = new HashSet<>();
    
    @Override
    public boolean add(T t){

        // Set.add returns false for an instance ID already present, so a duplicate fails before it
        // reaches the list; only add(T) is checked, not addAll or set.
        if(!instanceIDs.add(t.getInstanceID())){
            throw new RuntimeException("Duplicate instanceID=" + t.getInstanceID() + " in added ElementGroup: " + t);
        }
        
        return super.add(t);
    }
    
}
