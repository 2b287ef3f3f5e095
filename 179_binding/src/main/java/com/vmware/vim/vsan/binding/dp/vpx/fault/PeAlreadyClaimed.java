/*
 * An error value, built on DpsFault, that carries a reason plus three optional details about a PE
 * that is already claimed: a protection flag, a vendor id and an array of ClaimedPe entries. It is
 * either built empty and filled through the setters, or built in one step with the four-argument
 * constructor. Nothing checks the fields or ties them to each other. toString prints the inherited
 * faultCause, faultMessage and reason, then the three own fields, in a fixed indented block.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.ClaimedPe;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * <p>
 * Extension of {@link com.vmware.vim.vsan.binding.dp.vpx.fault.DpsFault}.
 * vSAN DPS throws this fault if the PE is already claimed.
 * </p>
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultPeAlreadyClaimed")
@propertyOrder({ "isProtectedByLwd", "vendorId", "pes" })
@fullyQualifiedVmodlName("dp.vpx.fault.PeAlreadyClaimed")
public class PeAlreadyClaimed extends DpsFault {

    // Fixed serialization version identifier for this class. If instances are serialized, changing
    // this value makes forms written with the old value unreadable.
    private static final long serialVersionUID = 1L;

    /**
     * The field isProtectedByLwd was added in version v1.8.
     */
    @optional
    @versionClass(version18.class)
    private Boolean              isProtectedByLwd;

    /**
     * The field vendorId was added in version v1.8.
     */
    @optional
    @versionClass(version18.class)
    private String               vendorId;

    /**
     * The field pes was added in version v2.2.
     */
    @list
    @optional
    @versionClass(version22.class)
    private ClaimedPe[]          pes;

    /** Default Constructor */
    public PeAlreadyClaimed() {
    }

    // Passes reason to the DpsFault constructor and stores the other three arguments exactly as
    // given, nulls included. No argument is checked.
    public PeAlreadyClaimed(
        String reason,
        Boolean isProtectedByLwd,
        String vendorId,
        ClaimedPe[] pes)
    {
        super( reason );
        this.isProtectedByLwd = isProtectedByLwd;
        this.vendorId = vendorId;
        // Keeps the caller's array reference, not a copy, so later edits to that array show up
        // through getPes and toString.
        this.pes = pes;
    }

    /**
     * <p>Getter for the field isProtectedByLwd.</p>
     */
    @optional
    @versionClass(version18.class)
    @Deprecated
    public Boolean isIsProtectedByLwd()
    {
        // Deprecated duplicate of getIsProtectedByLwd: both read the same field, and toString
        // calls this one. A null result means the value was never set.
        return this.isProtectedByLwd;
    }

    /**
     * <p>Getter for the field isProtectedByLwd.</p>
     */
    @optional
    @versionClass(version18.class)
    public Boolean getIsProtectedByLwd()
    {
        // Returns the boxed Boolean as stored. Callers must check for null before unboxing, or a
        // NullPointerException is thrown.
        return this.isProtectedByLwd;
    }

    /**
     * <p>Setter for the field isProtectedByLwd.</p>
     */
    @optional
    @versionClass(version18.class)
    public void setIsProtectedByLwd(Boolean isProtectedByLwd)
    {
        this.isProtectedByLwd = isProtectedByLwd;
    }

    /**
     * <p>Getter for the field vendorId.</p>
     */
    @optional
    @versionClass(version18.class)
    public String getVendorId()
    {
        return this.vendorId;
    }

    /**
     * <p>Setter for the field vendorId.</p>
     */
    @optional
    @versionClass(version18.class)
    public void setVendorId(String vendorId)
    {
        this.vendorId = vendorId;
    }

    /**
     * <p>Getter for the field pes.</p>
     */
    @list
    @optional
    @versionClass(version22.class)
    public ClaimedPe[] getPes()
    {
        // Returns the internal array itself, so changing its elements changes this fault's state.
        return this.pes;
    }

    /**
     * <p>Setter for the field pes.</p>
     */
    @list
    @optional
    @versionClass(version22.class)
    public void setPes(ClaimedPe[] pes)
    {
        // Both null and a zero-length array are accepted, and they print differently: null prints
        // as the word null, while an empty array prints an empty bracketed list.
        this.pes = pes;
    }

    @Override
    public String toString() {
        // 240 is only the builder's starting capacity; it grows past that when nested values are
        // long.
        StringBuilder objString = new StringBuilder( 240 );
        objString.append( "(dp.vpx.fault.PeAlreadyClaimed) {\n" );
        objString.append( "   " );
        objString.append( "faultCause = " );
        // A null cause prints as the bare word null. Otherwise the cause is turned into text by ""
        // + cause, which calls its toString, and passed through StringUtil.indent before being
        // appended.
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
            // Each message goes on its own line after six spaces. Worked example: with two
            // messages, index 0 gets a trailing comma and index 1 does not, because only i <
            // length - 1 adds one. An empty array prints the header line and then the closing
            // bracket.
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
        // getReason() is appended directly, and StringBuilder.append writes a null String as the
        // text null.
        objString.append( getReason() );
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "isProtectedByLwd = " );
        // append(Object) writes null for a null Boolean, and true or false otherwise.
        objString.append( isIsProtectedByLwd() );
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "vendorId = " );
        objString.append( getVendorId() );
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "pes = " );
        // Uses the same layout as faultMessage: a header line naming the element type, one
        // indented entry per line, and commas only between entries.
        if ( getPes() == null) {
            objString.append( "null" );
        } else {
            objString.append( "(dp.vpx.ClaimedPe) [\n" );
            for (int i=0; i<getPes().length; i++) {
                objString.append( "      " );
                objString.append( StringUtil.indent( "" + getPes()[i], true ) );
                if ( i < getPes().length-1 ) {
                   objString.append( "," );
                }
                objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
        }
        // The closing brace follows the last field with no trailing comma, so any new field must
        // add its own comma-newline separator before this line.
        objString.append( "\n}" );
        return objString.toString();
    }
}
