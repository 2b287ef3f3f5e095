/*
 * Holds a query predicate's name and the values collected for it.
 */
package com.vmware.vcenter.compute.dataprovider;

import java.util.ArrayList;
import java.util.List;

public class PredicateEntity
{
    PredicateEntity(String predicateName)
    {
        this._predicateName = predicateName;
        this._predicateValues = new ArrayList<String>();
    }

    public String getName()
    {
        return _predicateName;
    }

    public void addValue(String value)
    {
        this._predicateValues.add(value);
    }

    public List<String> getValues()
    {
        // Returns the internal list itself, so later addValue calls show up in lists returned
        // earlier.
        return this._predicateValues;
    }

    private List<String> _predicateValues;
    private String _predicateName;

}
