package com.visigenic.vbroker.orb;

import com.sun.corba.ee.impl.corba.AnyImpl;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.TypeCodePackage.Bounds;
import org.omg.CORBA.portable.InputStream;

/**
 * Stand-in for the VisiBroker singleton ORB, on the GlassFish one: its Anys print a struct's or an
 * exception's type name and each member's name and value.
 */
public class ORBSingleton extends com.sun.corba.ee.impl.orb.ORBSingleton {
    public org.omg.CORBA.Any create_any() {
        return new AnyImpl(this) {
            /**
             * Reads the members from the value by the type code: longs and strings, after the id
             * that an exception's value starts with. An Any of another kind prints as GlassFish's.
             */
            public String toString() {
                TypeCode type = type();
                InputStream in = create_input_stream();
                try {
                    StringBuilder text = new StringBuilder(type.name()).append(" {");
                    if (type.kind() == TCKind.tk_except)
                        in.read_string();
                    for (int i = 0; i < type.member_count(); i++) {
                        text.append(i == 0 ? " " : ", ").append(type.member_name(i)).append('=')
                                .append(type.member_type(i).kind() == TCKind.tk_long ? in.read_long() : in.read_string());
                    }
                    return text.append(" }").toString();
                } catch (BadKind | Bounds e) {
                    return super.toString();
                }
            }
        };
    }
}
