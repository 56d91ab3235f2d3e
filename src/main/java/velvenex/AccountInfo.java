/*
 * Plain data holder for an account name and number, filled by either constructor or by
 * AccountInfoHelper.read.
 */
package velvenex;

final public class AccountInfo {
    public AccountInfo() {
    }

    public AccountInfo(String name, int number) {
        this.name = name;
        this.number = number;
    }

    public String name;
    public int number;

    /**
     * Formats through a CORBA Any from the default ORB, so the text is whatever that Any prints.
     */
    public String toString() {
        org.omg.CORBA.Any _any = org.omg.CORBA.ORB.init().create_any();
        AccountInfoHelper.insert(_any, this);
        return _any.toString();
    }
}
