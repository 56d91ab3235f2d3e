/*
 * Plain data holder for a card number, name and passwd, with public fields set by either
 * constructor or by CardInfoHelper.read.
 */
package velvenex;

final public class CardInfo {
    public CardInfo() {
    }

    public CardInfo(int number, String name, String passwd) {
        this.number = number;
        this.name = name;
        this.passwd = passwd;
    }

    public int number;
    public String name;
    public String passwd;

    public String toString() {
        org.omg.CORBA.Any _any = org.omg.CORBA.ORB.init().create_any();
        CardInfoHelper.insert(_any, this);
        return _any.toString();
    }
}
