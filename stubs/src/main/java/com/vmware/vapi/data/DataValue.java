// Stand-in for the API runtime's data model: a value as it travels between client and provider.
package com.vmware.vapi.data;

public interface DataValue extends java.io.Serializable {
    DataType getType();

    /** A deep copy: changing the copy leaves this value untouched. */
    DataValue copy();

    /** Hands this value to the visitor method of its kind. */
    default void accept(ValueVisitor visitor) {
        if (this instanceof StructValue) visitor.visit((StructValue) this);
        else if (this instanceof ListValue) visitor.visit((ListValue) this);
        else if (this instanceof OptionalValue) visitor.visit((OptionalValue) this);
        else if (this instanceof StringValue) visitor.visit((StringValue) this);
        else if (this instanceof IntegerValue) visitor.visit((IntegerValue) this);
        else if (this instanceof DoubleValue) visitor.visit((DoubleValue) this);
        else if (this instanceof BooleanValue) visitor.visit((BooleanValue) this);
        else if (this instanceof SecretValue) visitor.visit((SecretValue) this);
        else if (this instanceof BlobValue) visitor.visit((BlobValue) this);
        else if (this instanceof VoidValue) visitor.visit((VoidValue) this);
        else throw new IllegalArgumentException("Unknown value kind: " + getType());
    }
}
