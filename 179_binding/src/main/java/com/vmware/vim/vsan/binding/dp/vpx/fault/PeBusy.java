/*
 * An error value, built on DpsFault, that adds one optional reference, taskRef, annotated as
 * pointing to a Task managed object. Instances are made empty and filled through setTaskRef, or
 * made with the two-argument constructor, which forwards reason to DpsFault. toString prints the
 * inherited faultCause, faultMessage and reason, then taskRef, in the same indented block layout
 * as the other faults here.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * <p>Extension of {@link com.vmware.vim.vsan.binding.dp.vpx.fault.DpsFault}.
 * vSAN DPS throws this fault if the PE is busy with some other operations.</p>
 */
@internal
@versionClass(version18.class)
@wsdlName("DpFaultPeBusy")
@propertyOrder("taskRef")
@fullyQualifiedVmodlName("dp.vpx.fault.PeBusy")
public class PeBusy extends DpsFault {

    /**
     * Explicit serialization version identifier, left at 1L.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The field taskRef was added in version v2.1.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @optional
    @versionClass(version21.class)
    private ManagedObjectReference taskRef;

    /** Default Constructor */
    public PeBusy() {
    }

    /**
     * reason goes to the DpsFault constructor; taskRef is stored without any check and may be
     * null.
     */
    public PeBusy(
        String reason,
        ManagedObjectReference taskRef)
    {
        super( reason );
        this.taskRef = taskRef;
    }

    /**
     * <p>Getter for the field taskRef.</p>
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @optional
    @versionClass(version21.class)
    public ManagedObjectReference getTaskRef()
    {
        // Returns the stored reference itself. It may be null, since the field is optional.
        return this.taskRef;
    }

    /**
     * <p>Setter for the field taskRef.</p>
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @optional
    @versionClass(version21.class)
    public void setTaskRef(ManagedObjectReference taskRef)
    {
        this.taskRef = taskRef;
    }

    @Override
    public String toString() {
        // 160 characters is only the builder's initial capacity.
        StringBuilder objString = new StringBuilder( 160 );
        objString.append( "(dp.vpx.fault.PeBusy) {\n" );
        objString.append( "   " );
        objString.append( "faultCause = " );
        if ( getFaultCause() == null ) {
            objString.append( "null" );
        } else {
            objString.append( StringUtil.indent( "" + getFaultCause(), false ) );
        }
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "faultMessage = " );
        if ( getFaultMessage() == null ) {
            objString.append( "null" );
        } else {
            objString.append( "(vmodl.LocalizableMessage) [\n" );
            // Index i gets a comma only while i < length - 1. For three messages, entries 0 and 1
            // end with a comma and entry 2 does not.
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append( "      " );
                objString.append( StringUtil.indent( "" + getFaultMessage()[i], true ) );
                if ( i < getFaultMessage().length-1 ) {
                   objString.append( "," );
                }
                objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
        }
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "reason = " );
        objString.append( getReason() );
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "taskRef = " );
        // A null reference prints as null. Otherwise its string form is passed through
        // StringUtil.indent with false, the same handling faultCause gets.
        if ( getTaskRef() == null ) {
            objString.append( "null" );
        } else {
            objString.append( StringUtil.indent( "" + getTaskRef(), false ) );
        }
        // Closes the block right after taskRef, with no trailing comma.
        objString.append( "\n}" );
        return objString.toString();
    }
}
