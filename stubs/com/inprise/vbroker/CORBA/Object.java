package com.inprise.vbroker.CORBA;

/**
 * Stand-in for the VisiBroker ORB's object interface: a plain CORBA object.
 */
public interface Object extends org.omg.CORBA.Object {
}
