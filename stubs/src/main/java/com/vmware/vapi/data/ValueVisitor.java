// Stand-in for the API runtime's data model: a visitor of wire values, called once per value by its kind
// (an error value is visited as the structure it is).
package com.vmware.vapi.data;

public interface ValueVisitor {
    void visit(VoidValue value);
    void visit(BooleanValue value);
    void visit(IntegerValue value);
    void visit(DoubleValue value);
    void visit(StringValue value);
    void visit(SecretValue value);
    void visit(BlobValue value);
    void visit(OptionalValue value);
    void visit(ListValue value);
    void visit(StructValue value);
}
