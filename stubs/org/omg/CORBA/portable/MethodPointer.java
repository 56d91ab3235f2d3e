package org.omg.CORBA.portable;

/**
 * Stand-in for the VisiBroker ORB's method pointer: an operation name with the interface and
 * method ids that a skeleton's _execute switches on.
 */
public class MethodPointer {
    public String name;
    public int interface_id;
    public int method_id;

    public MethodPointer(String name, int interface_id, int method_id) {
        this.name = name;
        this.interface_id = interface_id;
        this.method_id = method_id;
    }
}
