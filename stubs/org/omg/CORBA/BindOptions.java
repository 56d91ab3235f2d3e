package org.omg.CORBA;

/**
 * Stand-in for the VisiBroker ORB's bind options. The stand-in ORB takes none.
 */
public class BindOptions {
}
